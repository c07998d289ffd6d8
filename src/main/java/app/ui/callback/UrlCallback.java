/*
 * Extends PageLifecycle and passes a URL to the implementer as a plain String.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;

public interface UrlCallback extends PageLifecycle {
    void showUrl(String url);
}
