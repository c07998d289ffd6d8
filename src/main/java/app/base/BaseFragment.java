/*
 * Layout inflation and the init hooks run on every view creation. The loaded flag lets onLazyLoad
 * fire once per view lifetime, and it is checked on both resume and show/hide. The flag resets in
 * onDestroyView, so a recreated view loads again.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Inflates getLayoutId, then runs initViews, initData and bindListeners. onLazyLoad runs once the
 * page is first shown (resumed and not hidden), again after its view is recreated;
 * onVisibilityChanged follows show and hide.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * This is true once onLazyLoad has run for the current view; it is cleared when the view is
     * destroyed.
     */
    private boolean loaded;

    public abstract int getLayoutId();

    public abstract void initViews();

    public void initData() {
    }

    public void bindListeners() {
    }

    public void onLazyLoad() {
    }

    public void onVisibilityChanged(boolean visible) {
    }

    public void clearViewCache() {
    }

    public void showError(String message) {
        // A detached fragment has no context, so no toast is shown.
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
        bindListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The load check runs before the visibility callback, so a page first shown by show()
        // loads before onVisibilityChanged(true) reaches it. A page resumed while hidden skips the
        // load at onResume and gets it here.
        lazyLoad();
        onVisibilityChanged(!hidden);
    }

    private void lazyLoad() {
        // All three must hold, so hiding or pausing the page before it is first shown defers the
        // load.
        if (!loaded && !isHidden() && isResumed()) {
            loaded = true;
            onLazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flag is cleared so the next view created for this fragment triggers onLazyLoad
        // again.
        loaded = false;
        clearViewCache();
    }
}
