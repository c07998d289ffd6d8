package app.ui.callback;

/**
 * Unlike most callbacks here, this one does not extend PageLifecycle, so lifecycle methods are
 * absent.
 */
public interface InputCallback {
    void showHint(String message);

    /**
     * Title and content are separate Strings, so implementers must handle each independently.
     */
    void showConfirm(String title, String content);

    void showWarning(String message);
}
