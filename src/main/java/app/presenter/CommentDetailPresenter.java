/*
 * Presenter that only keeps the CommentDetailCallback view handed to its constructor; it issues no
 * requests of its own.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.CommentDetailCallback;
import org.jetbrains.annotations.NotNull;

public final class CommentDetailPresenter extends BasePresenter<CommentDetailCallback> {
    public CommentDetailPresenter(@NotNull CommentDetailCallback commentDetailView) {
        this.view = commentDetailView;
    }

    /**
     * Public and non-final; nothing here checks it for null.
     */
    public CommentDetailCallback view;
}
