/*
 * Supplies the secondary NavigatorHolder from a NavigationHolder for injection.
 * checkNotNullFromProvides throws if the holder returns null.
 */
package ru.zalvovik.core.navigation;

import ru.terrakok.cicerone.NavigatorHolder;

public abstract class SecondaryNavigatorHolderModule implements dagger.internal.Factory {
    public static NavigatorHolder provideSecondaryNavigatorHolder(NavigationHolder holder) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(holder.getSecondaryNavigatorHolder());
    }
}
