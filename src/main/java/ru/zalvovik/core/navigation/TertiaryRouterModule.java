/*
 * Supplies the tertiary DialogRouter from a NavigationHolder for injection, and fails through
 * checkNotNullFromProvides on null.
 */
package ru.zalvovik.core.navigation;

import ru.zalvovik.core.navigation.old.DialogRouter;

public abstract class TertiaryRouterModule implements dagger.internal.Factory {
    public static DialogRouter provideTertiaryRouter(NavigationHolder holder) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(holder.getTertiaryRouter());
    }
}
