/*
 * Extends PageLifecycle and hands one CommentDetailBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.CommentDetailBean;

public interface CommentDetailCallback extends PageLifecycle {
    void showCommentDetail(CommentDetailBean commentDetailBean);
}
