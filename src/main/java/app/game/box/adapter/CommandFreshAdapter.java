/*
 * Rows of type 6 use their own layout, item_command_fresh_new, and get no game list here. Other
 * rows get a horizontal RecyclerView: its layout manager is set once when the holder is created,
 * and its adapter is replaced on every bind. Type 8 rows take their title from the bean; the
 * others take a fixed title by type.
 */
package app.game.box.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welriro.www.R;
import com.welriro.www.bean.CommandListBean;

import java.util.List;

/**
 * One row per home section, its view tagged with the section type. A type 6 row holds the
 * auto-scrolling list rv_command_new, which CommandFragment fills when the row is attached; every
 * other row lists its section's games here.
 */
public final class CommandFreshAdapter extends BaseQuickAdapter<CommandListBean, BaseViewHolder> {
    private static final int TYPE_NEW_GAME = 6;

    public CommandFreshAdapter(List<CommandListBean> data) {
        super(R.layout.item_command_fresh, data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Only type 6 gets its own view type; every other section type collapses to 0, so those
        // rows share one pool of holders.
        return getData().get(position).getType() == TYPE_NEW_GAME ? TYPE_NEW_GAME : 0;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NEW_GAME) {
            // The type 6 layout has no rv_command_fresh_game, which is why the bind and create
            // steps skip it for this type.
            return createBaseViewHolder(parent, R.layout.item_command_fresh_new);
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder holder, int viewType) {
        if (viewType != TYPE_NEW_GAME) {
            RecyclerView rvGame = holder.getView(R.id.rv_command_fresh_game);
            // Done once per holder, so a recycled holder keeps its layout manager and only the
            // adapter changes on bind.
            rvGame.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, CommandListBean bean) {
        int type = bean.getType();
        holder.itemView.setTag(type);
        // Type 8 shows the server's title. Types 1 to 7 use titleOf, and any other type gets an
        // empty title.
        holder.setText(R.id.tv_command_fresh_title, type == 8 ? bean.getTitle() : titleOf(type));
        if (type != TYPE_NEW_GAME) {
            RecyclerView rvGame = holder.getView(R.id.rv_command_fresh_game);
            // A new adapter is made on each bind, so a recycled row shows the games of the section
            // now bound.
            rvGame.setAdapter(new CommandNewGameAdapter(bean.getGame_list(), getContext()));
        }
    }

    private static String titleOf(int type) {
        switch (type) {
            case 1:
                return "火爆精品";
            case 2:
                return "强烈推荐";
            case 3:
                return "最新上架";
            case 4:
                return "精选推荐";
            case 5:
                return "即将开服";
            case 6:
                return "新游特供";
            case 7:
                return "H5游戏";
            default:
                return "";
        }
    }
}
