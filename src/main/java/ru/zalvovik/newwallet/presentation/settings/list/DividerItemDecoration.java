/*
 * Draws a thin divider under RecyclerView rows, using a drawable and a height read from app
 * resources when the decoration is built. getItemOffsets reserves dividerHeight below every item.
 * onDraw paints the drawable into that space for every attached child except the final one,
 * spanning the list's width inside its horizontal padding.
 */
package ru.zalvovik.newwallet.presentation.settings.list;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.Iterator;

import ru.zalvovik.newwallet.DimenRes;
import ru.zalvovik.newwallet.DrawableIds;

public final class DividerItemDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
    public final Drawable divider;
    public final int dividerHeight;

    public DividerItemDecoration(Context context) {
        divider = androidx.core.content.ContextCompat.getDrawable(context, DrawableIds.divider_drawable);
        // getDimensionPixelSize rounds to whole pixels but gives at least one pixel for a nonzero
        // size, so a half-dp divider stays visible on low-density screens.
        dividerHeight = context.getResources().getDimensionPixelSize(DimenRes.divider_height_0_5);
    }

    @Override
    public void getItemOffsets(android.graphics.Rect outRect,
                               android.view.View view,
                               androidx.recyclerview.widget.RecyclerView parent,
                               androidx.recyclerview.widget.RecyclerView.State state) {
        // This applies to every item, so the last row also gets blank space below it even though
        // no divider is drawn there.
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(android.graphics.Canvas c,
                       androidx.recyclerview.widget.RecyclerView parent,
                       androidx.recyclerview.widget.RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        // The divider ends at the right padding edge; for example, width 400 with right padding 16
        // gives right 384.
        int right = parent.getWidth() - parent.getPaddingRight();
        // getChildren walks only the views currently attached to the RecyclerView, so the one left
        // out is the last laid-out child, not necessarily the last adapter item.
        kotlin.sequences.Sequence childrenSequence = androidx.core.view.ViewGroupKt.getChildren(parent);
        // With zero or one child there is no gap between rows, so drawing is skipped.
        if (parent.getChildCount() <= 1) {
            childrenSequence = null;
        }
        if (childrenSequence != null) {
            // every child except the last one gets a divider below it
            kotlin.sequences.Sequence drawableChildren = kotlin.sequences.SequencesKt.take(childrenSequence, parent.getChildCount() - 1);
            if (drawableChildren != null) {
                for (Iterator iterator = drawableChildren.iterator(); iterator.hasNext();) {
                    android.view.View child = (android.view.View) iterator.next();
                    androidx.recyclerview.widget.RecyclerView.LayoutParams params = (androidx.recyclerview.widget.RecyclerView.LayoutParams) child.getLayoutParams();
                    // Starting below the bottom margin puts the divider in the offset space added
                    // after the margin; for example, bottom 200, margin 8 and height 1 give bounds
                    // 208 to 209.
                    int top = child.getBottom() + params.bottomMargin;
                    int bottom = top + dividerHeight;
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            }
        }
    }
}
