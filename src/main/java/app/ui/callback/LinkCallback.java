/*
 * Extends PageLifecycle and passes a URL, named as a link, as a plain String.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;

public interface LinkCallback extends PageLifecycle {
    void showLink(String url);
}
