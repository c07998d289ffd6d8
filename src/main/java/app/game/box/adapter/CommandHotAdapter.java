/*
 * Binds each theme into item_command_hot, loading its picture through ImageLoader.
 */
package app.game.box.adapter;

import app.game.box.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welriro.www.R;
import com.welriro.www.bean.CommandHotBean;

import java.util.List;

/**
 * The hot themes under the home list: picture over name.
 */
public final class CommandHotAdapter extends BaseQuickAdapter<CommandHotBean, BaseViewHolder> {

    public CommandHotAdapter(List<CommandHotBean> data) {
        super(R.layout.item_command_hot, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommandHotBean bean) {
        // The corners are rounded by 10 pixels, and default_img shows while loading and if the
        // load fails.
        ImageLoader.loadRounded(getContext(), bean.getPic(),
                holder.getView(R.id.iv_item_command_hot), 10, R.mipmap.default_img);
        holder.setText(R.id.tv_item_command_hot, bean.getName());
    }
}
