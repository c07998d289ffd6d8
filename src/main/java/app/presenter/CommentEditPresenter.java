/*
 * Posts a new comment to the comments commit endpoint and reports the outcome to a DialogCallback
 * view. On success the string returned by the response's getB is shown in a dialog; on failure the
 * error message goes to showError. The presenter keeps no state besides the view, so each
 * submitComment call is independent.
 */
package app.presenter;

import app.base.BasePresenter;
import network.request.HttpRequest;
import network.request.RequestBuilder;
import app.ui.callback.DialogCallback;
import com.welriro.www.base.AppApplication;
import com.welriro.www.bean.CommonBean;
import com.welriro.www.bean.CommonCallBack;
import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

public final class CommentEditPresenter extends BasePresenter<DialogCallback> {
    public final void submitComment(@NotNull String uid, @NotNull String username, @NotNull String gid, @NotNull String pid, @NotNull String content) {
        // Request fields come from the arguments, except appid, which is read from
        // AppApplication.readCode each time submitComment runs.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", uid);
        hashMap.put("username", username);
        hashMap.put("gid", gid);
        hashMap.put("appid", AppApplication.readCode);
        hashMap.put("pid", pid);
        hashMap.put("content", content);
        // The request object is built per call and never stored, so concurrent submissions do not
        // share parameters.
        RequestBuilder<HttpRequest> request = new HttpRequest("/cdcloud/Comments/commit");
        request.putAll(hashMap);
        // The anonymous callback reads view through the outer instance when the response arrives,
        // not when submitComment was called, so a replaced view receives the result.
        request.execute(new CommonCallBack<CommonBean<Object>>() {
            @Override
            public void onData(@NotNull CommonBean<Object> t) {
                DialogCallback view = CommentEditPresenter.this.view;
                String b = t.getB();
                view.showDialog(b);
            }

            @Override
            public void onFail(@NotNull String msg) {
                CommentEditPresenter.this.view.showError(msg);
            }
        });
    }

    /**
     * The view must be set here before submitComment is used, since both callback branches
     * dereference it.
     */
    public CommentEditPresenter(@NotNull DialogCallback commentView) {
        this.view = commentView;
    }

    public DialogCallback view;
}
