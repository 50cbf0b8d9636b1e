package ru.zalvovik.core.navigation;

import ru.zalvovik.core.navigation.old.DialogRouter;

public abstract class TertiaryRouterModule implements dagger.internal.d {
    public static DialogRouter provideTertiaryRouter(NavigationHolder holder) {
        // Returns the router owned by the given holder, so every injection from one holder shares
        // it.
        return (DialogRouter) dagger.internal.i.e(holder.getTertiaryRouter());
    }
}
