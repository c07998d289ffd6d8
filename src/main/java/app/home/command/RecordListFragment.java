package app.home.command;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welriro.www.R;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;

/**
 * A page listing rows of T, each as a title line and a detail line. The rows are requested once
 * the page is first shown.
 */
public abstract class RecordListFragment<T> extends BaseFragment {
    public final List<T> rows = new ArrayList<>();
    public BaseQuickAdapter<T, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_record_list;
    }

    @Override
    public void initViews() {
        RecyclerView recyclerView = requireView().findViewById(R.id.rv_record_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseQuickAdapter<T, BaseViewHolder>(itemLayoutId(), rows) {
            @Override
            protected void convert(BaseViewHolder holder, T item) {
                bindRow(holder, item);
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLazyLoad() {
        load();
    }

    /** Shows list in place of the rows shown before. */
    public void showRows(List<? extends T> list) {
        rows.clear();
        rows.addAll(list);
        adapter.notifyDataSetChanged();
    }

    public int itemLayoutId() {
        return R.layout.item_record;
    }

    public void bindRow(BaseViewHolder holder, T item) {
        holder.setText(R.id.tv_item_record_title, titleOf(item));
        holder.setText(R.id.tv_item_record_info, infoOf(item));
    }

    /** Requests the rows; the answer goes to showRows. */
    public abstract void load();

    public abstract String titleOf(T item);

    public abstract String infoOf(T item);
}
