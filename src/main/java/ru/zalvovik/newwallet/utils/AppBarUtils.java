/*
 * Helpers for an AppBarLayout inside a CoordinatorLayout; both cast its layout params to
 * CoordinatorLayout.LayoutParams and throw ClassCastException otherwise.
 */
package ru.zalvovik.newwallet.utils;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarUtils {
    public static final void disableDrag(AppBarLayout appBarLayout) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)appBarLayout.getLayoutParams();
        // Installs a default Behavior when none is set so the drag callback has an owner; an
        // existing behavior of another type fails the cast below.
        if (params.getBehavior() == null) {
            params.setBehavior(new AppBarLayout.Behavior());
        }

        ((AppBarLayout.Behavior)params.getBehavior()).setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return false;
            }
        });
    }

    public static final boolean isAppBarExpanded(AppBarLayout appBarLayout) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        boolean expanded = false;
        if (behavior instanceof AppBarLayout.Behavior) {
            // An offset of zero means the bar sits at its top, fully expanded; any nonzero offset,
            // or a missing or foreign behavior, reports false.
            if (((AppBarLayout.Behavior)behavior).getTopAndBottomOffset() == 0) {
                expanded = true;
            }
        }

        return expanded;
    }
}
