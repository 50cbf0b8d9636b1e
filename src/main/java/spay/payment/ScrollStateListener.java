/*
 * Scroll listener that reports the snapped adapter position to a GravitySnapHelper's progress
 * callback once scrolling settles, reading and then updating the helper's snapPending flag on
 * every state change.
 */
package spay.payment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateListener extends RecyclerView.OnScrollListener {
    public final GravitySnapHelper snapHelper;

    public ScrollStateListener(GravitySnapHelper gravitySnapHelper) {
        this.snapHelper = gravitySnapHelper;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        GravitySnapHelper gravitySnapHelper = this.snapHelper;
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so a report happens only when scrolling stops while
        // a snap is pending and a callback is set.
        if (newState == 0) {
            ProgressListener progressListener = gravitySnapHelper.callback;
            if (progressListener != null && gravitySnapHelper.snapPending) {
                // A stored snapPosition wins; -1 means none was recorded, so the snapped child is
                // looked up through the layout manager instead.
                int snapPosition = gravitySnapHelper.snapPosition;
                if (snapPosition != -1) {
                    progressListener.onProgress(snapPosition);
                } else {
                    RecyclerView.LayoutManager layoutManager = gravitySnapHelper.recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        View snapView = gravitySnapHelper.findSnapViewForGravity(layoutManager, false);
                        if (snapView != null) {
                            int childAdapterPosition = gravitySnapHelper.recyclerView.getChildAdapterPosition(snapView);
                            // -1 is RecyclerView.NO_POSITION, returned when the view has no
                            // adapter position, so nothing is reported.
                            if (childAdapterPosition != -1) {
                                gravitySnapHelper.callback.onProgress(childAdapterPosition);
                            }
                        }
                    }
                }
            }
        }
        // Runs on every state change: dragging (1) or settling (2) marks a snap as pending and
        // idle clears it, so a second idle event in a row reports nothing.
        gravitySnapHelper.snapPending = newState != 0;
    }
}
