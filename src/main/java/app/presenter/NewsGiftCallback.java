/*
 * Passes the single gift object from the answer's D field, or a failure's text, to the view the
 * handler holds when the answer arrives.
 */
package app.presenter;

import app.ui.callback.GiftCallback;

import com.welriro.www.bean.CommandGiftBean;
import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;

/**
 * Hands the newcomer gift from the D field to the handler's current view.
 */
public final class NewsGiftCallback extends CommonNewCallBack<CommonNewBean<CommandGiftBean>> {
    public final NewsGiftHandler handler;

    @Override
    public void onData(CommonNewBean<CommandGiftBean> t) {
        GiftCallback view = handler.view;
        CommandGiftBean d = t.getD();
        // Here D holds one gift object rather than a list.
        view.showGift(d);
    }

    @Override
    public void onFail(String msg) {
        handler.view.showError(msg);
    }

    public NewsGiftCallback(NewsGiftHandler handler) {
        this.handler = handler;
    }
}
