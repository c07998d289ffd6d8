/*
 * Extends PageLifecycle and passes an image URL to the implementer as a String.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;

public interface ImageUrlCallback extends PageLifecycle {
    void showImageUrl(String imageUrl);
}
