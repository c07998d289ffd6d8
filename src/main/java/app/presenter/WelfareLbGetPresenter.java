/*
 * Holds the GetCodeCallback passed to the constructor in the public view field that
 * WelfareLbGetCodeCallBack reads.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.GetCodeCallback;

public final class WelfareLbGetPresenter extends BasePresenter<GetCodeCallback> {
    public GetCodeCallback view;

    public WelfareLbGetPresenter(GetCodeCallback welfareLbGetView) {
        this.view = welfareLbGetView;
    }
}
