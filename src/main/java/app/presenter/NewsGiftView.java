package app.presenter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.ui.callback.GiftCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welriro.www.R;
import com.welriro.www.bean.CommandGiftBean;

/**
 * Fills the home page's gift bar, which sits in the header of its content list, with the
 * newcomer gift's items.
 */
public final class NewsGiftView implements GiftCallback {
    public final BaseFragment fragment;

    @Override
    public void showGift(CommandGiftBean commandGiftBean) {
        // An answer that arrives after the page's view is gone has nothing to fill.
        View root = fragment.getView();
        if (root == null) return;
        RecyclerView content = root.findViewById(R.id.rv_command_fresh_content);
        LinearLayout header = ((BaseQuickAdapter<?, ?>) content.getAdapter()).getHeaderLayout();
        RecyclerView gifts = header.findViewById(R.id.rv_fragment_command_gift);
        ((BaseQuickAdapter<CommandGiftBean.ListsDTO, ?>) gifts.getAdapter()).setList(commandGiftBean.getLists());
    }

    @Override
    public void showError(String message) {
        fragment.showError(message);
    }

    public NewsGiftView(BaseFragment fragment) {
        this.fragment = fragment;
    }
}
