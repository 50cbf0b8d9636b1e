/*
 * Drives the user profile screen. Construction checks that the current screen is UserProfile,
 * stores its return mode and loads profile info from the SDK config localization, throwing if
 * either check fails. profileFlow derives UI state from the shared strategy holder. onProfileEvent
 * tracks an analytics event for each event it receives, routes back navigation by mode and
 * launches logout.
 */
package spay.payment

import androidx.lifecycle.viewModelScope
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import spay.sdk.domain.ReturnScreenType
import spay.sdk.domain.model.response.SPaySdkConfig

internal class ProfileViewModel(
    config: SpayConfig,
    stateHolder: StateHolder,
    private val router: ActionHandler,
    serviceContract: ServiceContract,
    componentMarker: ComponentMarker,
    private val profileInteractor: StatusRepository,
    private val profileTracker: SessionState,
    configProvider: Config,
) : BaseViewModel2(config, stateHolder, router) {

    /**
     * Reading this before init assigns it throws, so init must reach the assignment before any
     * event is handled.
     */
    private var screenMode: ReturnScreenType by Delegates.notNull()

    /**
     * The cast throws if the injected holder is not a PaymentStrategyHolder. mapLatest cancels an
     * unfinished transform when a newer state arrives. The flow starts as null and runs only while
     * it has subscribers.
     */
    val profileFlow = (stateHolder as PaymentStrategyHolder).state
        .asStateFlow()
        .filterNotNull()
        .mapLatest(ProfileStateTransform())
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    private val userProfileInfo = MutableStateFlow<UserProfileInfo?>(null)
    val userProfileInfoState = userProfileInfo.asStateFlow()

    init {
        // Construction fails fast here, so a view model is never built for a screen other than
        // UserProfile.
        val associatedState = serviceContract.currentState().screen
        if (associatedState !is UserProfile) {
            throw UnexpectedScreenException(serviceContract.currentState().toString())
        }
        screenMode = associatedState.mode
        // A missing SDK config throws, so userProfileInfo is non-null from the end of init on.
        val sdkConfig: SPaySdkConfig = configProvider.sdkConfig ?: throw SdkErrors.configMissing

        userProfileInfo.value = sdkConfig.localization.userProfileInfo
    }

    fun onProfileEvent(action: BaseResult) {
        when (action) {
            ProfileViewDisappeared ->
                tools.track(AnalyticsEvent(ProfileViewEvent.LC_PROFILE_VIEW_DISAPPEARED, ScreenName.PROFILE_VIEW, EventCategory.LC))

            ProfileViewAppeared -> {
                tools.track(AnalyticsEvent(ProfileViewEvent.LC_PROFILE_VIEW_APPEARED, ScreenName.PROFILE_VIEW, EventCategory.LC))
                return
            }

            BackPressed -> {
                tools.track(AnalyticsEvent(ProfileViewEvent.TOUCH_BACK, ScreenName.PROFILE_VIEW, EventCategory.TOUCH))
                // DefaultReturn exits the flow with DefaultExitReason, while TargetedReturn
                // navigates to the target carried in the mode.
                when (val mode = screenMode) {
                    is DefaultReturn -> {
                        router.handleAction(ExitAction(DefaultExitReason, false))
                    }

                    is TargetedReturn -> {
                        router.handleAction(ReturnAction(mode.target))
                    }
                }
            }

            LogOutClicked -> {
                tools.track(AnalyticsEvent(ProfileViewEvent.TOUCH_LOG_OUT, ScreenName.PROFILE_VIEW, EventCategory.TOUCH))
                // Logout runs in viewModelScope, so it is cancelled if the view model is cleared
                // before it finishes.
                viewModelScope.launch(block = LogOutJob(this))
            }
        }

    }
}
