/*
 * Drives the screen for paying with a saved card pocket, where a CVV may be required.
 * createInitialState builds the view state once from cardsParams and selectedPocket, through
 * getCardViewState, createPocketTitle and getAutoRefillInfo. onCvvChanged then re-checks the CVV
 * and the funds rule on every edit to decide whether the main button is enabled. onMainButtonClick
 * sets the loading state and starts the payment through one of two paths chosen by a feature flag.
 * On success it opens the payment actions screen; on failure it clears loading and shows an error
 * dialog.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cvvinput.presentation

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ru.zalvovik.mobile.core.card.domain.CardRepository
import ru.zalvovik.mobile.core.card.domain.StartSavedCardRequest
import ru.zalvovik.mobile.designsystem.component.PaymentDetailItem
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ErrorCodeResponse
import ru.zalvovik.mobile.paymentsdk.internal.core.network.error.ApiException
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.BaseViewModel
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.navigation.AppRouter
import ru.zalvovik.mobile.paymentsdk.internal.core.util.plusBalanceIfExists
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.data.CardApiService
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.data.SavedCardRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.CardValidator
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.CardsParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.dialogs.CvvInfoDialog
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.redesign.cards.presentation.CardPaymentDetailsScreenFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.dradadex.api.domain.DradadexWrapper
import ru.zalvovik.mobile.paymentsdk.internal.feature.errordialog.presentation.ErrorDialogScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.BehaviorErrorType
import ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler.ErrorHandler
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.domain.FeatureFlag
import ru.zalvovik.mobile.paymentsdk.internal.feature.imageurlgenerator.ImageUrlGenerator
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.Logger
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.LoggerFactory
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.presentation.PaymentActionsScreen
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentinfo.presentation.PaymentInfoViewState
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.getIcon
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashCase
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashParams
import ru.zalvovik.mobile.paymentsdk.internal.feature.splash.presentation.SplashScreen

internal class CardCvvInputViewModel(
  private val analytics: CardCvvInputAnalytics,
  private val paymentId: String,
  private val cardsParams: CardsParams,
  private val selectedPocket: Pocket,
  private val featureFlag: FeatureFlag,
  private val cardApiService: CardApiService,
  internal val appRouter: AppRouter,
  internal val errorHandler: ErrorHandler,
  internal val cardValidator: CardValidator,
  private val dradadexWrapper: DradadexWrapper,
  private val resources: Resources,
  private val cardRepository: CardRepository,
  loggerFactory: LoggerFactory,
) : BaseViewModel<CardCvvInputViewState>() {

  /**
   * Set on the first non-blank CVV, so cvvInputStarted is reported at most once per view model
   * instance.
   */
  private var cvvWasEdited = false

  internal val logger: Logger = loggerFactory.create("CardCvvInputViewModel")

  override fun createInitialState(): CardCvvInputViewState {
    // The main button starts enabled only when no CVV is needed and the pocket either covers the
    // amount or can be auto-refilled; when a CVV is needed, onCvvChanged decides. The
    // insufficient-funds message appears only when both funds checks fail.
    return CardCvvInputViewState(
      paymentInfoViewState = PaymentInfoViewState.fromPaymentSummary(
        paymentSummary = cardsParams.summary,
        currencyChar = cardsParams.options.currencyChar,
      ),
      cardViewState = getCardViewState(),
      cvv = "",
      showCvvInput = selectedPocket.showCvvInput,
      isMainButtonEnabled = !selectedPocket.showCvvInput && (selectedPocket.isEnoughToPay || selectedPocket.canBeAutorefilled),
      isLoading = false,
      notEnoughMoneyMessage = if (!selectedPocket.isEnoughToPay && !selectedPocket.canBeAutorefilled) {
        // With both funds checks false, a pocket that has the one-time auto-refill limit
        // restriction gets an Info message about limits. Any other pocket gets an Error message
        // about insufficient funds.
        if (selectedPocket.restrictions.contains(Pocket.Restrictions.AUTO_REFILL_ONE_TIME_LIMIT_EXCEEDED)) {
          NotEnoughMoneyMessage.Info(resources.getString(R.string.cp_card_limits_overflow_error))
        } else {
          NotEnoughMoneyMessage.Error(resources.getString(R.string.cp_card_insufficient_funds_error))
        }
      } else null,
      autorefillIcon = selectedPocket.autoRefillState?.getIcon(),
      autorefillInfo = getAutoRefillInfo()
    )
  }

  /**
   * Used only for digital cards. Starts the title with the pocket name and passes it to
   * plusBalanceIfExists with the pocket and the currency symbol.
   */
  private fun createPocketTitle(pocket: Pocket): List<PaymentDetailItem> {
    val topTitle = PaymentDetailItem.Description(
      text = pocket.pocketName,
    )

    return listOf(topTitle).plusBalanceIfExists(
      pocket = pocket,
      currencyChar = cardsParams.options.currencyChar
    )
  }

  /**
   * Returns text only when the pocket cannot cover the amount, auto-refill is ON and
   * canBeAutorefilled is true. An OFF or null state gives null, and so does ON without
   * canBeAutorefilled. A missing bank name is passed as an empty string.
   */
  private fun getAutoRefillInfo(): String? {
    if (selectedPocket.isEnoughToPay) return null

    return when (selectedPocket.autoRefillState) {
      Pocket.AutoRefillState.ON -> {
        if (selectedPocket.canBeAutorefilled) {
          getAutoRefillMessage(
            bankName = selectedPocket.autoRefillBank.orEmpty(),
            autoRefillAmount = cardsParams.summary.autoRefillAmount,
            resources = resources,
            currencyChar = cardsParams.options.currencyChar
          )
        } else null
      }
      Pocket.AutoRefillState.OFF -> null
      null -> null
    }
  }

  private fun getCardViewState(): CardViewState {
    // Needs both a base image URL and a bank code from the bin; if either is null, no icon URL is
    // built.
    val imageUrl: String? = cardsParams.options.baseImageUrl?.let { baseImageUrl ->
      selectedPocket.bin?.bankCode?.let { bankCode ->
        ImageUrlGenerator.createUrlForBank(
          bankCode = bankCode,
          baseImageUrl = baseImageUrl
        )
      }
    }

    // Digital cards show a name and balance title, the bank name and the auto-refill icon. Other
    // pockets show only pocketName as the card number.
    return if (selectedPocket.isDigitalCard()) {
      CardViewState.DcCard(
        bankIconUrl = imageUrl,
        title = createPocketTitle(selectedPocket),
        bankName = selectedPocket.bin?.bankName.orEmpty(),
        statusIcon = selectedPocket.autoRefillState?.getIcon(),
      )
    } else {
      CardViewState.RegularCard(
        bankIconUrl = imageUrl,
        cardNumber = selectedPocket.pocketName,
      )
    }
  }

  fun onBackClick() {
    logger.i { "onBackClick" }
    appRouter.exit()
  }

  fun onCvvChanged(newCvv: String) {
    if (!cvvWasEdited && newCvv.isNotBlank()) {
      analytics.cvvInputStarted()
      cvvWasEdited = true
    }

    setState {
      // When the CVV input is hidden, any text counts as valid; the pocket must still cover the
      // amount or be auto-refillable.
      val isCvvValid = !currentViewState.showCvvInput || cardValidator.isCvvValid(newCvv)
      // Applies the same funds rule as the initial state. For example, a valid CVV on a pocket
      // that is not enough to pay and not auto-refillable still leaves the button disabled.
      copy(
        cvv = newCvv,
        isMainButtonEnabled = isCvvValid && (selectedPocket.isEnoughToPay || selectedPocket.canBeAutorefilled)
      )
    }
  }

  fun onCvvInfoClick() {
    logger.i { "onCvvInfoClick" }
    appRouter.openDialog(CvvInfoDialog())
  }

  fun onMainButtonClick() {
    analytics.payClicked()
    setState { copy(isLoading = true) }

    // Only this handler resets isLoading, so on success the screen stays loading until navigation
    // replaces it.
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
      setState { copy(isLoading = false) }
      logger.e(throwable) { "failed to start payment" }
      var behaviorError = errorHandler.getBehaviorError(throwable, false)
      if (throwable is ApiException) {
        // For a missing pocket, the behavior becomes SEND_REQUEST with a fixed request key; copy
        // keeps the other fields that errorHandler produced.
        if (throwable.errorCode == ErrorCodeResponse.POCKET_NOT_FOUND) {
          behaviorError = behaviorError.copy(
            behavior = BehaviorErrorType.SEND_REQUEST,
            requestKey = "POCKET_NOT_FOUND_ERROR_REQUEST_KEY",
          )
        }
      }
      appRouter.openDialog(ErrorDialogScreen(behaviorError))
    }

    viewModelScope.launch(exceptionHandler) {
      // The flag picks the API service, which also takes paymentId, or the repository. Both send
      // the same channel, pocket code, CVV and session id. The CVV is trimmed, and a blank value
      // is sent as null, so " 123 " becomes "123" and "   " becomes null.
      if (!featureFlag.isKmpEnabled(cardsParams.summary)) {
        cardApiService.savedCardPayment(
          paymentId = paymentId,
          body = SavedCardRequest(
            channel = cardsParams.summary.channel,
            pocketCode = selectedPocket.pocketCode,
            cvv = currentViewState.cvv.trim().takeIf { it.isNotBlank() },
            dradadexTid = dradadexWrapper.getSessionId()
          )
        )
      } else {
        cardRepository.startSavedCard(
          StartSavedCardRequest(
            channel = cardsParams.summary.channel,
            pocketCode = selectedPocket.pocketCode,
            cvv = currentViewState.cvv.trim().takeIf { it.isNotBlank() },
            dradadexTid = dradadexWrapper.getSessionId()
          )
        )
      }
      // Reached only when the start call returned without throwing; any exception goes to
      // exceptionHandler instead.
      appRouter.newRootScreen(PaymentActionsScreen(paymentSummary = cardsParams.summary))
    }
  }

  fun onPaymentDetailsClick() {
    logger.i { "onPaymentDetailsClick" }
    appRouter.navigateTo(CardPaymentDetailsScreenFactory.create(cardsParams))
  }

  /**
   * Restarts the SDK flow by making a splash screen with the StartSdk case the new root.
   */
  fun onPocketNotFoundErrorDismissed() {
    logger.i { "onPocketNotFoundErrorDismissed" }
    appRouter.newRootScreen(
      screen = SplashScreen(params = SplashParams(splashCase = SplashCase.StartSdk))
    )
  }
}
