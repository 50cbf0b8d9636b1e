/*
 * Runs the digital card issue screen: it builds the title, benefits and hints from a string
 * dictionary, picks a starting issue state from the cached customer and the launch args, then
 * sends the issue request and polls its status. execute asks the issue use case, and an
 * IN_PROGRESS answer hands off to DigitalCardSyncStatus. That function waits the returned timeout,
 * fetches card info, and then either polls again or switches to the digital card tab. Transient
 * failures repeat the same step, while other failures show an API error. All work runs in
 * viewModelScope through manage, and each state change goes through
 * applyInGestureInterceptorSafeScope.
 */
package ru.zalvovik.features.main.digitalcard.impl.issue

import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.sequences.sequence
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerLoadUseCase
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.navigation.screens.WebSiteScreen
import ru.zalvovik.core.network.api.model.ApiErrorCode
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.data.model.CardStatus
import ru.zalvovik.data.model.InfoDigitalCardResponse
import ru.zalvovik.features.main.digitalcard.api.DigitalCardApi
import ru.zalvovik.features.main.digitalcard.api.navigation.main.MainDigitalCardParams
import ru.zalvovik.features.main.digitalcard.impl.StringResources
import ru.zalvovik.features.main.digitalcard.impl.issue.analytics.DigitalCardAnalytics
import ru.zalvovik.features.main.digitalcard.impl.issue.domain.IssueCardUseCase
import ru.zalvovik.features.main.digitalcard.impl.issue.model.BenefitModel
import ru.zalvovik.features.main.digitalcard.impl.issue.router.IssueDigitalCardArgs
import ru.zalvovik.features.main.digitalcard.impl.issue.IssueState as IssueFlowState
import ru.zalvovik.core.network.api.NetworkErrorUtils
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.lapi.api.LocalStringsApi

/**
 * Only initParams comes from Factory.create at runtime; every other dependency is injected, and
 * router plus the messenger are also handed to the base class.
 */
internal class IssueDigitalCardViewModel @AssistedInject constructor(
    router: MainRouter,
    private val activityInteractionAssistant: ActivityMessenger,
    @Assisted private val initParams: IssueDigitalCardArgs,
    private val dictionaryManager: LocalStringsApi,
    private val getCustomerFromCache: CustomerLoadUseCase,
    private val startIssueDigitalCard: IssueCardUseCase,
    private val getDigitalCardInfo: DigitalCardApi,
    private val tabsScreenNavigator: TabsRouter,
    private val resourceProvider: ResourceProvider,
    private val analytics: DigitalCardAnalytics,
) : BaseViewModel3<IssueDigitalCardState>(
    initialState = IssueDigitalCardState(),
    router = router,
    activityMessenger = activityInteractionAssistant
) {

    /**
     * Customer user code passed to the success and fail analytics events; it keeps its initial
     * value until the launch in init has loaded the customer.
     */
    private var cacheText: String = ""

    @AssistedFactory
    interface Factory {
        fun create(params: IssueDigitalCardArgs): IssueDigitalCardViewModel
    }

    /**
     * The customer load, loadInitialState and execute each start their own coroutine without
     * waiting on one another, so a fast issue result may be logged before cacheText is filled.
     * With fromPromo the request starts with no tap, and loadInitialState then shows IN_PROGRESS
     * unless the profile is blocked.
     */
    init {
        viewModelScope.launch {
            cacheText = getCustomerFromCache().userCode
        }
        analytics.logViewCard()
        loadInitialState()
        if (initParams.fromPromo) {
            execute()
        }
    }

    // Reads benefit titles by index until the first missing key.
    private fun generateBenefits() = sequence {
        // The sequence is lazy and runs fully once, when toImmutableList collects it. For example,
        // if keys benefit_0_title and benefit_1_title resolve and benefit_2_title throws, the
        // result is two benefits with indexes 0 and 1.
        var itemOrder = 0
        val titleKeyPrefix = "card.notIssuedScreen.benefit_"
        var isIterating = true

        while (isIterating) {
            val titleKey = titleKeyPrefix + itemOrder + "_title"

            runCatching { dictionaryManager.getString(titleKey) }
                .onSuccess { title ->
                    yield(title to itemOrder)
                }
                .onFailure {
                    // Any exception from getString ends the scan, and that index is not yielded.
                    isIterating = false
                }

            itemOrder += 1
        }
    }.map { (title, index) ->
        val description = runCatching {
            // A missing subtitle or icon does not drop the benefit; that field becomes an empty
            // string.
            dictionaryManager.getString("card.notIssuedScreen.benefit_${index}_subtitle")
        }.getOrElse { "" }

        val icon = runCatching {
            dictionaryManager.getString("card.notIssuedScreen.benefit_${index}_icon")
        }.getOrElse { "" }

        BenefitModel(title = title, description = description, icon = icon)
    }.toImmutableList()

    // Waits for the given timeout, then polls the card issue status again.
    private fun DigitalCardSyncStatus(time: Long) {
        // The delay sits inside the executor, so the wait suspends the coroutine rather than
        // blocking a thread, and the fetch runs only after it ends.
        manage(
            executor = {
                delay(time)
                @Suppress("UNCHECKED_CAST")
                getDigitalCardInfo.fetchDigitalCard() as Result<InfoDigitalCardResponse>
            },
            onSuccess = { info: InfoDigitalCardResponse ->
                val status = info.cardIssueData.cardIssueStatus

                when (status) {
                    // Every status in this group ends polling and opens the digital card tab,
                    // carrying the status and the full info.
                    CardStatus.UNKNOWN,
                    CardStatus.NOT_ISSUED,
                    CardStatus.CAN_NOT_BE_ISSUED,
                    CardStatus.NOT_ISSUED_ACCOUNT_DISABLED,
                    CardStatus.BLOCKED,
                    CardStatus.ISSUED,
                    CardStatus.REISSUE_IN_PROGRESS,
                    CardStatus.CLOSING_IN_PROGRESS
                    -> {
                        // Only the analytics differ by status: ISSUED shows the in-app message and
                        // logs success, four statuses log failure, and
                        // NOT_ISSUED_ACCOUNT_DISABLED, REISSUE_IN_PROGRESS and CLOSING_IN_PROGRESS
                        // log nothing.
                        when (status) {
                            CardStatus.ISSUED -> {
                                activityInteractionAssistant.showInAppMessage("digital_card_issue")
                                analytics.logIssueSuccess(cacheText)
                            }

                            CardStatus.CAN_NOT_BE_ISSUED,
                            CardStatus.NOT_ISSUED,
                            CardStatus.UNKNOWN,
                            CardStatus.BLOCKED
                            -> analytics.logIssueFail(cacheText)

                            else -> Unit
                        }

                        // isIssuedAction is true only for ISSUED, even though every status in this
                        // group reaches the tab.
                        tabsScreenNavigator.selectTab(
                            SelectedTab.DigitalCard(
                                MainDigitalCardParams(
                                    status = status,
                                    digitalCardData = info,
                                    isIssuedAction = status == CardStatus.ISSUED
                                )
                            )
                        )
                    }

                    // Still issuing, so the next round waits for the timeout taken from this
                    // response, which may differ from the previous delay.
                    CardStatus.IN_PROGRESS
                    -> {
                        DigitalCardSyncStatus(time = info.cardIssueData.timeout)
                    }

                    else -> showError()
                }
            },
            onFailure = {
                setupExceptionHandler(
                    failure = it,
                    actionOnError = {
                        activityInteractionAssistant.showProfileApiError(it.apiErrorCode)
                    },
                    actionOnServerError = {
                        DigitalCardSyncStatus(time)
                    }
                )
            }
        )
    }

    /**
     * The branch order matters. A blocked profile wins over the launch args, and IN_PROGRESS is
     * chosen whenever isProgress or fromPromo is set.
     */
    private fun loadInitialState() {
        viewModelScope.launch {
            val customer = getCustomerFromCache()
            var hint: String
            var issueState: IssueFlowState

            when {
                customer.isProfileBlocked -> {
                    hint = dictionaryManager.getString("card.notIssuedScreen.hint.blocked")
                    issueState = IssueFlowState.USER_BLOCKED
                }

                !initParams.isProgress && !initParams.fromPromo -> {
                    // CAN_ISSUE with the offer hint applies only when
                    // isExternalIdentificationAllowed is false; when it is true the screen shows
                    // NO_IDENTIFICATION instead.
                    if (!customer.isExternalIdentificationAllowed) {
                        hint = dictionaryManager.getString("card.notIssuedScreen.offer")
                        issueState = IssueFlowState.CAN_ISSUE
                    } else {
                        hint = dictionaryManager.getString("card.notIssuedScreen.hint.no.identification")
                        issueState = IssueFlowState.NO_IDENTIFICATION
                    }
                }

                else -> {
                    issueState = IssueFlowState.IN_PROGRESS
                    hint = dictionaryManager.getString("card.notIssuedScreen.hint.in.progress")
                }
            }

            // All strings and benefits are read first, and the state is then replaced in a single
            // reduce.
            applyInGestureInterceptorSafeScope {
                it.copy(
                    title = dictionaryManager.getString("card.notIssuedScreen.title"),
                    benefits = generateBenefits(),
                    primaryButtonLabel = dictionaryManager.getString("card.notIssuedScreen.button.primary.label"),
                    issueStatus = issueState,
                    hintText = hint,
                    linkText = dictionaryManager.getString("card.notIssuedScreen.offer.clickable"),
                )
            }
        }
    }

    /**
     * The state switches to IN_PROGRESS before the request starts, so progress shows at once. The
     * failure paths in execute and showError set it back to CAN_ISSUE.
     */
    fun onIssueButtonClick() {
        analytics.logIssueTap()
        applyInGestureInterceptorSafeScope {
            it.copy(
                issueStatus = IssueFlowState.IN_PROGRESS,
                hintText = dictionaryManager.getString("card.notIssuedScreen.hint.in.progress")
            )
        }
        execute()
    }

    fun onOfferLinkClick() {
        // The URL is read from the dictionary on each click, not cached when the screen loads.
        val offerUrl = dictionaryManager.getString("card.notIssuedScreen.offer.link")
        analytics.logOfferTap()
        navigateCommand(WebSiteScreen(offerUrl))
    }

    /**
     * Also called with no argument from polling when the status is unexpected; both a null error
     * and a null description fall back to the default text.
     */
    fun showError(error: ApiErrorCode? = null) {
        val title = resourceProvider.getString(StringResources.digital_card_error_issued_title)
        val description = error?.description
            ?: resourceProvider.getString(StringResources.digital_card_error_issued_description)
        activityInteractionAssistant.showErrorMessage(title = title, description = description)
        applyInGestureInterceptorSafeScope { it.copy(issueStatus = IssueFlowState.CAN_ISSUE) }
    }

    /**
     * issueCard returns a pair: first is the status, second is the delay used for the first poll.
     */
    private fun execute() {
        manage(
            executor = {
                startIssueDigitalCard.issueCard()
            },
            onSuccess = {
                when (it.first) {
                    // Any status other than IN_PROGRESS is ignored here, so the screen keeps
                    // whatever state it already had.
                    CardStatus.IN_PROGRESS -> DigitalCardSyncStatus(it.second)
                    else -> Unit
                }
            },
            onFailure = {
                setupExceptionHandler(
                    failure = it,
                    actionOnError = {
                        analytics.logIssueFail(cacheText)
                        activityInteractionAssistant.showProfileApiError(it.apiErrorCode)
                        applyInGestureInterceptorSafeScope { state -> state.copy(issueStatus = IssueFlowState.CAN_ISSUE) }
                    },
                    actionOnServerError = {
                        execute()
                    }
                )
            }
        )
    }

    // The helpers this view model was written against, on top of BaseViewModel3.

    /** Runs [executor]; a result goes to [onSuccess], any failure but cancellation to [onFailure]. */
    private fun <T> manage(
        executor: suspend () -> Result<T>,
        onSuccess: suspend (T) -> Unit,
        onFailure: suspend (Throwable) -> Unit,
    ) = viewModelScope.launch {
        // The launched Job is returned. Cancellation is filtered out so that clearing the scope
        // does not run the error handlers.
        executor()
            .onSuccess { onSuccess(it) }
            .onFailure { if (it !is kotlinx.coroutines.CancellationException) onFailure(it) }
    }

    /** A transient (network) failure runs [actionOnServerError]; any other one [actionOnError]. */
    private fun setupExceptionHandler(
        failure: Throwable,
        actionOnError: (ApiException) -> Unit,
        actionOnServerError: () -> Unit,
    ) {
        // The error is converted before the branch even though only actionOnError uses it; a
        // transient failure ignores it.
        val error = NetworkErrorUtils.toApiError(failure)
        if (NetworkErrorUtils.isTransient(failure)) actionOnServerError() else actionOnError(error)
    }

    /**
     * A plain pass-through: the reducer receives the current state and returns its replacement to
     * reduceState.
     */
    private fun applyInGestureInterceptorSafeScope(reducer: (IssueDigitalCardState) -> IssueDigitalCardState) =
        reduceState { reducer(it) }
}
