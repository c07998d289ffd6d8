/*
 * Generic over the success payload type T and not tied to PageLifecycle.
 */
package app.ui.callback;

public interface GenericResultCallback<T> {
    void showResult(String message, String code);

    /**
     * Receives the typed result T together with its message.
     */
    void onSuccess(T detail, String message);
}
