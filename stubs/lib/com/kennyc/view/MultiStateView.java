// Stand-in for MultiStateView's MultiStateView: a FrameLayout that shows the views of one state and
// hides the rest. A child tagged "error", "empty" or "loading" (android:tag) belongs to that state;
// every other child is content. A state with no child of its own shows a line of text instead.
package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MultiStateView extends FrameLayout {

    private static final String[] TAGS = {null, "error", "empty", "loading"};
    private static final String[] TEXTS = {null, "加载失败", "暂无数据", "加载中…"};

    private int viewState;
    private final TextView[] fallbacks = new TextView[TAGS.length];

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setViewState(viewState);
    }

    public int getViewState() {
        return viewState;
    }

    /**
     * Shows the views of state 0 (content), 1 (error), 2 (empty) or 3 (loading).
     */
    public void setViewState(int state) {
        viewState = state;
        boolean found = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean shown = stateOf(child) == state;
            child.setVisibility(shown ? VISIBLE : GONE);
            found |= shown;
        }
        if (!found && state != 0) {
            TextView text = new TextView(getContext());
            text.setText(TEXTS[state]);
            text.setGravity(Gravity.CENTER);
            fallbacks[state] = text;
            addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    private int stateOf(View child) {
        for (int state = 0; state < fallbacks.length; state++) {
            if (child == fallbacks[state]) {
                return state;
            }
        }
        Object tag = child.getTag();
        for (int state = 1; state < TAGS.length; state++) {
            if (TAGS[state].equals(tag)) {
                return state;
            }
        }
        return 0;
    }
}
