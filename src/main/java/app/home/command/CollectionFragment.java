package app.home.command;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welriro.www.R;
import com.welriro.www.base.AppApplication;
import com.welriro.www.bean.EventMyCollectionMsg;
import com.welriro.www.bean.EventMyCollectionUpdateMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import network.callback.RequestCallback;
import network.request.HttpRequest;

/**
 * One page of the collection screen. It follows the screen's EventMyCollectionMsg codes: 1 enter
 * edit mode (rows show a check mark) and 0 leave it, on every page; 2 check all rows, 3 check none,
 * 4 delete the checked rows on the server, on the page that they name. When the user checks or
 * unchecks a row it sends EventMyCollectionUpdateMsg, whose isAll is false while every row of the
 * page is checked.
 */
public abstract class CollectionFragment<T> extends RecordListFragment<T> {
    public boolean editMode;
    public final Set<T> checked = new HashSet<>();

    /** The page of the collection screen this fragment is. */
    public abstract int page();

    /** The collection type the server files these rows under. */
    public abstract String type();

    public abstract String idOf(T item);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int itemLayoutId() {
        return R.layout.item_collection;
    }

    @Override
    public void bindRow(BaseViewHolder holder, T item) {
        super.bindRow(holder, item);
        holder.setGone(R.id.cb_item_collection, !editMode);
        holder.<android.widget.CheckBox>getView(R.id.cb_item_collection).setChecked(checked.contains(item));
    }

    @Override
    public void bindListeners() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> a, View view, int position) {
                if (!editMode) {
                    return;
                }
                T item = rows.get(position);
                if (!checked.remove(item)) {
                    checked.add(item);
                }
                adapter.notifyDataSetChanged();
                EventBus.getDefault().post(new EventMyCollectionUpdateMsg(page(), !allChecked()));
            }
        });
    }

    public boolean allChecked() {
        return !rows.isEmpty() && checked.containsAll(rows);
    }

    @Subscribe
    public void onMyCollectionMsg(EventMyCollectionMsg msg) {
        if (msg.getCode() > 1 && msg.getPos() != page()) {
            return;
        }
        switch (msg.getCode()) {
            case 0:
                editMode = false;
                checked.clear();
                break;
            case 1:
                editMode = true;
                checked.clear();
                break;
            case 2:
                checked.addAll(rows);
                break;
            case 3:
                checked.clear();
                break;
            case 4:
                delete();
                return;
            default:
                return;
        }
        adapter.notifyDataSetChanged();
    }

    /** Asks the server to remove the checked rows, then drops them from the page. */
    public void delete() {
        if (checked.isEmpty()) {
            return;
        }
        final List<T> gone = new ArrayList<>(checked);
        List<String> ids = new ArrayList<>();
        for (T item : gone) {
            ids.add(idOf(item));
        }
        new HttpRequest("/cdcloud/collect/del").put("uid", AppApplication.uid).put("type", type())
                .put("ids", TextUtils.join(",", ids)).execute(Object.class, new RequestCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        rows.removeAll(gone);
                        checked.removeAll(gone);
                        adapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new EventMyCollectionUpdateMsg(page(), !allChecked()));
                    }

                    @Override
                    public void onFail(int code, String errMsg) {
                        showError(errMsg);
                    }
                });
    }
}
