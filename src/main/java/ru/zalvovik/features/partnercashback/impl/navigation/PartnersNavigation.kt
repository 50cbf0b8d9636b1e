/*
 * Opens the partners cashback screen in two steps. createScreen loads the offer url on the IO
 * dispatcher and, on success, returns one target that wraps PartnersScreenParams.
 * getScreenWithArgs later turns those params into a fragment screen. On failure it shows a profile
 * API error through ActivityMessenger and returns an empty list, so no screen opens.
 * provideScreen, called without params, always throws.
 */
package ru.zalvovik.features.partnercashback.impl.navigation

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zalvovik.core.navigation.FragmentNavigationScreen
import ru.zalvovik.core.navigation.api.NavigationTarget
import ru.zalvovik.core.navigation.bridge.ArgsScreenBridge
import ru.zalvovik.core.navigation.bridge.wrapProviderWithArgs
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.partnercashback.api.PartnerCashbackLoader
import ru.zalvovik.features.partnercashback.api.navigation.PartnerCashbackNavigation
import ru.zalvovik.features.partnercashback.api.navigation.PartnersCashbackScreenParams as PartnersScreenParams
import ru.zalvovik.newwallet.feature.cashback.partners.PartnersCashbackFragment

internal class PartnersNavigation(
    router: MainRouter,
    private val cashbackApi: PartnerCashbackLoader,
    private val activityHost: ActivityMessenger
) : ArgsScreenBridge<PartnersScreenParams>(router), PartnerCashbackNavigation {

    /**
     * The key is always "partners", because createScreenName returns a constant.
     */
    override fun getScreenKey(): String = createScreenName()

    override suspend fun createScreen(key: String): List<NavigationTarget> {
        // The lambda inside withContext writes this value and the code reads it afterwards.
        // withContext suspends until the block ends, so the read sees the write.
        var url: String? = null
        withContext(Dispatchers.IO) {
            cashbackApi.load()
                .onSuccess { url = it }
                .onFailure { throwable ->
                    if (throwable !is CancellationException) {
                        // Any non-ApiException failure is wrapped so showProfileApiError always gets an
                        // ApiErrorCode.
                        val exception = when (throwable) {
                            is ApiException -> throwable
                            else -> ApiException(ApiErrorCode.from(throwable))
                        }
                        activityHost.showProfileApiError(exception.apiErrorCode, true)
                    }
                }
        }
        // For example, a load that returns "x" gives a one-element list. A failed load leaves url
        // null, and listOfNotNull then gives an empty list.
        return listOfNotNull(url?.let { wrapProviderWithArgs(PartnersScreenParams(it)) })
    }

    fun createPartnersScreen(args: PartnersScreenParams): FragmentNavigationScreen {
        return object : FragmentNavigationScreen() {

            override fun createFragment() = PartnersCashbackFragment.newInstance(offerUrl = args.url)
        }
    }

    override fun provideScreen(): FragmentNavigationScreen {
        // The fragment needs a url, so this screen can be reached only through getScreenWithArgs.
        throw IllegalStateException("Screen params is required")
    }

    override fun getScreenWithArgs(key: PartnersScreenParams): FragmentNavigationScreen {
        return createPartnersScreen(args = key)
    }

    fun createScreenName() = "partners"
}
