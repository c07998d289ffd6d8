/*
 * Holds the InviteInfoCallback view in a public field, assigned by the constructor and open to
 * replacement later.
 */
package app.presenter;

import app.base.BasePresenter;
import app.ui.callback.InviteInfoCallback;

public final class InviteInfoPresenter extends BasePresenter<InviteInfoCallback> {
    public InviteInfoCallback view;

    public InviteInfoPresenter(InviteInfoCallback inviteInfoView) {
        this.view = inviteInfoView;
    }
}
