/*
 * Converts between navigation targets, keyed screen providers, screen owners and the fragment
 * screens they produce. The resolve functions unwrap a navigator and ask it for a
 * FragmentNavigationScreen. They throw IllegalArgumentException when the navigator does not also
 * implement the matching provider interface. The wrap functions go the other way, putting a
 * provider and its params into a NavigationTarget. The owner adapters build anonymous providers,
 * so an owner can travel as a target and be resolved later. The to* functions and the extension
 * forms only forward to these.
 */
@file:JvmName("NavigationBridgeKt")

package ru.zalvovik.core.navigation.bridge

import ru.zalvovik.core.navigation.ArgsNavigationScreenOwner
import ru.zalvovik.core.navigation.FragmentNavigationScreen
import ru.zalvovik.core.navigation.NavigationScreenOwner
import ru.zalvovik.core.navigation.api.ArgsKeyedScreen
import ru.zalvovik.core.navigation.api.NavigationTarget
import ru.zalvovik.core.navigation.api.ScreenKeyProvider


/**
 * The target kind decides which interface is required: a simple target needs ScreenProvider, and a
 * target with args needs ScreenProviderWithArgs and is given the target's params. Any other kind
 * throws NoWhenBranchMatchedException.
 */
fun resolveScreen(target: NavigationTarget): FragmentNavigationScreen = when (target) {
    is NavigationTarget.SimpleTarget -> {
        val navigator = target.navigator as? ScreenProvider
            ?: throw IllegalArgumentException("Navigator must implement the ScreenProvider")
        navigator.provideScreen()
    }

    is NavigationTarget.TargetWithArgs -> {
        // Generics are erased, so this cast accepts any ScreenProviderWithArgs; params of the
        // wrong type fail only inside the provider's own getScreenWithArgs.
        @Suppress("UNCHECKED_CAST")
        val navigator = target.navigator as? ScreenProviderWithArgs<Any?>
            ?: throw IllegalArgumentException("Navigator must implement the ScreenProviderWithArgs<*>")
        navigator.getScreenWithArgs(target.params)
    }

    else -> throw NoWhenBranchMatchedException()
}

fun resolveProvider(provider: ScreenKeyProvider): FragmentNavigationScreen {
    if (provider !is ScreenProvider) {
        throw IllegalArgumentException("Navigator must implement the ScreenProvider")
    }
    return provider.provideScreen()
}

fun resolveProviderWithArgs(provider: ArgsKeyedScreen, params: Any?): FragmentNavigationScreen {
    if (provider !is ScreenProviderWithArgs<*>) {
        throw IllegalArgumentException("Navigator must implement the ScreenProviderWithArgs")
    }
    @Suppress("UNCHECKED_CAST")
    return (provider as ScreenProviderWithArgs<Any?>).getScreenWithArgs(params)
}

fun toScreen(target: NavigationTarget): FragmentNavigationScreen = resolveScreen(target)

fun toScreenFromProvider(provider: ScreenKeyProvider): FragmentNavigationScreen = resolveProvider(provider)

fun toScreenWithArgs(provider: ArgsKeyedScreen, params: Any?): FragmentNavigationScreen =
    resolveProviderWithArgs(provider, params)

fun wrapProvider(provider: ScreenKeyProvider): NavigationTarget = NavigationTarget.SimpleTarget(provider)

fun wrapProviderWithArgs(provider: ArgsKeyedScreen, params: Any?): NavigationTarget =
    NavigationTarget.TargetWithArgs(provider, params)

/**
 * The key is the owner's class name, so two owners of one class share a key. The owner's screen is
 * cast when resolved and throws ClassCastException if it is not a FragmentNavigationScreen.
 */
fun fromScreenOwner(owner: NavigationScreenOwner): NavigationTarget {
    // Adapts the owner to a navigator that also provides its screen
    val provider = object : ScreenKeyProvider, ScreenProvider {
        override fun getScreenKey(): String = owner.javaClass.name

        override fun provideScreen(): FragmentNavigationScreen = owner.screen as FragmentNavigationScreen
    }
    return wrapProvider(provider)
}

/**
 * provideScreen reuses the args captured here, while getScreenWithArgs uses whatever it is passed;
 * resolveScreen passes the target's params, which are these same args.
 */
fun fromArgsScreenOwner(router: ArgsNavigationScreenOwner<*>, args: Any?): NavigationTarget {
    @Suppress("UNCHECKED_CAST")
    val owner = router as ArgsNavigationScreenOwner<Any?>
    // Adapts the owner to a navigator that builds its screen from arguments
    val provider = object : ArgsKeyedScreen, ScreenProviderWithArgs<Any?> {
        override fun getScreenWithArgs(args: Any?): FragmentNavigationScreen =
            owner.screenFor(args) as FragmentNavigationScreen

        override fun provideScreen(): FragmentNavigationScreen = owner.screenFor(args) as FragmentNavigationScreen

        override fun getScreenKey(): String = router.javaClass.name
    }
    return wrapProviderWithArgs(provider, args)
}

/*
 * The same wrappers called on the provider or owner itself.
 */

@JvmName("wrapProviderOf")
fun ScreenKeyProvider.wrapProvider(): NavigationTarget = wrapProvider(this)

/**
 * This needs its own JVM name because, as an extension, it would compile to the same signature as
 * the top-level wrapProviderWithArgs; the same holds for the other extensions.
 */
@JvmName("wrapProviderWithArgsOf")
fun ArgsKeyedScreen.wrapProviderWithArgs(params: Any?): NavigationTarget = wrapProviderWithArgs(this, params)

@JvmName("fromArgsScreenOwnerOf")
fun ArgsNavigationScreenOwner<*>.fromArgsScreenOwner(params: Any?): NavigationTarget = fromArgsScreenOwner(this, params)
