/*
 * Supplies the main Cicerone NavigatorHolder from a NavigationHolder for injection.
 * checkNotNullFromProvides throws if the holder returns null.
 */
package ru.zalvovik.core.navigation;

import ru.terrakok.cicerone.NavigatorHolder;

public abstract class MainNavigatorHolderModule implements dagger.internal.Factory {
    public static NavigatorHolder provideMainNavigatorHolder(NavigationHolder holder) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(holder.getMainNavigatorHolder());
    }
}
