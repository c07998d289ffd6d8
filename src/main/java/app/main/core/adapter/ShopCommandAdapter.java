/*
 * Binds each recommended listing into a row: its picture loaded with rounded corners, its title,
 * and its price behind a ￥ sign.
 */
package app.main.core.adapter;

import app.game.box.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welriro.www.R;
import com.welriro.www.bean.ShopCommandBean;

import java.util.List;

/**
 * Other account listings under a listing's detail: picture, title and price.
 */
public final class ShopCommandAdapter extends BaseQuickAdapter<ShopCommandBean, BaseViewHolder> {

    public ShopCommandAdapter(List<ShopCommandBean> data) {
        super(R.layout.item_shop_command, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopCommandBean bean) {
        // The picture is loaded rounded, with 10 passed as the rounding amount and default_img as
        // the fallback picture.
        ImageLoader.loadRounded(getContext(), bean.getPic(),
                holder.getView(R.id.iv_item_shop_command), 10, R.mipmap.default_img);
        holder.setText(R.id.tv_item_shop_command_title, bean.getTitle());
        holder.setText(R.id.tv_item_shop_command_price, "￥" + bean.getPrices());
    }
}
