package app.common.core.mvp.presenter;

import app.presenter.VoucherHistoryPresenter;
import app.ui.callback.VoucherHistoryCallback;

import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;
import com.welriro.www.bean.VoucherHistoryBean;

/**
 * Hands one page of history from the D field to the presenter's current view; a failure goes to
 * showError.
 */
public final class VoucherHistoryResponseHandler extends CommonNewCallBack<CommonNewBean<VoucherHistoryBean>> {
    public final VoucherHistoryPresenter presenter;

    @Override
    public void onData(CommonNewBean<VoucherHistoryBean> t) {
        VoucherHistoryCallback view = presenter.view;
        VoucherHistoryBean d = t.getD();
        view.showVoucherHistory(d);
    }

    @Override
    public void onFail(String msg) {
        presenter.view.showError(msg);
    }

    public VoucherHistoryResponseHandler(VoucherHistoryPresenter presenter) {
        this.presenter = presenter;
    }
}
