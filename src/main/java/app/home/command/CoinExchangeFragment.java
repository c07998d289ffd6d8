package app.home.command;

import android.widget.TextView;

import com.welriro.www.R;
import com.welriro.www.base.AppApplication;
import com.welriro.www.bean.PlatformMoneyBean;

import app.base.BaseFragment;
import app.presenter.PlatformMoneyPresenter;
import app.ui.callback.PlatformMoneyCallback;

/**
 * Shows the logged-in user's gold.
 */
public final class CoinExchangeFragment extends BaseFragment implements PlatformMoneyCallback {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coin_exchange;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onLazyLoad() {
        new PlatformMoneyPresenter(this).fetchPlatformMoney(AppApplication.username);
    }

    @Override
    public void showPlatformMoney(PlatformMoneyBean platformMoneyBean) {
        TextView gold = requireView().findViewById(R.id.tv_coin_exchange_gold);
        gold.setText("我的金币：" + platformMoneyBean.getGold());
    }
}
