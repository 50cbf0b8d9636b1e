package ru.zalvovik.newwallet.presentation.core.navigation.deeplink

import android.net.Uri
import ru.zalvovik.core.navigation.api.ArgsScreenProvider
import ru.zalvovik.core.navigation.api.NavigationApi
import ru.zalvovik.core.navigation.api.NavigationTarget
import ru.zalvovik.core.navigation.bridge.DeepLinkHandler
import ru.zalvovik.core.navigation.bridge.toScreen
import ru.zalvovik.core.navigation.old.BaseRouter

/**
 * Opens a link: a tab link ("main", "history", …) opens the tabs on that tab; any other link goes to
 * the screen provider whose key is the link's host or one of its path segments, and its screens are
 * opened above the tabs. A link nobody knows opens the tabs alone.
 */
class DeepLinkDispatcher(
    private val screenProviders: Set<@JvmSuppressWildcards ArgsScreenProvider>,
    private val tabsNavigation: NavigationApi,
) : DeepLinkHandler {

    override suspend fun handleDeepLink(uri: Uri, router: BaseRouter) {
        val routeBases = listOfNotNull(uri.host) + uri.pathSegments
        if (routeBases.any(tabsNavigation::canNavigate)) {
            val queryParams = uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
            router.newRootChain(toScreen(tabsNavigation.navigate(routeBases, queryParams)))
            return
        }
        val provider = screenProviders.firstOrNull { it.screenKey in routeBases }
        val targets = (provider?.createScreen(uri.toString()) as? List<*>).orEmpty().filterIsInstance<NavigationTarget>()
        router.newRootChain(*(listOf(tabsNavigation.router) + targets).map(::toScreen).toTypedArray())
    }
}
