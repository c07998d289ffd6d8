/*
 * Keeps the MsgCallback view it reports to in a public, non-final field.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.MsgCallback;

public final class MsgPresenter extends BasePresenter<MsgCallback> {
    public MsgCallback view;

    public MsgPresenter(MsgCallback msgView) {
        this.view = msgView;
    }
}
