/*
 * Draws a horizontal divider under each visible list item except the last. Each divider stretches
 * between the list's left and right padding edges. The divider drawable is loaded lazily from the
 * context on the first draw and reused for every later pass.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.presentation.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;

import ru.zalvovik.newwallet.DrawableIds;

/**
 * Декоратор части пунктов списка, отображающий линию разделения с отступом от левого края
 * экрана на 16dp
 */
public final class InsetDividerDecoration extends RecyclerView.ItemDecoration {
    public final Context context;
    public final Lazy insetDivider;

    public InsetDividerDecoration(Context context) {
        this.context = context;
        // Lazy delays the resource lookup until the first onDrawOver call, then caches the
        // drawable for all children and frames.
        insetDivider = LazyKt.lazy(() -> ContextCompat.getDrawable(context, DrawableIds.divider_inset_start_16dp));
    }

    public final Drawable getInsetDivider() {
        return (Drawable) insetDivider.getValue();
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int multiplier = parent.getPaddingLeft();
        int rightMultiplier = parent.getWidth() - parent.getPaddingRight();

        // Subtracting one leaves the last visible child without a divider; with zero or one child
        // the loop does not run.
        int childCount = parent.getChildCount() - 1;

        for (int i = 0; i < childCount; i++) {

            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();

            int leftMostPosition = multiplier;
            // The divider starts right below the child's bottom margin; with bottom 200 and margin
            // 8 it spans y 208 to 208 plus the drawable's intrinsic height.
            int topMostPosition = view.getBottom() + params.bottomMargin;
            Drawable dividerDrawable = getInsetDivider();
            // getDrawable may return null, in which case nothing is drawn for any child.
            if (dividerDrawable != null) {
                dividerDrawable.setBounds(
                        leftMostPosition,
                        topMostPosition,
                        rightMultiplier,
                        topMostPosition + dividerDrawable.getIntrinsicHeight()
                );
                dividerDrawable.draw(canvas);
            }
        }
    }
}
