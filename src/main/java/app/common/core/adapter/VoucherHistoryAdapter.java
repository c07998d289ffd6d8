/*
 * Each row binds the bean's name, amount and time into item_voucher_history.
 */
package app.common.core.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welriro.www.R;
import com.welriro.www.bean.VoucherHistoryBean;

import java.util.List;

/**
 * One exchanged voucher per row: its name, amount and time.
 */
public final class VoucherHistoryAdapter extends BaseQuickAdapter<VoucherHistoryBean.ListsDTO, BaseViewHolder> {

    public VoucherHistoryAdapter(List<VoucherHistoryBean.ListsDTO> data) {
        super(R.layout.item_voucher_history, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VoucherHistoryBean.ListsDTO bean) {
        holder.setText(R.id.tv_item_voucher_history_name, bean.getName());
        // The money value is shown after a ￥ sign exactly as the bean gives it, so 5 shows as ￥5.
        holder.setText(R.id.tv_item_voucher_history_money, "￥" + bean.getMoney());
        holder.setText(R.id.tv_item_voucher_history_time, bean.getTime());
    }
}
