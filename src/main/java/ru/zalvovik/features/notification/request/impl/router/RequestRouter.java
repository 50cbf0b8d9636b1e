package ru.zalvovik.features.notification.request.impl.router;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.notification.request.api.router.NotificationRequestRouter;
import ru.zalvovik.features.notification.request.impl.presentation.RequestScreen;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

/**
 * Adapts the feature's router contract onto MainRouter, always targeting the single request
 * screen.
 */
public final class RequestRouter implements NotificationRequestRouter {
    public final MainRouter router;

    public RequestRouter(MainRouter router) {
        this.router = router;
    }

    @Override
    public SupportAppScreen getScreen() {
        return RequestScreen.INSTANCE;
    }

    /**
     * Pushes the request screen on top of the current stack.
     */
    @Override
    public void onShow() {
        router.navigateTo(getScreen());
    }

    /**
     * Leaves the current screen. The router call runs whichever screen is on top.
     */
    @Override
    public void onHide() {
        router.exit();
    }

    /**
     * Clears the stack and makes the request screen its new root.
     */
    @Override
    public void onClear() {
        router.newRootScreen(getScreen());
    }
}
