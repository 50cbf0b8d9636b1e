/*
 * Drives the card limits screen. On creation it records a view event and starts a load, and
 * refresh and reload repeat that load with different loading indicators. Each load fetches limits
 * from the repository through execute, whose start, success and error callbacks move
 * CardLimitsState through its transitions. A successful result is flattened into display rows,
 * with the cached customer's verification status read for the top notification.
 */
package ru.zalvovik.features.cardlimits.impl.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerLoadUseCase
import ru.zalvovik.common.utils.PriceFormatter
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.cardlimits.api.domain.CardLimitsRepository
import ru.zalvovik.features.cardlimits.api.domain.model.CardLimits
import ru.zalvovik.features.cardlimits.impl.CardLimitStrings
import ru.zalvovik.features.cardlimits.impl.analytics.CardLimitsAnalytics
import ru.zalvovik.features.cardlimits.impl.presentation.model.LimitsListItem
import ru.zalvovik.features.identification.api.IdentificationNavigation
import ru.zalvovik.features.identification.api.IdentificationParams
import ru.zalvovik.model.profile.VerificationStatus
import timber.log.Timber

internal class CardLimitsViewModel(
    private val activityInteractionAssistant: ActivityMessenger,
    private val getCustomerFromCache: CustomerLoadUseCase,
    private val getCardLimits: CardLimitsRepository,
    private val digitalCardAnalytics: CardLimitsAnalytics,
    private val identificationScreenNavigator: IdentificationNavigation,
    router: MainRouter,
) : BaseViewModel3<CardLimitsState>(
    initialState = CardLimitsState(),
    router = router,
    activityMessenger = activityInteractionAssistant
) {

    init {
        digitalCardAnalytics.trackLimitsView()
        loadData()
    }

    fun refresh() {
        // Keeps the shown list while fetching. Reload shows the global loader instead, as the
        // first load does.
        loadData(isRefreshing = true)
    }

    fun reload() {
        loadData()
    }

    fun openIdentification() {
        digitalCardAnalytics.trackIdentificationTap()
        // The tap is tracked at once. The customer lookup suspends, so navigation happens inside a
        // view-model-scoped coroutine.
        viewModelScope.launch {
            val customer = getCustomerFromCache()
            identificationScreenNavigator.navigateTo(IdentificationParams(customer.profileStatus))
        }
    }

    /**
     * The flag only chooses the indicator set at start. On failure, the API error is shown through
     * the activity messenger and the state switches to error while keeping the previous list.
     */
    private fun loadData(
        isRefreshing: Boolean = false,
    ) {
        viewModelScope.launch {
            execute(
                request = {
                    getCardLimits.getCardLimits()
                },
                onStart = {
                    reduceState { it.withRefreshing(isRefreshing) }
                },
                onSuccess = { cardLimits ->
                    val listItems = buildListItems(cardLimits)
                    reduceState { it.withListItems(listItems) }
                },
                onError = { error ->
                    activityInteractionAssistant.showApiError(error.apiErrorCode)
                    reduceState { it.showError() }
                },
            )
        }
    }

    /**
     * Builds the rows in display order: the notification, then each section's header followed by
     * one row per block. For example, sections with 2 and 3 blocks give 1 + (1+2) + (1+3) = 8
     * rows.
     */
    private suspend fun buildListItems(limits: CardLimits): List<LimitsListItem> {
        val status = getCustomerFromCache().profileStatus
        return buildList {
            this += LimitsListItem.InlineNotification(
                identificationLevelResId = titleResId(status),
                maxBalance = PriceFormatter.formatDecimal(limits.maxBalance),
                showIdentificationButton = status != VerificationStatus.FULL_VERIFIED,
            )
            limits.sections.forEach { limitsSection ->
                this += LimitsListItem.Header(limitsSection.title)
                limitsSection.blocks.forEach { block ->
                    this += LimitsListItem.Section(block)
                }
            }
        }
    }

    /**
     * Only the two verification levels have a title. Any other status is logged and gets the empty
     * string resource, but still shows the identification button.
     */
    private fun titleResId(status: VerificationStatus): Int = when (status) {
        VerificationStatus.SIMPLE_VERIFIED -> CardLimitStrings.digital_card_limits_simple_identified
        VerificationStatus.FULL_VERIFIED -> CardLimitStrings.digital_card_limits_fully_identified
        else -> {
            Timber.w("Unexpected verification status: $status")
            CardLimitStrings.empty
        }
    }
}
