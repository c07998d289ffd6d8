/*
 * put and putAll collect parameters, and execute encodes them and hands them to post. post runs
 * send on a shared thread pool and passes the body back on the main thread, where deliver parses
 * it and picks the callback method. An answer whose a is not 1 fails with the server's code and
 * message; network and parse errors fail with code -1. post, codeOf and messageOf are public so
 * other JSON posts can reuse the same transport and answer format.
 */
package network.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welriro.www.bean.CommonCallBack;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import network.callback.RequestCallback;

/**
 * Sends its parameters as a form POST to the base URL plus the path, off the main thread, and
 * hands the parsed answer ({"a": code, "b": message, "c" or "d": payload}) to the callback on the
 * main thread.
 */
public class RequestBuilder<T extends RequestBuilder<T>> {
    public static final String BASE_URL = "http://box.example";
    /**
     * One shared Gson for all parsing, also used by other callers.
     */
    public static final Gson GSON = new Gson();
    /**
     * A cached pool gives each request its own or a reused thread, so requests run at the same
     * time and answers may arrive in any order.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();

    public RequestBuilder(String path) {
        // A path starting with http is taken as a full URL; any other path, such as
        // "/cdcloud/user/login", is appended to BASE_URL.
        this.url = path.startsWith("http") ? path : BASE_URL + path;
    }

    @SuppressWarnings("unchecked")
    public T put(String key, String value) {
        // Chained calls keep the subclass type through T. A repeated key replaces the value but
        // keeps its first position in the form.
        params.put(key, value);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T putAll(Map<String, String> map) {
        params.putAll(map);
        return (T) this;
    }

    /** Hands the whole answer, parsed into the callback's type argument, to callback. */
    public void execute(CommonCallBack<?> callback) {
        // Passing null as type is fine, because the CommonCallBack path takes its type from the
        // callback's class.
        execute(null, callback);
    }

    /** Hands the payload, parsed into type, to callback. */
    public void execute(Class<?> type, RequestCallback callback) {
        // The cast to Object selects the private overload; without it this call would resolve to
        // itself and recurse forever.
        execute(type, (Object) callback);
    }

    private void execute(final Class<?> type, final Object callback) {
        // Pairs are joined in insertion order as k=v&k=v, each side URL-encoded: put("val", "a b")
        // gives val=a+b.
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (form.length() > 0) form.append('&');
            form.append(encode(e.getKey())).append('=').append(encode(e.getValue()));
        }
        post(url, form.toString(), "application/x-www-form-urlencoded", new Answer() {
            @Override
            public void onAnswer(String body) {
                deliver(body, type, callback);
            }

            @Override
            public void onError(String message) {
                fail(callback, -1, message);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static void deliver(String body, Class<?> type, Object callback) {
        JsonObject answer;
        try {
            // A body that is not JSON, or not a JSON object, fails with code -1 and the parser's
            // message.
            answer = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            fail(callback, -1, messageOf(e));
            return;
        }
        int code = codeOf(answer);
        if (code != 1) {
            fail(callback, code, messageOf(answer));
            return;
        }
        Object parsed;
        try {
            if (callback instanceof CommonCallBack) {
                // The whole answer object is parsed into the callback's type argument, such as
                // CommonBean<UserDaoBean> for a CommonCallBack<CommonBean<UserDaoBean>>, so the
                // callback sees code, message and payload together.
                parsed = GSON.fromJson(answer, typeArgument(callback.getClass()));
            } else {
                // c wins when both are present. With neither, Gson's fromJson on a null element
                // returns null, so onSuccess receives null.
                JsonElement payload = answer.has("c") ? answer.get("c") : answer.get("d");
                parsed = GSON.fromJson(payload, type);
            }
        } catch (RuntimeException e) {
            fail(callback, -1, messageOf(e));
            return;
        }
        // The callback is called outside the try, so an exception thrown inside it is not turned
        // into a failure.
        if (callback instanceof CommonCallBack) {
            ((CommonCallBack<Object>) callback).onData(parsed);
        } else {
            ((RequestCallback) callback).onSuccess(parsed);
        }
    }

    /**
     * CommonCallBack has no code parameter, so its failures carry only the message.
     */
    private static void fail(Object callback, int code, String message) {
        if (callback instanceof CommonCallBack) {
            ((CommonCallBack<?>) callback).onFail(message);
        } else {
            ((RequestCallback) callback).onFail(code, message);
        }
    }

    public static int codeOf(JsonObject answer) {
        JsonElement a = answer.get("a");
        // A missing or JSON-null a gives 0, which counts as failure wherever the code is compared
        // with 1.
        return a == null || a.isJsonNull() ? 0 : a.getAsInt();
    }

    public static String messageOf(JsonObject answer) {
        JsonElement b = answer.get("b");
        // A missing or null b gives an empty message.
        return b == null || b.isJsonNull() ? "" : b.getAsString();
    }

    public static String messageOf(Exception e) {
        // An exception without a message falls back to toString, which names its class.
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }

    /** The type argument that the callback's class gives to its generic superclass. */
    private static Type typeArgument(Class<?> cls) {
        // Walks up the superclasses only, not the interfaces, and takes the first argument of the
        // first parameterized one; an anonymous new CommonCallBack<X>() {...} yields X at the
        // first step. If none is found, Object.class makes Gson build a generic map.
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                return ((ParameterizedType) t).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }

    private static String encode(String s) {
        try {
            // A null key or value is sent as an empty string.
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Receives a POST's answer on the main thread. */
    public interface Answer {
        void onAnswer(String body);

        void onError(String message);
    }

    /** POSTs body to url off the main thread and hands the answer to answer on the main thread. */
    public static void post(final String url, final String body, final String contentType, final Answer answer) {
        // Bound to the main looper whatever thread calls post, so onAnswer and onError both run on
        // the main thread and may touch views.
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Only IOException becomes onError; a status other than 200 arrives here as
                    // one.
                    final String text = send(url, body, contentType);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            answer.onAnswer(text);
                        }
                    });
                } catch (final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            answer.onError(messageOf(e));
                        }
                    });
                }
            }
        });
    }

    private static String send(String url, String body, String contentType) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod("POST");
            // Waits up to 10 s to connect and 20 s between reads; a timeout throws
            // SocketTimeoutException, which is an IOException.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(20000);
            conn.setDoOutput(true);
            // The charset is appended, as in "application/x-www-form-urlencoded; charset=utf-8",
            // matching the UTF-8 bytes written below.
            conn.setRequestProperty("Content-Type", contentType + "; charset=utf-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = conn.getResponseCode();
            // Any status but 200, other 2xx codes included, becomes an IOException such as "HTTP
            // 404", and the error body is never read.
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status);
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                // Reads in 8 KB chunks until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
                return bytes.toString("UTF-8");
            }
        } finally {
            // Runs on every path, including the thrown status error.
            conn.disconnect();
        }
    }
}
