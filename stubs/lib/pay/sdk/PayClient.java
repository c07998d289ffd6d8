// Stand-in for the payment SDK behind the app's pay helper: the real one hands an order to a
// payment app and reports the user's payment. This one takes the order and always answers that it
// was not paid.
package pay.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class PayClient {
    /** The outcome of one order. */
    public interface Listener {
        void onResult(boolean paid, String message);
    }

    public PayClient(Activity activity) {
    }

    /** Answers on the main thread, after the call returns, that order was not paid. */
    public void pay(String order, final Listener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(false, "支付未完成");
            }
        });
    }
}
