package ru.zalvovik.core.navigation.api

/**
 * Turns a deep link's route segments and query into a navigation target of one feature.
 */
interface NavigationApi {
    fun canNavigate(routeBase: String): Boolean

    val router: NavigationTarget

    fun navigate(routeBases: List<String>, queryParams: Map<String, String>): NavigationTarget
}
