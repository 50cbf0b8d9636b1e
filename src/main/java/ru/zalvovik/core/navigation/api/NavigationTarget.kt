/*
 * Navigation steps, with or without parameters, used as NewRootChain entries.
 */
package ru.zalvovik.core.navigation.api

interface NavigationTarget {
    data class SimpleTarget(val navigator: ScreenKeyProvider): NavigationTarget

    data class TargetWithArgs(val navigator: ArgsKeyedScreen, val params: Any?): NavigationTarget
}
