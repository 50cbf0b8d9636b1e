package ru.zalvovik.features.main.digitalcard.impl.navigation;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.main.digitalcard.api.navigation.issue.IssueDigitalCardNavigation;
import ru.zalvovik.features.main.digitalcard.impl.presentation.issue.IssueScreen;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class IssueNavigator implements IssueDigitalCardNavigation {

    public final MainRouter router;

    public IssueNavigator(MainRouter mainRouter) {
        this.router = mainRouter;
    }

    @Override
    public SupportAppScreen getScreen() {
        return new IssueScreen();
    }

    @Override
    public void onClear() {
        // Clearing makes a new issue screen the root of the main router, because getScreen creates a
        // fresh IssueScreen on every call.
        this.router.newRootScreen(getScreen());
    }

    @Override
    public void onShow() {
        router.navigateTo(getScreen());
    }

    @Override
    public void onHide() {
        router.exit();
    }
}
