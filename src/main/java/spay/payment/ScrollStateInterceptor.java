/*
 * Claims the touch stream for the RecyclerView itself while it is being dragged (state 1 is
 * SCROLL_STATE_DRAGGING), so child views don't react to touches during a drag.
 */
package spay.payment;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateInterceptor extends RecyclerView.SimpleOnItemTouchListener {
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        return recyclerView.getScrollState() == 1;
    }
}
