/*
 * Decides once, at construction, whether the game banner is shown, and opens the web game when the
 * banner is tapped. Visibility comes from the feature toggle and the remote config flag and is
 * stored only as the initial state; nothing in this class changes it afterwards. A tap logs
 * analytics, loads the customer, builds a game URL that carries their user code, and navigates to
 * it.
 */
package ru.zalvovik.features.main.wallet.impl.components.game

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerLoadUseCase
import ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker
import ru.zalvovik.common.utils.BuildFlags
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.presentation.BaseViewModel
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.data.model.FeatureFlag
import ru.zalvovik.features.web.api.WebGameParams
import ru.zalvovik.features.web.api.WebGameRouter
import ru.zalvovik.remoteconfig.api.RemoteConfig

@HiltViewModel
class GameBannerViewModel @Inject constructor(
    router: MainRouter,
    activityInteractionAssistant: ActivityMessenger,
    remoteConfigManager: RemoteConfig,
    hasFeature: FeatureToggleChecker,
    private val webGameScreenNavigator: WebGameRouter,
    private val getCacheCustomerUseCase: CustomerLoadUseCase,
    private val gameBannerAnalytics: GameBannerAnalytics,
) : BaseViewModel<GameBannerState>(
    initialState = GameBannerState(
        isGameBannerVisible(
            hasFeature.isEnabled(FeatureFlag.GAME_BANNER),
            remoteConfigManager.getBoolean("game_banner_enabled"),
        )
    ),
    router = router,
    activityMessenger = activityInteractionAssistant,
) {
    companion object {
        /**
         * Either source alone is enough: toggle on with remote off still returns true, and the
         * banner is hidden only when both are false.
         */
        private fun isGameBannerVisible(isFeatureEnabled: Boolean, isRemoteEnabled: Boolean): Boolean =
            isFeatureEnabled || isRemoteEnabled
    }

    fun onBannerClicked() {
        // Tracking happens before the coroutine is launched, so the tap is logged even if loading
        // the customer later fails.
        gameBannerAnalytics.trackBannerTap()
        viewModelScope.launch {
            val customer = getCacheCustomerUseCase()
            // BuildFlags.prodGoogle chooses between the two hosts, and both URLs add the
            // customer's userCode as the user_code query parameter.
            val webGameLink = if (BuildFlags.prodGoogle) {
                "https://game.example?user_code=${customer.userCode}"
            } else {
                "https://game-dev.example?user_code=${customer.userCode}"
            }

            webGameScreenNavigator.navigateTo(WebGameParams(url = webGameLink))
        }
    }
}
