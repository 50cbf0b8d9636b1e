/*
 * Builds the confirmation screen content and the confirm action for refilling a pocket via SBP
 * inside the legal-info flow. getUiItems turns a legal-info response into a fixed list of rows.
 * onMainButtonClick turns the loading flag on and builds a start request from the current
 * summary's channel and the session id. It sends that request and then replaces the navigation
 * stack with the payment actions screen. The loading flag is turned off afterwards in every
 * outcome.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.whitelabelrefill.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dravotra.mvi.SuspendDelegationExecutor
import java.math.BigDecimal
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.adapter.paymentinfo.PaymentInfoItem
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext.format
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.core.util.Amount
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.domain.DradadexWrapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.data.LegalInfoResponse
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.domain.LegalInfoStore
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.domain.LegalInfoStoreFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.presentation.LegalInfoCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.domain.OptionsRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentRepository
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.data.PaymentSummary
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.StartPocketRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.WebPaymentApiService

/**
 * paymentId identifies the payment being started, and selectedBankName is shown as-is in the
 * merchant legal name row.
 */
internal class SbpWhiteLabelRefillConfirmationLegalInfoCase(
  private val paymentId: String,
  private val pocket: Pocket,
  private val senderBankId: String,
  private val webPaymentApiService: WebPaymentApiService,
  private val paymentRepository: PaymentRepository,
  private val dradadexWrapper: DradadexWrapper,
  private val appRouter: AppRouter,
  private val selectedBankName: String,
  private val optionsRepository: OptionsRepository,
) : LegalInfoCase {

  @StringRes
  override val title: Int = R.string.cp_title_transfer

  @DrawableRes
  override val backIcon: Int = R.drawable.cp_arrow_left_back

  @StringRes
  override val mainButtonTitle: Int = R.string.cp_confirm

  /**
   * Rows always come in this order: amount, fee, bank name, transaction number. A null amount or
   * fee shows as an empty value via formatAmount, and a null customerPaymentId shows as an empty
   * string via orEmpty.
   */
  override fun getUiItems(
    legalInfo: LegalInfoResponse,
    paymentSummary: PaymentSummary
  ): List<PaymentInfoItem> {
    return listOf(
      PaymentInfoItem(
        R.string.cp_legal_info_amount,
        formatAmount(amount = legalInfo.amount)
      ),
      PaymentInfoItem(
        R.string.cp_legal_info_commission,
        formatAmount(amount = legalInfo.customerFeesAmount)
      ),
      PaymentInfoItem(R.string.cp_merchant_legal_name, selectedBankName),
      PaymentInfoItem(
        R.string.cp_legal_info_transaction_number,
        legalInfo.customerPaymentId.orEmpty()
      )
    )
  }

  override suspend fun onMainButtonClick(
    executor: SuspendDelegationExecutor<LegalInfoStore.Intent, LegalInfoStore.Action, LegalInfoStore.State, LegalInfoStoreFactory.Result, LegalInfoStore.Label>
  ) {
    // Loading is raised before any network call, so the screen shows progress during both the
    // summary fetch and the start call.
    executor.dispatch(LegalInfoStoreFactory.Result.LoadingChanged(true))
    try {
      val summary = paymentRepository.getSummary()
      // The channel comes from the summary fetched just above, and the session id is read at click
      // time rather than at construction.
      val request = StartPocketRequest(
        summary.channel,
        null,
        null,
        dradadexTid = dradadexWrapper.getSessionId(),
        senderBankId = senderBankId,
        pocketCode = pocket.pocketCode,
        pocketName = pocket.pocketName
      )
      // If this call throws, the navigation below is skipped, the finally block still clears
      // loading, and the exception reaches the caller because nothing here catches it.
      webPaymentApiService.startPocketPayment(paymentId, request)
      // The summary is fetched again after the start call, so the actions screen receives whatever
      // the repository returns once the payment has started.
      appRouter.newRootScreen(PaymentActionsScreen(paymentRepository.getSummary()))
    } finally {
      executor.dispatch(LegalInfoStoreFactory.Result.LoadingChanged(false))
    }
  }

  /**
   * For example, a null amount yields "" without touching the options repository. A non-null
   * amount is paired with the configured currency symbol and formatted by Amount.format.
   */
  private fun formatAmount(amount: BigDecimal?): String {
    if (amount == null) return ""
    return Amount(amount, optionsRepository.currencyChar).format()
  }
}
