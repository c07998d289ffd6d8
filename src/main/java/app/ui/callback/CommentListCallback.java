/*
 * Extends PageLifecycle; showComments receives a single CommentBean, not a list.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.CommentBean;

public interface CommentListCallback extends PageLifecycle {
    void showComments(CommentBean commentBean);
}
