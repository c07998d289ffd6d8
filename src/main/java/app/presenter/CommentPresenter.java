/*
 * Fetches one page of comments for a game and user from the comments get endpoint. The parsed
 * CommentBean goes to the view's showComments, and on failure only the error text reaches
 * showError.
 */
package app.presenter;

import app.base.BasePresenter;
import network.callback.RequestCallback;
import network.request.HttpRequest;
import network.request.RequestBuilder;
import app.ui.callback.CommentListCallback;
import com.welriro.www.base.AppApplication;
import com.welriro.www.bean.CommentBean;
import org.jetbrains.annotations.NotNull;

public final class CommentPresenter extends BasePresenter<CommentListCallback> {
    public final void loadComments(@NotNull String uid, @NotNull String gid, int page) {
        // type1 is always sent as "1" and appid comes from AppApplication.readCode; gid, uid and
        // the page come from the caller.
        RequestBuilder<HttpRequest> b = new HttpRequest("/cdcloud/comments/get").put("type1", "1");
        RequestBuilder<HttpRequest> b2 = b.put("appid", AppApplication.readCode);
        // page is sent as decimal text, for example page 2 becomes pagecode "2". onSuccess casts
        // data to CommentBean, matching the class handed to execute; the int code given to onFail
        // is dropped.
        b2.put("gid", gid).put("uid", uid).put("pagecode", String.valueOf(page)).execute(CommentBean.class, new RequestCallback() {
            @Override
            public void onFail(int code, String errMsg) {
                CommentPresenter.this.view.showError(errMsg);
            }

            @Override
            public void onSuccess(Object data) {
                CommentBean bean = (CommentBean) data;
                CommentPresenter.this.view.showComments(bean);
            }
        });
    }

    public CommentPresenter(@NotNull CommentListCallback commentView) {
        this.view = commentView;
    }

    public CommentListCallback view;
}
