/*
 * Owns three Cicerone instances, each created once per holder with its own router type: MainRouter
 * for main, FlowRouter for secondary and DialogRouter for tertiary. The getters hand out the
 * router and navigator holder of each instance, so a router and its navigator holder taken from
 * the same level stay linked. The *Module providers read these values from here.
 */
package ru.zalvovik.core.navigation;

import ru.zalvovik.core.navigation.old.DialogRouter;
import ru.zalvovik.core.navigation.old.FlowRouter;
import ru.zalvovik.core.navigation.old.MainRouter;
import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;

public final class NavigationHolder {
    public final Cicerone mainHolder = Cicerone.create(new MainRouter());
    public final Cicerone secondaryHolder = Cicerone.create(new FlowRouter());
    public final Cicerone tertiaryHolder = Cicerone.create(new DialogRouter());

    public final MainRouter getMainRouter() {
        // The cast relies on mainHolder being built with a MainRouter. Changing that constructor
        // argument would make this throw ClassCastException, and the same holds for the other
        // router getters.
        return (MainRouter) this.mainHolder.getRouter();
    }

    public final FlowRouter getSecondaryRouter() {
        return (FlowRouter) this.secondaryHolder.getRouter();
    }

    public final NavigatorHolder getMainNavigatorHolder() {
        return this.mainHolder.getNavigatorHolder();
    }

    public final NavigatorHolder getTertiaryNavigatorHolder() {
        return this.tertiaryHolder.getNavigatorHolder();
    }

    public final DialogRouter getTertiaryRouter() {
        return (DialogRouter) this.tertiaryHolder.getRouter();
    }

    public final NavigatorHolder getSecondaryNavigatorHolder() {
        return this.secondaryHolder.getNavigatorHolder();
    }
}
