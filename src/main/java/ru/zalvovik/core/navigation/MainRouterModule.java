/*
 * Supplies the MainRouter from a NavigationHolder for injection, and fails through
 * checkNotNullFromProvides on null.
 */
package ru.zalvovik.core.navigation;

import ru.zalvovik.core.navigation.old.MainRouter;

public abstract class MainRouterModule implements dagger.internal.Factory {
    public static MainRouter provideMainRouter(NavigationHolder holder) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(holder.getMainRouter());
    }
}
