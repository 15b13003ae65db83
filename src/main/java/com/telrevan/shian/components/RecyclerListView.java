package com.telrevan.shian.components;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that reports taps on its items as (item view, adapter position). A tap on a
 * clickable view inside an item belongs to that view and is not reported. With instant click the
 * tap is reported as the finger lifts; without it, only once it is sure not to be the first tap of
 * a double tap.
 */
public class RecyclerListView extends RecyclerView {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener onItemClickListener;
    private boolean instantClick = false;
    private final Rect hitRect = new Rect();

    public RecyclerListView(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return instantClick && reportItemClick(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return !instantClick && reportItemClick(e);
            }
        });
        addOnItemTouchListener(new SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (onItemClickListener != null) {
                    detector.onTouchEvent(e);
                }
                return false;
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public boolean isInstantClick() {
        return instantClick;
    }

    public void setInstantClick(boolean instantClick) {
        this.instantClick = instantClick;
    }

    private boolean reportItemClick(MotionEvent e) {
        View item = findChildViewUnder(e.getX(), e.getY());
        if (item == null || onItemClickListener == null) return false;
        int position = getChildAdapterPosition(item);
        if (position == NO_POSITION) return false;
        int x = (int) (e.getX() - item.getLeft());
        int y = (int) (e.getY() - item.getTop());
        if (item instanceof ViewGroup && hasClickableChildAt((ViewGroup) item, x, y)) return false;
        onItemClickListener.onItemClick(item, position);
        return true;
    }

    /** Whether a visible clickable view below group lies under (x, y), in group's coordinates. */
    private boolean hasClickableChildAt(ViewGroup group, int x, int y) {
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != VISIBLE) continue;
            child.getHitRect(hitRect);
            int cx = x + group.getScrollX();
            int cy = y + group.getScrollY();
            if (!hitRect.contains(cx, cy)) continue;
            if (child.isClickable() || child.isLongClickable()) return true;
            if (child instanceof ViewGroup
                    && hasClickableChildAt((ViewGroup) child, cx - child.getLeft(), cy - child.getTop())) {
                return true;
            }
        }
        return false;
    }
}
