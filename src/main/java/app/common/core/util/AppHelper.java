package app.common.core.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import app.main.core.util.callback.PayCallback;

import com.welriro.www.ui.activity.WXH5SYHPayActivity;

import java.util.Locale;

import pay.sdk.PayClient;

public final class AppHelper {
    private AppHelper() {
    }

    public static int dp2px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Two digits at least: 3 gives "03". */
    public static String formatNumber(int number) {
        return String.format(Locale.US, "%02d", number);
    }

    /** The closing transition of a screen that has just called finish(). */
    public static void afterFinish(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /** Offers text to the system share sheet. */
    public static void share(Activity activity, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, null));
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /** Opens an H5 pay link in the pay page, whose result reaches the activity under request code 200. */
    public static void startPayment(Activity activity, String url) {
        Intent intent = new Intent(activity, WXH5SYHPayActivity.class);
        intent.putExtra("mUrl", url);
        intent.putExtra("mType", "H5");
        activity.startActivityForResult(intent, 200);
    }

    /** Hands an app-pay order to the payment SDK and reports its outcome to callback. */
    public static void pay(Activity activity, String order, final PayCallback callback) {
        new PayClient(activity).pay(order, new PayClient.Listener() {
            @Override
            public void onResult(boolean paid, String message) {
                if (paid) {
                    callback.onSuccess();
                } else {
                    callback.onFailure(message);
                }
            }
        });
    }
}
