/*
 * Every screen built on this class gets its layout set before any init hook runs. Of the hooks,
 * only initView must be written; initData and initListener may be left empty. showError gives a
 * short toast on this activity.
 */
package app.base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

/**
 * Sets the layout, then runs initView, initData and initListener in that order.
 */
public abstract class BaseActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This comes before the hooks, so they run with the layout already in place.
        setContentView(getLayoutId());
        initView();
        initData();
        initListener();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public void initData() {
    }

    public void initListener() {
    }

    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
