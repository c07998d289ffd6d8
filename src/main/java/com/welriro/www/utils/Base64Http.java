package com.welriro.www.utils;

import app.ui.callback.GenericResultCallback;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import network.request.RequestBuilder;

/**
 * Posts a JSON text as the body to an absolute URL. On success the payload (c, else d) parsed to
 * the given class, a String payload as it is, goes to onSuccess with the message; otherwise
 * showResult gets the message and the code.
 */
public final class Base64Http {
    private Base64Http() {
    }

    public static void postHttpNew(String url, String json, final Class<?> cls, final GenericResultCallback callback) {
        RequestBuilder.post(url, json, "application/json", new RequestBuilder.Answer() {
            @Override
            public void onAnswer(String body) {
                JsonObject answer;
                Object payload;
                try {
                    answer = JsonParser.parseString(body).getAsJsonObject();
                    if (RequestBuilder.codeOf(answer) != 1) {
                        callback.showResult(RequestBuilder.messageOf(answer), String.valueOf(RequestBuilder.codeOf(answer)));
                        return;
                    }
                    JsonElement data = answer.has("c") ? answer.get("c") : answer.get("d");
                    payload = cls == String.class && data != null && data.isJsonPrimitive()
                            ? data.getAsString() : RequestBuilder.GSON.fromJson(data, cls);
                } catch (RuntimeException e) {
                    callback.showResult(RequestBuilder.messageOf(e), "-1");
                    return;
                }
                callback.onSuccess(payload, RequestBuilder.messageOf(answer));
            }

            @Override
            public void onError(String message) {
                callback.showResult(message, "-1");
            }
        });
    }

    public static void postHttpZ(String url, String json, Class<?> cls, GenericResultCallback callback) {
        postHttpNew(url, json, cls, callback);
    }
}
