/*
 * Builds the history filter screen's first state from the saved history filter and the bookmaker
 * list, then reports the screen view to analytics when the presenter is created. The companion's
 * buildState loads both sources, turns the filter's category into a FilterOperation with
 * resolveOperation, and checks the matching bookmaker UI models with mapBookmakers and
 * markSelected. It then derives the visibility and checkbox flags from that operation.
 */
package ru.zalvovik.newwallet.feature.historypayment.filter.presentation

import kotlinx.coroutines.runBlocking
import ru.zalvovik.common.domain.bookmaker.api.domain.model.Bookmaker
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.data.model.HistoryFilter
import ru.zalvovik.data.model.OperationCategory
import ru.zalvovik.newwallet.data.analytics.historypayment.HistoryAnalytics
import ru.zalvovik.newwallet.feature.bookmakers.common.domain.BookmakerInteractor
import ru.zalvovik.newwallet.feature.historypayment.filter.domain.HistoryFilterInteractor
import ru.zalvovik.newwallet.feature.historypayment.filter.domain.model.FilterBookmakerUiModel
import ru.zalvovik.newwallet.feature.historypayment.filter.domain.model.FilterOperation
import ru.zalvovik.newwallet.feature.historypayment.filter.domain.model.hasActiveFilter
import ru.zalvovik.newwallet.feature.historypayment.filter.domain.model.PaymentFilterType

/**
 * The state is computed in the companion before the base class is constructed, because the
 * constructor argument cannot use instance members.
 */
class FilterHistoryPresenter(
    private val historyPaymentAnalytics: HistoryAnalytics,
    private val historyFilterInteractor: HistoryFilterInteractor,
    activityInteractionAssistant: ActivityMessenger,
    bookmakerInteractor: BookmakerInteractor,
    router: MainRouter,
) : BaseViewModel2<FilterHistoryState>(
    state = buildState(
        historyFilterInteractor = historyFilterInteractor,
        bookmakerInteractor = bookmakerInteractor,
    ),
    router = router,
    analytics = activityInteractionAssistant,
) {

    init {
        historyPaymentAnalytics.trackHistoryFiltersView()
    }

    companion object {

        /**
         * Both interactor calls run inside runBlocking, so the constructing thread waits until the
         * filter and the partner list are loaded.
         */
        private fun buildState(
            historyFilterInteractor: HistoryFilterInteractor,
            bookmakerInteractor: BookmakerInteractor,
        ): FilterHistoryState {
            val filter = runBlocking { historyFilterInteractor.loadFilter() }
            val partners = runBlocking { bookmakerInteractor.execute() }
            val partnerList = mapBookmakers(partners, filter)
            val period = filter.periodData

            val operation = resolveOperation(filter)
            // A non-digital operation makes digital null, which turns both card flags on: for
            // example, a withdraw filter gives isCardRefill and isCardWithdraw true. If
            // paymentTypes holds only the DC_REFILL value, refill is true and withdraw is false.
            val digital = operation as? FilterOperation.DigitalCardFilterOperations
            val isCardRefill = digital == null ||
                PaymentFilterType.DC_REFILL.value in digital.paymentTypes
            val isCardWithdraw = digital == null ||
                PaymentFilterType.DC_WITHDRAWAL.value in digital.paymentTypes

            // The apply button starts hidden, while the reset icon and the custom-configuration
            // flag both follow hasActiveFilter on the loaded filter.
            return FilterHistoryState(
                periodMode = period.periodMode,
                periodStart = period.periodStart,
                periodEnd = period.periodEnd,
                isVisibleResetIcon = filter.hasActiveFilter(),
                isVisibleApplyButton = false,
                isFilterCustomConfiguration = filter.hasActiveFilter(),
                isShowBookmakers = operation is FilterOperation.PartnersFilterOperations,
                partnerList = partnerList.map { it.copy() },
                isCardRefill = isCardRefill,
                isCardWithdraw = isCardWithdraw,
                hasCashback = digital?.hasCashback == true,
                filterTypeOperation = operation,
                isShowDigitalCard = digital != null,
            )
        }

        /**
         * Each bookmaker becomes one unchecked-by-construction UI model, and every bookmaker saved
         * in the filter then sets isChecked on the models whose names match. Saved names with no
         * match change nothing.
         */
        fun mapBookmakers(
            partners: List<Bookmaker>,
            filter: HistoryFilter,
        ): List<FilterBookmakerUiModel> {
            val list = partners.map { model -> model.toUiModel() }
            filter.partnersList.forEach { selected -> list.markSelected(selected) }
            return list
        }

        /**
         * Only PARTNERS keeps the payment channel, and only DIGITAL_CARD keeps payment types and
         * the cashback flag. The other categories map to operations built with no arguments.
         */
        fun resolveOperation(filter: HistoryFilter): FilterOperation =
            when (filter.typeName) {
                OperationCategory.ALL -> FilterOperation.AllFilterOperations()
                OperationCategory.REFILL_WALLET -> FilterOperation.RefillWalletFilterOperations()
                OperationCategory.WITHDRAW -> FilterOperation.WithdrawFilterOperations()
                OperationCategory.PARTNERS ->
                    FilterOperation.PartnersFilterOperations(
                        paymentChannel = filter.paymentChannel,
                    )

                OperationCategory.SERVICE -> FilterOperation.ServiceFilterOperations()
                OperationCategory.DIGITAL_CARD ->
                    FilterOperation.DigitalCardFilterOperations(
                        paymentTypes = filter.paymentTypes,
                        hasCashback = filter.hasCashback,
                    )
            }

        /**
         * Mutates the list's items in place and compares by name only, so if two entries share a
         * name, all of them are checked.
         */
        fun List<FilterBookmakerUiModel>.markSelected(
            bookmaker: Bookmaker,
        ) {
            forEach { item ->
                if (bookmaker.name == item.bookmaker.name) {
                    item.isChecked = true
                }
            }
        }

        fun Bookmaker.toUiModel(): FilterBookmakerUiModel =
            FilterBookmakerUiModel(
                bookmaker = this,
            )
    }
}
