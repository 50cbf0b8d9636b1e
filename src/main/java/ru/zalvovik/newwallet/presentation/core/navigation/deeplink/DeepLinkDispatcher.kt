package ru.zalvovik.newwallet.presentation.core.navigation.deeplink

import android.net.Uri
import ru.zalvovik.core.navigation.api.ArgsScreenProvider
import ru.zalvovik.core.navigation.api.NavigationApi
import ru.zalvovik.core.navigation.api.NavigationTarget
import ru.zalvovik.core.navigation.bridge.DeepLinkHandler
import ru.zalvovik.core.navigation.bridge.toScreen
import ru.zalvovik.core.navigation.old.BaseRouter

/**
 * Opens a link: the tabs, on the tab the link names ("main", "history", …) if it names one, and above
 * them the screens of the provider whose key is the link's last host or path segment that a provider
 * knows ("/account/settings/about": the Account tab, then About). A link nobody knows opens the tabs
 * alone.
 */
class DeepLinkDispatcher(
    private val screenProviders: Set<@JvmSuppressWildcards ArgsScreenProvider>,
    private val tabsNavigation: NavigationApi,
) : DeepLinkHandler {

    override suspend fun handleDeepLink(uri: Uri, router: BaseRouter) {
        val routeBases = listOfNotNull(uri.host) + uri.pathSegments
        val queryParams = uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
        val tabs = if (routeBases.any(tabsNavigation::canNavigate)) tabsNavigation.navigate(routeBases, queryParams) else tabsNavigation.router
        val provider = routeBases.asReversed().firstNotNullOfOrNull { base -> screenProviders.firstOrNull { it.screenKey == base } }
        val targets = (provider?.createScreen(uri.toString()) as? List<*>).orEmpty().filterIsInstance<NavigationTarget>()
        router.newRootChain(*(listOf(tabs) + targets).map(::toScreen).toTypedArray())
    }
}
