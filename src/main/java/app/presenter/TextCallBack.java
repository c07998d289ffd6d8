/*
 * Handles a ModifyNicknamePresenter response: the string from getB goes to the view's
 * showProgress, and a failure message goes to showError.
 */
package app.presenter;

import app.ui.callback.ProgressCallback;
import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;
import org.jetbrains.annotations.NotNull;

public final class TextCallBack extends CommonNewCallBack<CommonNewBean<String>> {
    @Override
    public void onData(@NotNull CommonNewBean<String> t) {
        ProgressCallback view = this.presenter.view;
        // Only this string is used; the response's String payload type does not reach the view.
        String b = t.getB();
        view.showProgress(b);
    }

    @Override
    public void onFail(@NotNull String msg) {
        this.presenter.view.showError(msg);
    }

    public TextCallBack(ModifyNicknamePresenter presenter) {
        this.presenter = presenter;
    }

    public final ModifyNicknamePresenter presenter;
}
