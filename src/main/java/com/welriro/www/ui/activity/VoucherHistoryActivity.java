/*
 * Shows the user's voucher exchange history as a paged list with pull-to-refresh and load-more.
 * loadHistory sends the current pageNumber and the app username to the history endpoint, passing a
 * VoucherHistoryResponseHandler built on the presenter. The callback methods showVoucherHistory
 * and showError then update the list and end the refresh layout's indicators. On page 1,
 * showVoucherHistory replaces the rows; on later pages it appends them.
 */
package com.welriro.www.ui.activity;

import app.common.core.adapter.VoucherHistoryAdapter;
import app.presenter.VoucherHistoryPresenter;
import app.common.core.mvp.presenter.VoucherHistoryResponseHandler;
import app.ui.callback.VoucherHistoryCallback;

import network.request.HttpRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import network.request.RequestBuilder;

import app.base.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welriro.www.R;
import com.welriro.www.base.AppApplication;
import com.welriro.www.bean.VoucherHistoryBean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Paged exchange history. pageNumber is the page last requested (after a failed page, the page
 * last loaded) and starts at 1. One refresh listener restarts from page 1 and the other requests
 * the next page.
 */
public final class VoucherHistoryActivity extends BaseActivity implements VoucherHistoryCallback {
    /**
     * Built during field initialisation with this activity as its argument, before onCreate runs.
     */
    public VoucherHistoryPresenter presenter = new VoucherHistoryPresenter(this);

    public HashMap viewCache;

    public int pageNumber = 1;

    /**
     * Backing list handed to VoucherHistoryAdapter in initView. After that it is only cleared and
     * appended to, never reassigned.
     */
    public ArrayList<VoucherHistoryBean.ListsDTO> historyList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_voucher_history;
    }

    @Override
    public void initView() {
        TextView tvTitle = (TextView) findViewCached(R.id.tv_title);
        tvTitle.setText("兑换记录");

        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.rv_voucher_history);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new VoucherHistoryAdapter(historyList));
    }

    @Override
    public void initData() {
        // Loads page 1 when the screen opens, since pageNumber starts at 1.
        loadHistory();
    }

    @Override
    public void initListener() {
        ImageButton ibBack = (ImageButton) findViewCached(R.id.iv_back);
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });

        SmartRefreshLayout srlVoucherHistory = (SmartRefreshLayout) findViewCached(R.id.srl_voucher_history);
        srlVoucherHistory.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public final void onRefresh(RefreshLayout refreshLayout) {
                // Reset before loading, so showVoucherHistory takes its page-1 path and drops the
                // old rows.
                pageNumber = 1;
                loadHistory();
            }
        });

        srlVoucherHistory.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public final void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the call because loadHistory reads pageNumber when it builds the
                // request.
                pageNumber++;
                loadHistory();
            }
        });
    }

    public final void loadHistory() {
        VoucherHistoryPresenter presenter = this.presenter;
        String username = AppApplication.username;
        // The request uses this value, but showVoucherHistory later checks the field, so the field
        // must not change while a request is in flight.
        int pageNumber = this.pageNumber;

        RequestBuilder requestBuilder =
                new HttpRequest("/cdcloud/pay/djq_remain").put("username", username);
        // The page goes out as a decimal string; for example, page 3 is sent as "3".
        requestBuilder.put("pagecode", String.valueOf(pageNumber));
        requestBuilder.execute(new VoucherHistoryResponseHandler(presenter));
    }

    @Override
    public void showVoucherHistory(VoucherHistoryBean voucherHistoryBean) {
        // First page: clear the rows and choose the empty or the content state depending on
        // whether this page has any rows. It also ends the refresh spinner and re-enables
        // load-more, which an earlier last page may have switched off.
        if (pageNumber == 1) {
            historyList.clear();
            if (voucherHistoryBean.getLists().isEmpty()) {
                MultiStateView multiStateView =
                        (MultiStateView) findViewCached(R.id.msv_voucher_history);
                multiStateView.setViewState(2);
            } else {
                MultiStateView multiStateView =
                        (MultiStateView) findViewCached(R.id.msv_voucher_history);
                multiStateView.setViewState(0);
            }
            SmartRefreshLayout srlVoucherHistory = (SmartRefreshLayout) findViewCached(R.id.srl_voucher_history);
            srlVoucherHistory.finishRefresh();
            srlVoucherHistory.setNoMoreData(false);
        }
        // More pages remain while pageNumber is below total_page. With total_page 3, pages 1 and 2
        // end load-more normally and page 3 marks no more data; a total_page of 0 on page 1 also
        // takes the no-more-data branch.
        if (pageNumber < voucherHistoryBean.getTotal_page()) {
            SmartRefreshLayout srlVoucherHistory = (SmartRefreshLayout) findViewCached(R.id.srl_voucher_history);
            srlVoucherHistory.finishLoadMore(true);
        } else {
            SmartRefreshLayout srlVoucherHistory = (SmartRefreshLayout) findViewCached(R.id.srl_voucher_history);
            srlVoucherHistory.finishLoadMoreWithNoMoreData();
        }
        // Appended after the page-1 clear, so a refresh shows only the newly loaded page.
        historyList.addAll(voucherHistoryBean.getLists());
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.rv_voucher_history);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The notify step is skipped when no adapter is set.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Same per-id view cache as in VoucherActivity; a view that was not found is looked up again
     * on each call.
     */
    public View findViewCached(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void showError(String msg) {
        // An error leaves the rows already shown unchanged, and a failed later page steps
        // pageNumber back to the page last loaded.
        if (pageNumber > 1) pageNumber--;
        // Both indicators are stopped, since the failed request may have come from either a
        // refresh or a load-more.
        SmartRefreshLayout srlVoucherHistory = (SmartRefreshLayout) findViewCached(R.id.srl_voucher_history);
        srlVoucherHistory.finishRefresh();
        srlVoucherHistory.finishLoadMore(true);
    }
}
