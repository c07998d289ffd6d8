/*
 * Requests the vouchers of the user named in AppApplication.username and lists each one with its
 * name and amount on top and its expiry below.
 */
package app.home.command;

import com.welriro.www.base.AppApplication;
import com.welriro.www.bean.VoucherMyBean;

import app.presenter.VoucherMyCallBack;
import app.presenter.VoucherMyPresenter;
import app.ui.callback.VoucherMyCallback;
import network.request.HttpRequest;

/**
 * The logged-in user's vouchers: name and amount, then expiry time.
 */
public final class VoucherListFragment extends RecordListFragment<VoucherMyBean.ListsDTO> implements VoucherMyCallback {
    public final VoucherMyPresenter presenter = new VoucherMyPresenter(this);

    @Override
    public void load() {
        // The username is read when the request is made, so a change to it shows up on the next
        // load.
        new HttpRequest("/cdcloud/pay/djq_list").put("username", AppApplication.username)
                .execute(new VoucherMyCallBack(presenter));
    }

    @Override
    public void showMyVouchers(VoucherMyBean voucherMyBean) {
        showRows(voucherMyBean.getLists());
    }

    @Override
    public String titleOf(VoucherMyBean.ListsDTO item) {
        // Two spaces separate the name and the amount: name "A" with money 5 gives "A  ￥5".
        return item.getName() + "  ￥" + item.getMoney();
    }

    @Override
    public String infoOf(VoucherMyBean.ListsDTO item) {
        return "有效期至 " + item.getTime();
    }
}
