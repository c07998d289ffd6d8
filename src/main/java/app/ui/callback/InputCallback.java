/*
 * Does not extend PageLifecycle; it carries Alipay order, page-URL and failure deliveries.
 */
package app.ui.callback;

public interface InputCallback {
    void payAlipayOrder(String order);

    void showAlipayFailure(String message, String code);

    void openAlipayPage(String url);
}
