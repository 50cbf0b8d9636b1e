package ru.zalvovik.core.navigation.bridge;

import kotlin.collections.u;
import kotlin.coroutines.Continuation;

import ru.zalvovik.core.navigation.ArgsNavigationScreenOwner;
import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.core.navigation.api.ArgsScreenProvider;
import ru.zalvovik.core.navigation.old.BaseRouter;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public abstract class ArgsScreenBridge implements ScreenProviderWithArgs, ArgsNavigationScreenOwner, ArgsScreenProvider {
    public final BaseRouter router;

    public ArgsScreenBridge(BaseRouter router) {
        super();
        this.router = router;
    }

    // The key is ignored: the bridge itself is the single navigation target
    public static Object resolveScreen(ArgsScreenBridge bridge, String key, Continuation continuation) {
        // wrapProvider builds a SimpleTarget, so resolving it calls provideScreen and carries no
        // arguments.
        return u.e(NavigationBridgeKt.wrapProvider(bridge));
    }

    @Override
    public Object createScreen(String key, Continuation continuation) {
        return resolveScreen(this, key, continuation);
    }

    @Override
    public FragmentNavigationScreen screenFor(Object args) {
        // Same result as getScreenWithArgs, exposed through the owner interface.
        return this.getScreenWithArgs(args);
    }

    @Override
    public SupportAppScreen getScreen() {
        // Keeps the interface default, which throws. Use screenFor with arguments to get a screen
        // from this bridge.
        return ArgsNavigationScreenOwner.super.getScreen();
    }
}
