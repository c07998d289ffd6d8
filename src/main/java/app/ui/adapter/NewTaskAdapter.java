/*
 * Binds the newcomer-task rows. It reuses the daily-task adapter's state rules, so both lists show
 * the same text and colour for each finished value.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welriro.www.R;
import com.welriro.www.bean.MakeMoneyTaskBean;

import java.util.List;

/**
 * The newcomer tasks: name, gold reward and state.
 */
public final class NewTaskAdapter extends BaseQuickAdapter<MakeMoneyTaskBean, BaseViewHolder> {

    /**
     * Unlike DayTaskAdapter, no child click ids are registered here, so the state view reports no
     * child clicks.
     */
    public NewTaskAdapter(List<MakeMoneyTaskBean> data) {
        super(R.layout.item_new_task, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MakeMoneyTaskBean bean) {
        holder.setText(R.id.tv_item_new_task_name, bean.getName());
        holder.setText(R.id.tv_item_new_task_gold, "+" + bean.getGold() + "金币");
        holder.setText(R.id.tv_item_new_task_state, DayTaskAdapter.stateText(bean.getFinished()));
        holder.setTextColor(R.id.tv_item_new_task_state, DayTaskAdapter.stateColor(bean.getFinished()));
    }
}
