// Stand-in for XPopup's BasePopupView: a full-screen layer added over the activity's content view.
// show() shows it, dismiss() takes it away again; the layout of getImplLayoutId() is inflated and
// onCreate() is called once, before the first show.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;
    private final int gravity;
    private boolean created;

    protected BasePopupView(Context context, int gravity) {
        super(context);
        this.gravity = gravity;
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupInfo != null && popupInfo.isDismissOnTouchOutside) {
                    dismiss();
                }
            }
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /**
     * Called once, after the layout is inflated and before the popup is first shown.
     */
    protected void onCreate() {
    }

    /**
     * Called on every show: the popup takes the focus, so the back key reaches it first.
     */
    protected void focusAndProcessBackPress() {
        setFocusableInTouchMode(true);
        requestFocus();
    }

    /**
     * Shows the popup over the activity it was created with. A popup already shown stays as it is.
     */
    public void show() {
        if (getParent() != null) {
            return;
        }
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                // taps on the content itself must not reach the shade's close handler
                content.setClickable(true);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getLayoutParams();
                params.gravity = gravity;
                addView(content, params);
            }
            onCreate();
        }
        int shade = Color.TRANSPARENT;
        if (popupInfo != null && popupInfo.shadowBgColor != 0) {
            shade = (getContext().getColor(popupInfo.shadowBgColor) & 0x00FFFFFF) | 0x80000000;
        }
        setBackgroundColor(shade);
        ViewGroup host = findActivity(getContext()).findViewById(android.R.id.content);
        host.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        focusAndProcessBackPress();
    }

    /**
     * Dismisses the popup. Its views are kept, so a later show() shows them again as they were left.
     */
    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && popupInfo != null && popupInfo.isDismissOnBackPressed) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("A popup needs an activity context");
    }
}
