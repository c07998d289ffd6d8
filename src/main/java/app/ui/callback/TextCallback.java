/*
 * Extends PageLifecycle and passes a piece of text to the implementer as a String.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;

public interface TextCallback extends PageLifecycle {
    void showText(String text);
}
