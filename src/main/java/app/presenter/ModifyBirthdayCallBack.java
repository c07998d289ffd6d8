/*
 * Handles the birthday-change response for ModifyBirthdayPresenter: on success the string from
 * getB is shown as a toast, and on failure the message goes to showError.
 */
package app.presenter;

import app.ui.callback.ToastCallback;
import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;
import org.jetbrains.annotations.NotNull;

public final class ModifyBirthdayCallBack extends CommonNewCallBack<CommonNewBean<Object>> {
    @Override
    public void onData(@NotNull CommonNewBean<Object> t) {
        ToastCallback view = this.presenter.view;
        // The payload type is Object, so only this string reaches the view and any data in the
        // response is ignored.
        String b = t.getB();
        view.showToast(b);
    }

    @Override
    public void onFail(@NotNull String msg) {
        this.presenter.view.showError(msg);
    }

    public ModifyBirthdayCallBack(ModifyBirthdayPresenter presenter) {
        this.presenter = presenter;
    }

    public final ModifyBirthdayPresenter presenter;
}
