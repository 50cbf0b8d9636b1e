package ru.zalvovik.core.navigation.bridge;

import ru.zalvovik.core.navigation.ArgsNavigationScreenOwner;
import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.core.navigation.NavigationScreenOwner;
import ru.zalvovik.core.navigation.api.ArgsKeyedScreen;
import ru.zalvovik.core.navigation.api.NavigationTarget;
import ru.zalvovik.core.navigation.api.ScreenKeyProvider;

/**
 * Conversions between targets, key providers and screens. Every resolve step checks the
 * navigator's type and throws IllegalArgumentException on a mismatch.
 */
public abstract class NavigationBridgeKt {

    /**
     * Dispatches on target kind. A SimpleTarget uses provideScreen; a TargetWithArgs passes its
     * stored params to getScreenWithArgs.
     */
    public static final FragmentNavigationScreen resolveScreen(NavigationTarget target) {
        if (target instanceof NavigationTarget.SimpleTarget) {
            NavigationTarget.SimpleTarget simpleTarget = (NavigationTarget.SimpleTarget) target;
            if (!(simpleTarget.getNavigator() instanceof ScreenProvider)) {
                throw new IllegalArgumentException("Navigator must implement the ScreenProvider");
            }

            return ((ScreenProvider) simpleTarget.getNavigator()).provideScreen();
        } else if (target instanceof NavigationTarget.TargetWithArgs) {
            NavigationTarget.TargetWithArgs argsTarget = (NavigationTarget.TargetWithArgs) target;
            if (!(argsTarget.getNavigator() instanceof ScreenProviderWithArgs)) {
                throw new IllegalArgumentException("Navigator must implement the ScreenProviderWithArgs<*>");
            }

            return ((ScreenProviderWithArgs) argsTarget.getNavigator()).getScreenWithArgs(argsTarget.getParams());
        } else {
            // Reached for any NavigationTarget that is neither of the two handled kinds.
            throw new kotlin.p();
        }
    }

    /**
     * The key is never read; only the ScreenProvider capability matters.
     */
    public static final FragmentNavigationScreen resolveProvider(ScreenKeyProvider provider) {
        if (!(provider instanceof ScreenProvider)) {
            throw new IllegalArgumentException("Navigator must implement the ScreenProvider");
        }

        return ((ScreenProvider) provider).provideScreen();
    }

    public static final FragmentNavigationScreen resolveProviderWithArgs(ArgsKeyedScreen provider, Object params) {
        if (!(provider instanceof ScreenProviderWithArgs)) {
            throw new IllegalArgumentException("Navigator must implement the ScreenProviderWithArgs");
        }

        return ((ScreenProviderWithArgs) provider).getScreenWithArgs(params);
    }

    /**
     * Alias with no logic of its own; behaves exactly like resolveScreen.
     */
    public static final FragmentNavigationScreen toScreen(NavigationTarget target) {
        return resolveScreen(target);
    }

    public static final FragmentNavigationScreen toScreenFromProvider(ScreenKeyProvider provider) {
        return resolveProvider(provider);
    }

    public static final FragmentNavigationScreen toScreenWithArgs(ArgsKeyedScreen provider, Object params) {
        return resolveProviderWithArgs(provider, params);
    }

    /**
     * Stores the provider as it is. The type check happens only when the target is resolved.
     */
    public static final NavigationTarget wrapProvider(ScreenKeyProvider provider) {
        return new NavigationTarget.SimpleTarget(provider);
    }

    public static final NavigationTarget wrapProviderWithArgs(ArgsKeyedScreen provider, Object params) {
        return new NavigationTarget.TargetWithArgs(provider, params);
    }

    public static final NavigationTarget fromScreenOwner(final NavigationScreenOwner owner) {
        // Adapts the owner to a navigator that also provides its screen
        final class OwnerScreenProvider implements ScreenKeyProvider, ScreenProvider {
            @Override
            public String getScreenKey() {
                // The key is the owner's runtime class name, so two owners of the same class get
                // the same key.
                return owner.getClass().getName();
            }

            @Override
            public FragmentNavigationScreen provideScreen() {
                // The owner's default getScreen throws before this point. Otherwise the cast fails
                // unless the owner returns a FragmentNavigationScreen.
                return (FragmentNavigationScreen) owner.getScreen();
            }
        }
        return wrapProvider(new OwnerScreenProvider());
    }

    public static final NavigationTarget fromArgsScreenOwner(final ArgsNavigationScreenOwner owner, final Object params) {
        // Adapts the owner to a navigator that builds its screen from arguments
        final class OwnerArgsScreenProvider implements ArgsKeyedScreen, ScreenProviderWithArgs {
            @Override
            public FragmentNavigationScreen getScreenWithArgs(Object args) {
                // Uses the arguments passed at call time, not the params captured when the adapter
                // was made.
                return (FragmentNavigationScreen) owner.screenFor(args);
            }

            @Override
            public FragmentNavigationScreen provideScreen() {
                // Uses the params captured when the adapter was made.
                return (FragmentNavigationScreen) owner.screenFor(params);
            }

            @Override
            public String getScreenKey() {
                return owner.getClass().getName();
            }
        }
        // The target stores the same params again, so resolveScreen passes them to
        // getScreenWithArgs.
        return wrapProviderWithArgs(new OwnerArgsScreenProvider(), params);
    }
}
