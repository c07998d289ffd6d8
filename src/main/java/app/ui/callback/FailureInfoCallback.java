/*
 * Unlike most callbacks here it does not extend PageLifecycle; it opens WxPay pages by URL or
 * reports failures.
 */
package app.ui.callback;

public interface FailureInfoCallback {
    void openWxPayPage(String url);

    void openWxPayWebPage(String url);

    /**
     * Delivers the failure message together with a separate code String.
     */
    void showWxPayFailure(String message, String code);
}
