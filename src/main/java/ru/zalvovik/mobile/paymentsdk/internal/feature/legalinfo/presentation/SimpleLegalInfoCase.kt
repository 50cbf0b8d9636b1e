/*
 * Legal-info case with no main button. Its title is cp_empty, so isConfirmationScreen is false,
 * and its back icon is a close icon. List items come from one of two factories, chosen by the
 * response's bank type. A click on the main button only logs an error.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation

import android.content.Context
import com.dravotra.mvi.SuspendDelegationExecutor
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.adapter.paymentinfo.PaymentInfoItem
import ru.zalvovik.mobile.paymentsdk.internal.core.util.DateUtil
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.data.LegalInfoResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.data.OnBankType
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.domain.LegalInfoStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.domain.LegalInfoStoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.simplelegalinfo.DigitalCardToAcquiringLegalInfoItemsFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.simplelegalinfo.SimpleLegalItemsFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary

@Suppress("ReturnCount")
internal class SimpleLegalInfoCase(
    private val dateUtil: DateUtil,
    private val context: Context,
    private val optionsRepository: OptionsRepository,
    loggerFactory: LoggerFactory
) : LegalInfoCase {

    private val logger = loggerFactory.create("SimpleLegalInfoCase")

    /**
     * cp_empty marks the screen as non-confirming. The inherited title stays cp_payment_details.
     */
    override val mainButtonTitle = R.string.cp_empty

    override val backIcon: Int = R.drawable.cp_ic_close

    override fun getUiItems(
        legalInfo: LegalInfoResponse,
        paymentSummary: PaymentSummary
    ): List<PaymentInfoItem> {

        // For DIGITAL_CARD_TO_ACQUIRING, a dedicated factory is used and paymentSummary is not
        // passed on. A null goes in the slot after the currency character, and a Context is added.
        if (legalInfo.onBankType == OnBankType.DIGITAL_CARD_TO_ACQUIRING) return DigitalCardToAcquiringLegalInfoItemsFactory
            .getUiItems(
                legalInfo,
                optionsRepository.currencyChar,
                null,
                dateUtil,
                context
            )

        // All other bank types use SimpleLegalItemsFactory, which does take the payment summary.
        return SimpleLegalItemsFactory.getUiItems(
            legalInfo,
            paymentSummary,
            optionsRepository.currencyChar,
            dateUtil
        )
    }

    /**
     * No main button is shown for this case, so this path is not expected to run.
     */
    override suspend fun onMainButtonClick(
        executor: SuspendDelegationExecutor<in LegalInfoStore.Intent, in LegalInfoStore.Action, LegalInfoStore.State, LegalInfoStoreFactory.Result, LegalInfoStore.Label>
    ) {
        // Only logs. It sends nothing to the executor, so no state change or label follows.
        logger.e { "onMainButtonClick: unexpected call" }
    }
}
