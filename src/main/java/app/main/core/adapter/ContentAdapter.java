/*
 * Binds each plan's time, price, level and value into a row. The plan flagged as selected gets the
 * selected state and a light blue background.
 */
package app.main.core.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welriro.www.R;
import com.welriro.www.bean.SuperUContentBean;

import java.util.List;

/**
 * The membership plans; the chosen one is drawn on a blue ground.
 */
public final class ContentAdapter extends BaseQuickAdapter<SuperUContentBean, BaseViewHolder> {

    public ContentAdapter(List<SuperUContentBean> data) {
        super(R.layout.item_content, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SuperUContentBean bean) {
        holder.setText(R.id.tv_item_content_time, bean.getTime());
        holder.setText(R.id.tv_item_content_num, "￥" + bean.getNum());
        holder.setText(R.id.tv_item_content_level, bean.getLevel());
        holder.setText(R.id.tv_item_content_value, bean.getValue());
        holder.itemView.setSelected(bean.isSelect());
        // Both branches set a colour because rows are recycled; without the white branch, a reused
        // row would keep the blue of a plan chosen earlier.
        holder.itemView.setBackgroundColor(bean.isSelect() ? Color.parseColor("#D6E6FF") : Color.WHITE);
    }
}
