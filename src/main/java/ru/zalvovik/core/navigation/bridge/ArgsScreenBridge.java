/*
 * Connects screens that take arguments to a BaseRouter. Subclasses supply provideScreen for the
 * default screen and getScreenWithArgs for screens built from arguments. screenFor is the single
 * point where arguments become a screen, so navigateTo, replaceWith and backTo all build the same
 * screen for the same arguments. The lifecycle hooks push the default screen, exit, or reset the
 * stack to it.
 */
package ru.zalvovik.core.navigation.bridge;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import ru.zalvovik.core.navigation.ArgsNavigationScreenOwner;
import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.core.navigation.api.ArgsScreenProvider;
import ru.zalvovik.core.navigation.old.BaseRouter;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public abstract class ArgsScreenBridge<T> implements ScreenProviderWithArgs<T>, ArgsNavigationScreenOwner<T>, ArgsScreenProvider {
    public final BaseRouter router;

    public ArgsScreenBridge(BaseRouter router) {
        super();
        this.router = router;
    }

    // The key is ignored: the bridge itself is the single navigation target
    public static Object resolveScreen(ArgsScreenBridge bridge, String key, Continuation continuation) {
        // Returns a one-element list holding this bridge wrapped by wrapProvider. The continuation
        // is never used, so the call completes without suspending.
        return CollectionsKt.listOf(NavigationBridgeKt.wrapProvider(bridge));
    }

    @Override
    public Object createScreen(String key, Continuation continuation) {
        return resolveScreen(this, key, continuation);
    }

    @Override
    public FragmentNavigationScreen screenFor(T args) {
        return this.getScreenWithArgs(args);
    }

    @Override
    public void navigateTo(T args) {
        router.navigateTo(screenFor(args));
    }

    @Override
    public void replaceWith(T args) {
        router.replaceScreen(screenFor(args));
    }

    @Override
    public void backTo(T args) {
        router.backTo(screenFor(args));
    }

    @Override
    public void onShow() {
        // Pushes the default screen, not an argument screen, on top of the current stack.
        router.navigateTo(provideScreen());
    }

    @Override
    public void onHide() {
        // Exits through the router, the reverse of the push done in onShow.
        router.exit();
    }

    /**
     * Replaces the whole back stack with the default screen as the new root.
     */
    @Override
    public void onClear() {
        router.newRootScreen(provideScreen());
    }

    @Override
    public SupportAppScreen getScreen() {
        // Resolves to the NavigationScreenOwner default, which throws NotImplementedError. Callers
        // must use screenFor or provideScreen instead.
        return ArgsNavigationScreenOwner.super.getScreen();
    }
}
