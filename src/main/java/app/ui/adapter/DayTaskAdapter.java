package app.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welriro.www.R;
import com.welriro.www.bean.MakeMoneyTaskBean;

import java.util.List;

/**
 * The daily tasks: name, gold reward and a state button. Only the third row's button reports
 * child clicks; on the other rows a tap on it falls through to the row.
 */
public final class DayTaskAdapter extends BaseQuickAdapter<MakeMoneyTaskBean, BaseViewHolder> {

    public DayTaskAdapter(List<MakeMoneyTaskBean> data) {
        super(R.layout.item_day_task, data);
        addChildClickViewIds(R.id.tv_item_day_task_state);
    }

    @Override
    protected void convert(BaseViewHolder holder, MakeMoneyTaskBean bean) {
        holder.setText(R.id.tv_item_day_task_name, bean.getName());
        holder.setText(R.id.tv_item_day_task_gold, "+" + bean.getGold() + "金币");
        holder.setText(R.id.tv_item_day_task_state, stateText(bean.getFinished()));
        holder.setTextColor(R.id.tv_item_day_task_state, stateColor(bean.getFinished()));
        holder.getView(R.id.tv_item_day_task_state).setClickable(getItemPosition(bean) == 2);
    }

    /** "-1" not done, "0" done with the reward waiting, anything else collected. */
    static String stateText(String finished) {
        if ("-1".equals(finished)) {
            return "去完成";
        }
        return "0".equals(finished) ? "领取" : "已领取";
    }

    static int stateColor(String finished) {
        if ("-1".equals(finished)) {
            return Color.parseColor("#2F7BFF");
        }
        return "0".equals(finished) ? Color.parseColor("#FF6A00") : Color.parseColor("#888888");
    }
}
