/*
 * Smooth scroller for GravitySnapHelper that takes its speed from the helper and ends each scroll
 * on the helper's snap position. Once the target view is laid out, it asks the helper how far that
 * view is from its snap point. It then replaces the pending scroll with a decelerating move over
 * that distance.
 */
package spay.payment;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class CenterSmoothScroller extends LinearSmoothScroller {
    public final GravitySnapHelper owner;

    public CenterSmoothScroller(GravitySnapHelper owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Dividing by densityDpi makes the time per pixel shorter on denser screens, for the same
        // maxFlingSpeed.
        return owner.maxFlingSpeed / displayMetrics.densityDpi;
    }

    @Override
    public final void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        RecyclerView recyclerView = owner.recyclerView;
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            GravitySnapHelper snapHelper = owner;
            int[] snapDistances = snapHelper.calculateDistanceToFinalSnap(snapHelper.recyclerView.getLayoutManager(),
                    targetView);
            int dx = snapDistances[0];
            int dy = snapDistances[1];
            // Duration follows the larger axis distance; e.g. dx=-120, dy=30 times a 120-pixel
            // move.
            int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
            // A target already on its snap point gives zero time, and the action is left
            // unchanged.
            if (time > 0) {
                action.update(dx, dy, time, mDecelerateInterpolator);
            }
        }
    }
}
