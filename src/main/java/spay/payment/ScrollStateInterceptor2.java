/*
 * Touch listener that intercepts RecyclerView touches only while the scroll state is 1, the
 * dragging state.
 */
package spay.payment;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateInterceptor2 extends RecyclerView.SimpleOnItemTouchListener {
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {
        return rv.getScrollState() == 1;
    }
}
