/*
 * Binds each shortcut bean into item_command_ad.
 */
package app.game.box.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welriro.www.R;
import com.welriro.www.bean.CommandAdBean;

import java.util.List;

/**
 * The home shortcuts: each entry's icon resource over its label.
 */
public final class CommandAdAdapter extends BaseQuickAdapter<CommandAdBean, BaseViewHolder> {

    public CommandAdAdapter(List<CommandAdBean> data) {
        super(R.layout.item_command_ad, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommandAdBean bean) {
        // getIcon is used as a drawable resource id, not as an image URL.
        holder.setImageResource(R.id.iv_item_command_ad, bean.getIcon());
        holder.setText(R.id.tv_item_command_ad, bean.getName());
    }
}
