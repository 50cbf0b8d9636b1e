/*
 * Adds a fixed gap on the right of each RecyclerView item except the last, spacing neighbours
 * apart horizontally.
 */
package spay.payment;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public ItemSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter recyclerAdapter = parent.getAdapter();
        // Without an adapter the item count is unknown, so the offsets are left as RecyclerView
        // passed them.
        if (recyclerAdapter != null) {
            // E.g. with 4 items and spacing 8, positions 0 to 2 get right=8 and position 3 gets
            // right=0.
            int position = parent.getChildAdapterPosition(view);
            // No spacing after the last item or for views without an adapter position
            outRect.right = position == -1 || position == recyclerAdapter.getItemCount() - 1 ? 0 : this.spacing;
        }
    }
}
