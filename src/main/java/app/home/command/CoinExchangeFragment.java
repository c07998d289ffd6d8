/*
 * load starts two requests at once. The gold balance goes through moneyPresenter to
 * showPlatformMoney, and the offer list goes through presenter to showVoucherGames and then
 * showRows. After a successful exchange, the gold is fetched again and the host VoucherActivity's
 * second tab is reloaded.
 */
package app.home.command;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.welriro.www.R;
import com.welriro.www.base.AppApplication;
import com.welriro.www.bean.CommonBean;
import com.welriro.www.bean.CommonCallBack;
import com.welriro.www.bean.PlatformMoneyBean;
import com.welriro.www.bean.SearchVoucherGameBean;
import com.welriro.www.ui.activity.LoginActivity;
import com.welriro.www.ui.activity.VoucherActivity;

import java.util.List;

import app.presenter.PlatformMoneyPresenter;
import app.presenter.SearchVoucherGameCallBack;
import app.presenter.SearchVoucherGamePresenter;
import app.ui.callback.PlatformMoneyCallback;
import app.ui.callback.SearchVoucherCallback;
import network.request.HttpRequest;

/**
 * Shows the logged-in user's gold and the vouchers on offer: name and value, then gold price, and
 * a 兑换 button that exchanges the gold for the voucher.
 */
public final class CoinExchangeFragment extends RecordListFragment<SearchVoucherGameBean>
        implements PlatformMoneyCallback, SearchVoucherCallback {
    /**
     * This presenter reports the voucher offers back to this fragment.
     */
    public final SearchVoucherGamePresenter presenter = new SearchVoucherGamePresenter(this);
    /**
     * This presenter reports the user's gold balance back to this fragment.
     */
    public final PlatformMoneyPresenter moneyPresenter = new PlatformMoneyPresenter(this);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coin_exchange;
    }

    @Override
    public int itemLayoutId() {
        return R.layout.item_voucher_offer;
    }

    @Override
    public void bindListeners() {
        // Only taps on the item's button are routed to the child click listener.
        adapter.addChildClickViewIds(R.id.btn_item_voucher_offer);
        // The position indexes rows, the list last passed to showRows.
        adapter.setOnItemChildClickListener((a, view, position) -> exchange(rows.get(position)));
    }

    @Override
    public void load() {
        moneyPresenter.fetchPlatformMoney(AppApplication.username);
        // The reply reaches showVoucherGames through the presenter, while the gold request runs
        // alongside it.
        new HttpRequest("/cdcloud/pay/djq_goods").execute(new SearchVoucherGameCallBack(presenter));
    }

    @Override
    public void showPlatformMoney(PlatformMoneyBean platformMoneyBean) {
        // requireView throws if the reply arrives after the view is destroyed.
        TextView gold = requireView().findViewById(R.id.tv_coin_exchange_gold);
        gold.setText("我的金币：" + platformMoneyBean.getGold());
    }

    @Override
    public void showVoucherGames(List<? extends SearchVoucherGameBean> games) {
        showRows(games);
    }

    @Override
    public String titleOf(SearchVoucherGameBean item) {
        // Two spaces separate name and price, so name A with money 10 gives "A  ￥10".
        return item.getName() + "  ￥" + item.getMoney();
    }

    @Override
    public String infoOf(SearchVoucherGameBean item) {
        return item.getGold() + " 金币";
    }

    /** Exchanges the user's gold for the voucher; logged out, it opens the login page. */
    public void exchange(SearchVoucherGameBean offer) {
        // An empty or null token is treated as logged out.
        if (TextUtils.isEmpty(AppApplication.token)) {
            // This is started from the host activity, so the result with request code 10010 goes
            // to its onActivityResult, not to this fragment.
            requireActivity().startActivityForResult(new Intent(requireActivity(), LoginActivity.class), 10010);
            return;
        }
        // The offer's id and the username are sent to the server.
        new HttpRequest("/cdcloud/pay/djq_exchange").put("username", AppApplication.username).put("id", offer.getId())
                .execute(new CommonCallBack<CommonBean<Object>>() {
                    @Override
                    public void onData(CommonBean<Object> t) {
                        // The toast text is the server's B field.
                        Toast.makeText(requireContext(), t.getB(), Toast.LENGTH_SHORT).show();
                        // The balance is refreshed, then the next line reloads tab 1 of the host.
                        // That line requires the host to be VoucherActivity and that tab to be a
                        // RecordListFragment.
                        moneyPresenter.fetchPlatformMoney(AppApplication.username);
                        ((RecordListFragment<?>) ((VoucherActivity) requireActivity()).tabFragments.get(1)).load();
                    }

                    @Override
                    public void onFail(String msg) {
                        showError(msg);
                    }
                });
    }
}
