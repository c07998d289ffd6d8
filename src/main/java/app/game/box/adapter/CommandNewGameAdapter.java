/*
 * The context passed in is kept for image loading and for opening the game's detail page.
 */
package app.game.box.adapter;

import android.content.Context;

import app.game.box.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welriro.www.R;
import com.welriro.www.bean.GameBean;
import com.welriro.www.ui.activity.GameDetailActivity;

import java.util.List;

/**
 * A game's icon and name, for the horizontal game lists of the home sections; a tap opens the game.
 */
public final class CommandNewGameAdapter extends BaseQuickAdapter<GameBean, BaseViewHolder> {
    /**
     * Used both to load the icon and to start GameDetailActivity.
     */
    public final Context context;

    public CommandNewGameAdapter(List<GameBean> data, Context context) {
        super(R.layout.item_command_new_game, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, GameBean bean) {
        // The icon comes from pic1 with 10 pixel rounded corners, and default_img shows while
        // loading and on failure.
        ImageLoader.loadRounded(context, bean.getPic1(),
                holder.getView(R.id.iv_item_command_new_game), 10, R.mipmap.default_img);
        holder.setText(R.id.tv_item_command_new_game, bean.getGamename());
        // The listener is set again on every bind, replacing the one a recycled row had, so a tap
        // opens the game now bound.
        holder.itemView.setOnClickListener(v -> GameDetailActivity.start(context, bean.getId()));
    }
}
