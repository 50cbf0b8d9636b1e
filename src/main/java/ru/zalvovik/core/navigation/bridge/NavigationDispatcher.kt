/*
 * Turns navigation commands into calls on a BaseRouter. dispatch is the one switch over
 * NavigationCommand. Each dispatch* helper wraps its screen in a command and passes it through
 * dispatch, except dispatchWithArgs, which asks an AndroidActivityProviderWithArgs to build the
 * target itself. The class holds no state, so one instance can serve any router.
 */
package ru.zalvovik.core.navigation.bridge

import ru.zalvovik.core.navigation.FragmentNavigationScreen
import ru.zalvovik.core.navigation.api.ArgsKeyedScreen
import ru.zalvovik.core.navigation.api.KeyedScreen
import ru.zalvovik.core.navigation.api.NavigationCommand
import ru.zalvovik.core.navigation.api.NavigationTarget
import ru.zalvovik.core.navigation.api.ScreenKeyProvider
import ru.zalvovik.core.navigation.old.BaseRouter

class NavigationDispatcher {

    fun dispatch(command: NavigationCommand, router: BaseRouter) {
        when (command) {
            is NavigationCommand.Forward -> {
                router.navigateTo(toScreenFromProvider(command.navigator))
            }

            is NavigationCommand.ForwardWithArgs -> {
                router.navigateTo(toScreenWithArgs(command.navigator, command.params))
            }

            is NavigationCommand.NewRootChain -> {
                // The steps are converted in their given order and spread as a vararg, so
                // newRootChain receives them in that order. An empty steps list passes an empty
                // array.
                val screens: Array<FragmentNavigationScreen> = command.steps
                    .map { toScreen(it) }
                    .toTypedArray()
                router.newRootChain(*screens)
            }

            is NavigationCommand.BackTo -> {
                router.backTo(toScreenFromProvider(command.navigator))
            }

            NavigationCommand.Back -> {
                router.exit()
            }

            NavigationCommand.ClearChain -> {
                router.back()
            }

            NavigationCommand.DismissDialog -> {
                router.clearStack()
            }

            NavigationCommand.FinishChain -> {
                router.finishChain()
            }
        }
    }

    fun dispatchActivity(screen: ScreenKeyProvider, router: BaseRouter) {
        dispatch(NavigationCommand.BackTo(screen), router)
    }

    fun dispatchReplace(screen: ScreenKeyProvider, router: BaseRouter) {
        dispatch(NavigationCommand.Forward(screen), router)
    }

    /**
     * params reach the ForwardWithArgs branch unchanged, null included.
     */
    fun dispatchWithKey(screen: ArgsKeyedScreen, params: Any?, router: BaseRouter) {
        dispatch(NavigationCommand.ForwardWithArgs(screen, params), router)
    }

    /**
     * Only a KeyedScreen that also implements AndroidActivityProviderWithArgs is accepted.
     * createRouter builds the target from args and tag. Any other screen throws
     * IllegalArgumentException naming its class before the router is touched.
     */
    fun dispatchWithArgs(screen: KeyedScreen, args: Any?, tag: String, router: BaseRouter) {
        when (screen) {
            is AndroidActivityProviderWithArgs -> {
                router.navigateTo(
                    screen.createRouter(args, tag)
                )
            }
            else -> throw IllegalArgumentException("${screen::class.simpleName} must implement AndroidActivityProviderWithArgs")
        }
    }

    /**
     * The array is spread into NewRootChain's vararg, so the NewRootChain branch of dispatch does
     * the conversion.
     */
    fun dispatchBatch(screens: Array<NavigationTarget>, router: BaseRouter) {
        dispatch(NavigationCommand.NewRootChain(*screens), router)
    }
}

/**
 * The name view models give the [NavigationDispatcher].
 */
typealias NavigationExecutor = NavigationDispatcher
