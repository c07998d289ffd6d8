/*
 * Posts a task-reward claim and reports the answer's message, or the failure text, to the page the
 * presenter was built with.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.PageLoadCallback;
import network.request.HttpRequest;

import com.welriro.www.bean.CommonBean;
import com.welriro.www.bean.CommonCallBack;

public final class AchievePresenter extends BasePresenter<PageLoadCallback> {
    public PageLoadCallback view;

    public AchievePresenter(PageLoadCallback achieveView) {
        this.view = achieveView;
    }

    /**
     * Collects the reward of the user's finished task; the answer's message comes back with the
     * tab the task sits on.
     */
    public final void achieveTask(String username, String id, String tid, final int tab) {
        HttpRequest request = new HttpRequest("/cdcloud/Task/achieve");
        request.put("username", username);
        request.put("id", id);
        request.put("tid", tid);
        // The tab is also sent as the request's type: tab 2 is sent as type "2" and answered by
        // showPage(2, message).
        request.put("type", String.valueOf(tab));
        request.execute(new CommonCallBack<CommonBean<Object>>() {

            @Override
            public void onData(CommonBean<Object> t) {
                // The tab is captured when the request is made, so each answer names the tab its
                // own request came from.
                view.showPage(tab, t.getB());
            }

            @Override
            public void onFail(String msg) {
                view.showError(msg);
            }
        });
    }
}
