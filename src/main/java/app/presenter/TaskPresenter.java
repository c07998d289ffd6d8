/*
 * Loads a task list for one user from a path the caller gives, and hands it to the view together
 * with the type the caller passed in. The type is never sent to the server. It travels only
 * through the final parameter captured by the callback, so one presenter can fill several lists
 * and the view can tell which list an answer belongs to.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.MakeMoneyTaskListCallback;
import network.request.HttpRequest;

import com.welriro.www.bean.CommonListNewBean;
import com.welriro.www.bean.CommonListNewCallBack;
import com.welriro.www.bean.MakeMoneyTaskBean;

public final class TaskPresenter extends BasePresenter<MakeMoneyTaskListCallback> {
    public MakeMoneyTaskListCallback view;

    public TaskPresenter(MakeMoneyTaskListCallback makeMoneyTaskView) {
        this.view = makeMoneyTaskView;
    }

    /**
     * Posts the username to path; the task list comes back with the type it was asked for.
     */
    public final void loadTasks(String path, final int type, String username) {
        HttpRequest request = new HttpRequest(path);
        request.put("username", username);
        request.execute(new CommonListNewCallBack<CommonListNewBean<MakeMoneyTaskBean>>() {

            @Override
            public void onData(CommonListNewBean<MakeMoneyTaskBean> t) {
                view.showTaskList(type, t.getD());
            }

            @Override
            public void onFail(String msg) {
                view.showError(msg);
            }
        });
    }
}
