/*
 * Extends PageLifecycle and hands one MyCommentBean to the implementing page for display.
 */
package app.ui.callback;

import app.main.core.base.PageLifecycle;
import com.welriro.www.bean.MyCommentBean;

public interface MyCommentCallback extends PageLifecycle {
    void showMyComment(MyCommentBean myCommentBean);
}
