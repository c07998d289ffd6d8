package app.ui.callback;

/**
 * This does not extend PageLifecycle, so no lifecycle methods are required.
 */
public interface FailureInfoCallback {
    void showSummary(String message);

    void showDetail(String message);

    /**
     * Title and content are separate Strings, and each needs handling on its own.
     */
    void showFailureConfirm(String title, String content);
}
