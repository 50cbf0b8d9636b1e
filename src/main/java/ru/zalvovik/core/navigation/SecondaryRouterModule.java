/*
 * Supplies the secondary FlowRouter from a NavigationHolder for injection, and fails through
 * checkNotNullFromProvides on null.
 */
package ru.zalvovik.core.navigation;

import ru.zalvovik.core.navigation.old.FlowRouter;

public abstract class SecondaryRouterModule implements dagger.internal.Factory {
    public static FlowRouter provideSecondaryRouter(NavigationHolder holder) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(holder.getSecondaryRouter());
    }
}
