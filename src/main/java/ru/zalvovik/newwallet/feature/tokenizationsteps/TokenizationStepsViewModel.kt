/*
 * Opens an app's page in a store chosen by whether Google Play is available. The fragment calls
 * openMirPayInStore with its context.
 */
package ru.zalvovik.newwallet.feature.tokenizationsteps

import android.content.Context
import ru.zalvovik.common.utils.GooglePlayChecker
import ru.zalvovik.common.utils.MarketLauncher
import ru.zalvovik.common.utils.MarketStore
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.presentation.BaseViewModel2 as BaseViewModel
import ru.zalvovik.core.ui.presentation.EmptyState
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger

internal class TokenizationStepsViewModel(
    router: MainRouter,
    activityInteractionAssistant: ActivityMessenger,
    private val googleApiAvailability: GooglePlayChecker,
) : BaseViewModel<EmptyState>(
    state = EmptyState(),
    router = router, analytics = activityInteractionAssistant,
) {

    fun openMirPayInStore(context: Context) {
        // The check is negated before it is passed. If Google Play is available, the argument is
        // false, so RU_STORE is used.
        val storeType = resolveStoreType(!googleApiAvailability.isGooglePlayAvailable())
        MarketLauncher.INSTANCE.openStore(context, "ru.jalnovio.mirpay", storeType, null)
    }

    private fun resolveStoreType(
        isGoogleServicesUnavailable: Boolean,
    ): MarketStore {
        // If the argument is true, APP_GALLERY is chosen; otherwise RU_STORE. No case yields a
        // Google Play store value.
        return if (isGoogleServicesUnavailable) {
            MarketStore.APP_GALLERY
        } else {
            MarketStore.RU_STORE
        }
    }
}
