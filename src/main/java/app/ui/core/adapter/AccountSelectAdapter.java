/*
 * Shows the selectable accounts and leaves only the tapped row marked. The item click listener
 * rewrites the select flag on every bean in the adapter's own list. It then redraws every row, so
 * convert shows the mark only on the tapped one.
 */
package app.ui.core.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welriro.www.R;
import com.welriro.www.bean.AccountListBean;

import java.util.List;

/**
 * The accounts to pick from. Tapping a row makes it the only selected one; the selected row shows
 * its mark.
 */
public final class AccountSelectAdapter extends BaseQuickAdapter<AccountListBean, BaseViewHolder> {

    public AccountSelectAdapter(List<AccountListBean> data) {
        super(R.layout.item_account_select, data);
        setOnItemClickListener((adapter, view, position) -> {
            List<AccountListBean> accounts = getData();
            // Clearing all the other rows in the same pass keeps a single selection. For example,
            // tapping position 2 of 4 sets the flags to false, false, true, false.
            for (int i = 0; i < accounts.size(); i++) {
                accounts.get(i).setSelect(i == position);
            }
            notifyDataSetChanged();
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, AccountListBean bean) {
        holder.setText(R.id.tv_item_account_select_name, bean.getNickname());
        holder.setVisible(R.id.tv_item_account_select_mark, bean.isSelect());
    }
}
