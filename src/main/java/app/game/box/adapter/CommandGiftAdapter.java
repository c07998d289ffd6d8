/*
 * Binds each voucher into item_command_gift.
 */
package app.game.box.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welriro.www.R;
import com.welriro.www.bean.CommandGiftBean;

import java.util.List;

/**
 * The vouchers of the newcomer gift: amount over name.
 */
public final class CommandGiftAdapter extends BaseQuickAdapter<CommandGiftBean.ListsDTO, BaseViewHolder> {

    public CommandGiftAdapter(List<CommandGiftBean.ListsDTO> data) {
        super(R.layout.item_command_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommandGiftBean.ListsDTO bean) {
        // The amount is prefixed with ￥ as the bean gives it, so 10 shows as ￥10.
        holder.setText(R.id.tv_item_command_gift_money, "￥" + bean.getMoney());
        holder.setText(R.id.tv_item_command_gift_name, bean.getName());
    }
}
