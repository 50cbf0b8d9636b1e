/*
 * Draws a divider drawable under each child of a RecyclerView. The constructor loads the drawable
 * and a pixel height from resources, and onDraw then places each divider from the child's bottom
 * edge down by that height. Each divider starts at the dp inset converted to pixels and runs to
 * the parent's right edge.
 */
package ru.zalvovik.newwallet.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ru.zalvovik.newwallet.DimenRes;
import ru.zalvovik.newwallet.DrawableIds;
import ru.zalvovik.newwallet.utils.Units;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public final int startInset;

    public final Drawable divider;

    public final int dividerHeight;

    public DividerItemDecoration(Context context, int startInset) {
        super();
        this.startInset = startInset;
        this.divider = ContextCompat.getDrawable(
                context,
                DrawableIds.divider_drawable
        );
        this.dividerHeight = context.getResources().getDimensionPixelSize(
                DimenRes.divider_height_0_5
        );
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        int childCount = parent.getChildCount();

        // startInset is taken in dp and converted on every draw; an inset of 16 gives dpToPx(16)
        // pixels from the left.
        int left = Units.INSTANCE.dpToPx(startInset);
        int right = parent.getWidth();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // ContextCompat.getDrawable can return null; then the loop runs but draws nothing.
            if (divider != null) {
                int top = child.getBottom();
                int bottom = top + dividerHeight;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }
}
