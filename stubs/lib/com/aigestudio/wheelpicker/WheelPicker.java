// Stand-in for WheelPicker's WheelPicker: a vertical wheel over a list. The selected entry is drawn
// in the middle with two neighbours above and below; dragging moves the selection by whole rows and
// tapping a neighbour selects it. Each change made by the user goes to the listener.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    private static final int SIDE_ROWS = 2;

    private final List<Object> data = new ArrayList<>();
    private int selected;
    private OnItemSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private final int touchSlop;
    private float downY;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        rowHeight = paint.getTextSize() * 2.2f;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Replaces the entries; the selection stays where it was, moved back inside the new list.
     */
    public void setData(List data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        selected = clamp(selected);
        invalidate();
    }

    /**
     * Selects an entry without telling the listener; a position outside the list is moved to the
     * nearest end.
     */
    public void setSelectedItemPosition(int position) {
        selected = clamp(position);
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(rowHeight * (SIDE_ROWS * 2 + 1));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float baseline = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        for (int offset = -SIDE_ROWS; offset <= SIDE_ROWS; offset++) {
            int index = selected + offset;
            if (index < 0 || index >= data.size()) {
                continue;
            }
            paint.setColor(offset == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(data.get(index)), centerX, baseline + offset * rowHeight, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = event.getY() - downY;
                int steps;
                if (Math.abs(dy) < touchSlop) {
                    steps = Math.round((event.getY() - getHeight() / 2f) / rowHeight);
                } else {
                    steps = Math.round(-dy / rowHeight);
                }
                select(selected + steps);
                return true;
            default:
                return true;
        }
    }

    private void select(int position) {
        position = clamp(position);
        if (position == selected || data.isEmpty()) {
            return;
        }
        selected = position;
        invalidate();
        if (listener != null) {
            listener.onItemSelected(this, data.get(position), position);
        }
    }

    private int clamp(int position) {
        return Math.max(0, Math.min(position, data.size() - 1));
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
