/*
 * Snaps a RecyclerView to the child nearest a chosen edge or its centre. findSnapView picks that
 * child through findSnapViewForGravity, which chooses the horizontal or vertical OrientationHelper
 * and remembers the child's adapter position. calculateDistanceToFinalSnap then measures how far
 * to scroll so that child lines up with the edge, allowing for padding. attachToRecyclerView must
 * run before snapping, because it sets recyclerView, the layout direction and the scroll listener
 * that these methods rely on.
 */
package spay.payment;

import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.core.text.TextUtilsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

/**
 * Snaps RecyclerView children to an edge or to the centre. Gravity is START,
 * fixedFlingDistance is -1 and scrollDistanceRatio is -1 for every instance, because the only
 * constructor sets these final fields.
 */
public final class GravitySnapHelper extends androidx.recyclerview.widget.LinearSnapHelper {
    public final ProgressListener callback;
    public final int fixedFlingDistance;
    public final int gravity;
    /**
     * Cached by getHorizontalHelper and rebuilt whenever the layout manager changes;
     * calculateScrollDistance also tests whether it exists.
     */
    public OrientationHelper horizontalHelper;
    /**
     * Set from the default locale only at attach time and only for START or END gravity; a later
     * locale change is not seen until the next attach.
     */
    public boolean isRtl;
    public final float maxFlingSpeed;
    public final float scrollDistanceRatio;
    public final ScrollStateListener scrollListener;
    /**
     * Adapter position of the view last chosen by findSnapViewForGravity, or -1 when none was
     * chosen.
     */
    public int snapPosition;
    public boolean snapPending;
    public RecyclerView recyclerView;
    public OrientationHelper verticalHelper;

    public GravitySnapHelper(ProgressListener progressListener) {
        this.maxFlingSpeed = 100.0f;
        this.fixedFlingDistance = -1;
        this.scrollDistanceRatio = -1.0f;
        this.scrollListener = new ScrollStateListener(this);
        this.gravity = Gravity.START;
        this.callback = progressListener;
    }

    @Override
    public final void attachToRecyclerView(RecyclerView recyclerView) {
        // Detaches the scroll listener from the previous RecyclerView, so that moving this helper
        // to a new list does not leave two lists reporting to it.
        RecyclerView previous = this.recyclerView;
        if (previous != null) {
            previous.removeOnScrollListener(this.scrollListener);
        }
        if (recyclerView != null) {
            // The superclass installs this helper as the fling listener and throws if another
            // fling listener is already set, so any existing one is cleared first.
            recyclerView.setOnFlingListener(null);
            int currentGravity = this.gravity;
            if (currentGravity == Gravity.START || currentGravity == Gravity.END) {
                this.isRtl = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
            }
            recyclerView.addOnScrollListener(this.scrollListener);
            // Stored before the superclass attach, because the snap callbacks it may trigger read
            // this field.
            this.recyclerView = recyclerView;
        } else {
            this.recyclerView = null;
        }
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View view) {
        // CENTER uses the superclass calculation unchanged.
        if (this.gravity == Gravity.CENTER) {
            return super.calculateDistanceToFinalSnap(layoutManager, view);
        }
        int[] out = new int[2];
        // Returns zero distance for any layout manager that is not a LinearLayoutManager, so no
        // snap happens.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return out;
        }
        if (layoutManager.canScrollHorizontally()) {
            // Start-edge branch, in LTR with START or in RTL with END. If the child's start is at
            // least half the start padding, it is moved to the padded start; otherwise it is moved
            // to raw 0. With padding 40: start 100 gives 60, start 10 gives 10.
            if ((this.isRtl && this.gravity == Gravity.END) || (!this.isRtl && this.gravity == Gravity.START)) {
                OrientationHelper helper = getHorizontalHelper(layoutManager);
                int decoratedStart = helper.getDecoratedStart(view);
                out[0] = decoratedStart >= helper.getStartAfterPadding() / 2 ? decoratedStart - helper.getStartAfterPadding() : decoratedStart;
            } else {
                // End-edge branch. With end 1000 and endAfterPadding 960 the threshold is 980. An
                // end of 990 gives -10 (align to the raw end), and an end of 900 gives -60 (align
                // to the padded end).
                OrientationHelper helper = getHorizontalHelper(layoutManager);
                int decoratedEnd = helper.getDecoratedEnd(view);
                out[0] = decoratedEnd >= helper.getEnd() - (helper.getEnd() - helper.getEndAfterPadding()) / 2 ? helper.getDecoratedEnd(view) - helper.getEnd() : decoratedEnd - helper.getEndAfterPadding();
            }
        } else if (layoutManager.canScrollVertically()) {
            // Only TOP takes the start-edge branch. BOTTOM and any other value use the
            // end-edge formula.
            if (this.gravity == Gravity.TOP) {
                OrientationHelper helper = getVerticalHelper(layoutManager);
                int decoratedStart = helper.getDecoratedStart(view);
                out[1] = decoratedStart >= helper.getStartAfterPadding() / 2 ? decoratedStart - helper.getStartAfterPadding() : decoratedStart;
            } else {
                OrientationHelper helper = getVerticalHelper(layoutManager);
                int decoratedEnd = helper.getDecoratedEnd(view);
                out[1] = decoratedEnd >= helper.getEnd() - (helper.getEnd() - helper.getEndAfterPadding()) / 2 ? helper.getDecoratedEnd(view) - helper.getEnd() : decoratedEnd - helper.getEndAfterPadding();
            }
        }
        return out;
    }

    @Override
    public final int[] calculateScrollDistance(int velocityX, int velocityY) {
        // Falls back to the superclass fling distance before attach or before either
        // OrientationHelper has been created.
        if (this.recyclerView == null || (this.verticalHelper == null && this.horizontalHelper == null)) {
            return super.calculateScrollDistance(velocityX, velocityY);
        }
        if (this.fixedFlingDistance == -1 && this.scrollDistanceRatio == -1.0f) {
            return super.calculateScrollDistance(velocityX, velocityY);
        }
        Scroller scroller = new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
        float ratio = this.scrollDistanceRatio;
        // A ratio scales the list height when a vertical helper exists, or else its width.
        // Otherwise the fixed distance is used, and Integer.MAX_VALUE means unbounded when neither
        // is set.
        int flingDistance = ratio != -1.0f ? this.verticalHelper != null ? (int) (ratio * this.recyclerView.getHeight()) : this.horizontalHelper == null ? Integer.MAX_VALUE : (int) (ratio * this.recyclerView.getWidth()) : this.fixedFlingDistance == -1 ? Integer.MAX_VALUE : this.fixedFlingDistance;
        // The fling starts at 0,0 and is clamped to plus or minus flingDistance on both axes; the
        // final offsets are the scroll distance.
        scroller.fling(0, 0, velocityX, velocityY, -flingDistance, flingDistance, -flingDistance, flingDistance);
        return new int[]{scroller.getFinalX(), scroller.getFinalY()};
    }

    @Override
    public final RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        // No smooth scroller is made when the layout manager can't supply scroll vectors or the
        // helper is not attached; the superclass then does not animate the snap.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) || this.recyclerView == null) {
            return null;
        }
        return new CenterSmoothScroller(this, this.recyclerView.getContext());
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Passes true so that a list already resting at the far edge returns null and is left in
        // place.
        return findSnapViewForGravity(layoutManager, true);
    }

    /**
     * Returns the visible child whose start, end or centre lies closest to the matching edge or
     * centre of the list. Returns null for an empty list or a layout that is not linear.
     */
    public final View findEdgeSnapView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper, int edgeGravity, boolean checkEdge) {
        if (layoutManager.getChildCount() == 0 || !(layoutManager instanceof LinearLayoutManager)) {
            return null;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        // With checkEdge set, a start-aligned list that already shows its last item completely has
        // nothing to snap, and neither does an end-aligned list that shows its first item. A
        // centred list stops at either end.
        if (checkEdge && ((!linearLayoutManager.getReverseLayout() && this.gravity == Gravity.START)
                || (linearLayoutManager.getReverseLayout() && this.gravity == Gravity.END)
                || (!linearLayoutManager.getReverseLayout() && this.gravity == Gravity.TOP)
                || (linearLayoutManager.getReverseLayout() && this.gravity == Gravity.BOTTOM)
                ? linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.getItemCount() - 1
                : this.gravity == Gravity.CENTER
                ? linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0
                || linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.getItemCount() - 1
                : linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0)) {
            return null;
        }
        // The centre is inside the padding when children are clipped to it, otherwise half the
        // full end. For example, start padding 16 and total space 300 give 166.
        int center = layoutManager.getClipToPadding() ? helper.getStartAfterPadding() + (helper.getTotalSpace() / 2) : helper.getEnd() / 2;
        // START and END swap roles in RTL, so the physical edge is used. TOP is passed in as START
        // and BOTTOM as END.
        boolean snapToStart = edgeGravity == Gravity.START && !this.isRtl || edgeGravity == Gravity.END && this.isRtl;
        boolean snapToEnd = edgeGravity == Gravity.START && this.isRtl || edgeGravity == Gravity.END && !this.isRtl;
        int childCount = linearLayoutManager.getChildCount();
        View snapView = null;
        int minDistance = Integer.MAX_VALUE;
        for (int index = 0; index < childCount; index++) {
            View child = linearLayoutManager.getChildAt(index);
            int distance;
            if (snapToStart) {
                // Measured from raw 0, not from the padded start.
                distance = Math.abs(helper.getDecoratedStart(child));
            } else if (snapToEnd) {
                distance = Math.abs(helper.getDecoratedEnd(child) - helper.getEnd());
            } else {
                distance = Math.abs(helper.getDecoratedStart(child) + (helper.getDecoratedMeasurement(child) / 2) - center);
            }
            // A strict less-than keeps the earlier child on a tie, so the first child checked wins
            // when two are equally close.
            if (distance < minDistance) {
                snapView = child;
                minDistance = distance;
            }
        }
        return snapView;
    }

    public final OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper helper = this.horizontalHelper;
        // The helper is tied to one layout manager, so it is rebuilt when a different one is
        // passed instead of reusing stale measurements.
        if (helper == null || helper.getLayoutManager() != layoutManager) {
            this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return this.horizontalHelper;
    }

    public final OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper helper = this.verticalHelper;
        if (helper == null || helper.getLayoutManager() != layoutManager) {
            this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return this.verticalHelper;
    }

    public final View findSnapViewForGravity(RecyclerView.LayoutManager layoutManager, boolean checkEdge) {
        int currentGravity = this.gravity;
        // CENTER picks the helper by scroll direction. TOP and BOTTOM use the vertical helper, and
        // START and END use the horizontal one. Any other gravity yields null.
        View snapView = currentGravity != Gravity.CENTER ? currentGravity != Gravity.TOP ? currentGravity != Gravity.BOTTOM ? currentGravity != Gravity.START ? currentGravity != Gravity.END ? null : findEdgeSnapView(layoutManager, getHorizontalHelper(layoutManager), Gravity.END, checkEdge) : findEdgeSnapView(layoutManager, getHorizontalHelper(layoutManager), Gravity.START, checkEdge) : findEdgeSnapView(layoutManager, getVerticalHelper(layoutManager), Gravity.END, checkEdge) : findEdgeSnapView(layoutManager, getVerticalHelper(layoutManager), Gravity.START, checkEdge)
                : layoutManager.canScrollHorizontally() ? findEdgeSnapView(layoutManager, getHorizontalHelper(layoutManager), Gravity.CENTER, checkEdge) : findEdgeSnapView(layoutManager, getVerticalHelper(layoutManager), Gravity.CENTER, checkEdge);
        if (snapView != null) {
            // This needs recyclerView to be set, so it relies on attachToRecyclerView having run
            // before any snap view is found.
            this.snapPosition = this.recyclerView.getChildAdapterPosition(snapView);
        } else {
            this.snapPosition = -1;
        }
        return snapView;
    }
}
