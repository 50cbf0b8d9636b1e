package ru.zalvovik.core.navigation.bridge;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.core.navigation.NavigationScreenOwner;
import ru.zalvovik.core.navigation.api.ArgsScreenProvider;
import ru.zalvovik.core.navigation.api.NavigationTarget;
import ru.zalvovik.core.navigation.old.BaseRouter;

/**
 * The bridge is both screen owner and provider. getScreen delegates to provideScreen, and
 * createScreen wraps the bridge as a SimpleTarget.
 */
public abstract class BaseScreenBridge implements ScreenProvider, NavigationScreenOwner, ArgsScreenProvider {
    public final BaseRouter router;

    /**
     * Creates a new [BaseScreenBridge] with the given router.
     *
     * @param router Router for screen navigation
     */
    public BaseScreenBridge(BaseRouter router) {
        super();
        this.router = router;
    }

    // The key is ignored: the bridge itself is the single navigation target
    public static Object resolveScreen(BaseScreenBridge bridge, String key, Continuation continuation) {
        // The target's navigator is this bridge, which passes the ScreenProvider check in
        // NavigationBridgeKt.resolveScreen.
        return CollectionsKt.listOf(new NavigationTarget.SimpleTarget(bridge));
    }

    @Override
    public Object createScreen(String key, Continuation continuation) {
        return resolveScreen(this, key, continuation);
    }

    @Override
    public FragmentNavigationScreen getScreen() {
        return provideScreen();
    }

    @Override
    public void onShow() {
        router.navigateTo(provideScreen());
    }

    @Override
    public void onHide() {
        router.exit();
    }

    /**
     * Replaces the whole back stack with this screen as the new root.
     */
    @Override
    public void onClear() {
        router.newRootScreen(provideScreen());
    }
}
