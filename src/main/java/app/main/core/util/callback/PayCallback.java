package app.main.core.util.callback;

/**
 * The outcome of an app payment.
 */
public interface PayCallback {
    void onSuccess();

    void onFailure(String msg);
}
