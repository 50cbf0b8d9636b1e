/*
 * A closed set of navigation requests: stack moves, dismissing or clearing, and NewRootChain,
 * which carries ordered NavigationTarget steps.
 */
package ru.zalvovik.core.navigation.api

sealed interface NavigationCommand {
    data object Back: NavigationCommand

    data class BackTo(val navigator: ScreenKeyProvider): NavigationCommand

    data class Forward(val navigator: ScreenKeyProvider): NavigationCommand

    data class ForwardWithArgs(val navigator: ArgsKeyedScreen, val params: Any?): NavigationCommand

    data object DismissDialog: NavigationCommand

    data object ClearChain: NavigationCommand

    data object FinishChain: NavigationCommand

    data class NewRootChain(val steps: List<NavigationTarget>): NavigationCommand {
        /**
         * Vararg form for listing steps inline; it copies them into a List.
         */
        constructor(vararg steps: NavigationTarget):this(steps.toList())
    }
}
