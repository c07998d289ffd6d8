/*
 * Sends an off-shelf request for one listing and reports the outcome to the view it was built
 * with. uid and tid go out as request fields. The anonymous callback reads the view field only
 * when the answer arrives, so whichever view is held then receives showNoticeText or showError.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.NoticeTextCallback;
import network.request.HttpRequest;

import com.welriro.www.bean.CommonBean;
import com.welriro.www.bean.CommonCallBack;

public final class ShopDownPresenter extends BasePresenter<NoticeTextCallback> {
    public NoticeTextCallback view;

    public ShopDownPresenter(NoticeTextCallback shopDownView) {
        this.view = shopDownView;
    }

    /**
     * Takes the user's listing tid off the shelf; the answer's message goes to showNoticeText.
     */
    public final void offShelf(String uid, String tid) {
        HttpRequest request = new HttpRequest("/cdcloud/transaction/off_shelf");
        request.put("uid", uid);
        request.put("tid", tid);
        request.execute(new CommonCallBack<CommonBean<Object>>() {

            @Override
            public void onData(CommonBean<Object> t) {
                // Only the value returned by getB is shown; any payload in c is not used.
                view.showNoticeText(t.getB());
            }

            @Override
            public void onFail(String msg) {
                view.showError(msg);
            }
        });
    }
}
