package app.presenter;

import app.ui.callback.VoucherMyCallback;

import com.welriro.www.bean.CommonNewBean;
import com.welriro.www.bean.CommonNewCallBack;
import com.welriro.www.bean.VoucherMyBean;

/**
 * Passes the getD value to showMyVouchers; owner.view is read per call, so a replaced view gets
 * later results.
 */
public final class VoucherMyCallBack extends CommonNewCallBack<CommonNewBean<VoucherMyBean>> {
    public final VoucherMyPresenter owner;

    @Override
    public void onData(CommonNewBean<VoucherMyBean> t) {
        VoucherMyCallback view = owner.view;
        VoucherMyBean data = t.getD();
        view.showMyVouchers(data);
    }

    @Override
    public void onFail(String msg) {
        owner.view.showError(msg);
    }

    public VoucherMyCallBack(VoucherMyPresenter owner) {
        this.owner = owner;
    }
}
