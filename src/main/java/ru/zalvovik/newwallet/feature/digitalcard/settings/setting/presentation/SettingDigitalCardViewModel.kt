/*
 * Holds the settings list state for one digital card and turns feature taps into analytics events
 * plus navigation. The initial state is built from initParams.hasPinCode while the base class is
 * constructed. The card number in initParams is reused when opening pin setup. Hilt supplies the
 * other dependencies, while ViewModelFactory supplies the params.
 */
package ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.cardlimits.api.navigation.CardLimitsNavigation
import ru.zalvovik.features.main.digitalcard.api.navigation.pincode.PincodeNavigation
import ru.zalvovik.features.main.digitalcard.api.navigation.pincode.SetupPinCodeDigitalCardScreenParams
import ru.zalvovik.newwallet.data.analytics.digitalcard.DigitalCardAnalytics
import ru.zalvovik.newwallet.feature.digitalcard.settings.setting.model.SettingDigitalCardParams
import ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation.list.SettingFeatureItemsFactory
import ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation.list.SettingFeatureType
import ru.zalvovik.newwallet.feature.digitalcard.tariffcondition.presentation.TariffConditionScreen

/**
 * Ties this view model to ViewModelFactory, which the fragment calls through withCreationCallback
 * to pass initParams.
 */
@HiltViewModel(assistedFactory = SettingDigitalCardViewModel.ViewModelFactory::class)
class SettingDigitalCardViewModel @AssistedInject constructor(
    router: MainRouter,
    activityInteractionAssistant: ActivityMessenger,
    private val digitalCardAnalytics: DigitalCardAnalytics,
    private val cardLimitsScreenNavigator: CardLimitsNavigation,
    @Assisted private val initParams: SettingDigitalCardParams,
    private val setupPinCodeDigitalCardScreenNavigator: PincodeNavigation
) : BaseViewModel2<SettingItemsState>(
    state = createState(initParams),
    router = router,
    analytics = activityInteractionAssistant,
) {

    init {
        // This runs once per view model instance, so the in-app message request is not repeated
        // when the fragment view is recreated.
        activityInteractionAssistant.showInAppMessage("card_settings_screen_open")
    }

    /**
     * PIN_CODE, LIMITS and RATES_CONDITIONS each log their analytics event before navigating. Only
     * PIN_CODE passes card data, the card number for the pin setup screen.
     */
    fun onFeatureSelected(featureType: SettingFeatureType) {
        when (featureType) {
            SettingFeatureType.PIN_CODE -> {
                digitalCardAnalytics.logChangePin()
                setupPinCodeDigitalCardScreenNavigator.navigateTo(
                    SetupPinCodeDigitalCardScreenParams(cardNumber = initParams.cardNumber)
                )
            }
            SettingFeatureType.DETAILS_ACCOUNT_CARD -> Unit
            SettingFeatureType.LIMITS -> {
                digitalCardAnalytics.logLimits()
                cardLimitsScreenNavigator.onShow()
            }
            SettingFeatureType.RATES_CONDITIONS -> {
                digitalCardAnalytics.logTariff()
                // This branch navigates through the base class's navigate, while the other
                // branches use their injected navigators.
                navigate(TariffConditionScreen())
            }
        }
    }

    fun logScreenOpened() {
        digitalCardAnalytics.logSettingsView()
    }

    @AssistedFactory
    interface ViewModelFactory {
        fun create(params: SettingDigitalCardParams): SettingDigitalCardViewModel
    }

    companion object {
        /**
         * createState lives in the companion object so it can run as a superclass constructor
         * argument. The item list depends only on hasPinCode.
         */
        fun createState(params: SettingDigitalCardParams): SettingItemsState {
            return SettingItemsState(SettingFeatureItemsFactory.INSTANCE.createItems(params.hasPinCode))
        }
    }
}
