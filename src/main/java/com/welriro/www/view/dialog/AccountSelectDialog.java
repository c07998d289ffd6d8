/*
 * Bottom sheet of accounts built on XPopup's BottomPopupView, which inflates
 * dialog_account_select. onCreate gives the recycler a vertical LinearLayoutManager and an
 * AccountSelectAdapter. It also puts AccountSelectClickListener with codes 0 and 1 on the close
 * and confirm texts. The dialog does not track the choice itself: it reads it back from the
 * isSelect flag on each bean.
 */
package com.welriro.www.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.core.adapter.AccountSelectAdapter;

import com.lxj.xpopup.core.BottomPopupView;
import com.welriro.www.R;
import com.welriro.www.bean.AccountListBean;

import java.util.HashMap;
import java.util.List;

import app.ui.core.view.dialog.AccountSelectClickListener;

/**
 * Bottom sheet listing accounts. The list given to the constructor or to setSmallData goes to the
 * adapter in onCreate, and getSelectedAccount scans that same list.
 */
public final class AccountSelectDialog extends BottomPopupView {
    public List<AccountListBean> accountList;
    public OnAccountSelectListener onAccountSelectListener;
    /**
     * Map from view id to View, used by findViewCached; it stays null until the first lookup.
     */
    public HashMap _$_findViewCache;

    public final OnAccountSelectListener getOnAccountSelectListener() {
        return onAccountSelectListener;
    }

    public final void setOnAccountSelectListener(OnAccountSelectListener listener) {
        onAccountSelectListener = listener;
    }

    public final List<AccountListBean> getSmallData() {
        return accountList;
    }

    /**
     * The adapter is built from accountList in onCreate. If the list is replaced after that, the
     * adapter keeps the old list while getSelectedAccount scans the new one.
     */
    public final void setSmallData(List<AccountListBean> data) {
        accountList = data;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_account_select;
    }

    @Override
    public void onCreate() {
        RecyclerView rvAccountSelect = (RecyclerView) this.findViewCached(R.id.rv_account_select);
        rvAccountSelect.setLayoutManager(new LinearLayoutManager(this.getContext()));
        rvAccountSelect.setAdapter(new AccountSelectAdapter(this.accountList));
        ((TextView) this.findViewCached(R.id.tv_dialog_account_select_close)).setOnClickListener(new AccountSelectClickListener(0, this));
        ((TextView) this.findViewCached(R.id.tv_dialog_account_select_confirm)).setOnClickListener(new AccountSelectClickListener(1, this));
    }

    /**
     * Returns the first bean whose isSelect is true, in list order. It returns null for an empty
     * list or when nothing is selected, and a null accountList throws NullPointerException.
     */
    public final AccountListBean getSelectedAccount() {
        int i = 0;

        for(int size = this.accountList.size(); i < size; ++i) {
            if (this.accountList.get(i).isSelect()) {
                return this.accountList.get(i);
            }
        }

        return null;
    }

    public View findViewCached(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        // A null lookup result is stored too, but get returns null for it, so an id missing from
        // the layout is searched again on every call.
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    public AccountSelectDialog(Context context, List<AccountListBean> smallData, OnAccountSelectListener onAccountSelectListener) {
        super(context);
        this.accountList = smallData;
        this.onAccountSelectListener = onAccountSelectListener;
    }

    public interface OnAccountSelectListener {
        void onAccountSelected(AccountListBean accountListBean);
    }
}
