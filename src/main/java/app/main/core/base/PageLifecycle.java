package app.main.core.base;

/**
 * A page that presenters report to; every page shows the errors they send.
 */
public interface PageLifecycle {
    void showError(String message);
}
