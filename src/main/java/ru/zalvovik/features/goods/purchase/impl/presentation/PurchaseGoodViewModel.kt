/*
 * Drives a screen for buying a good for a chosen amount against an account field: it loads the
 * good unless the params already carry it, fetches the allowed amount description, validates the
 * account input and starts a payment through a payment SDK screen. User edits come in through
 * onFieldTextChanged, onAmountChanged and updateAmountState. These update state at once and push
 * signals into two shared flows, each debounced for 700 ms before validation or the description
 * request runs. Remote work goes through execute with onStart, onSuccess and onError callbacks
 * that reduce one state object, and each validator recomputes the button while leaving a LOADING
 * button alone. The payment result then leads to a rating prompt, re-enabled payment or the Main
 * tab.
 */
package ru.zalvovik.features.goods.purchase.impl.presentation

import android.text.TextUtils
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.zalvovik.common.amount.description.api.AmountDescriptionType
import ru.zalvovik.common.amount.description.api.AmountDescriptionUseCase
import ru.zalvovik.common.domain.customer.api.domain.usecase.CustomerLoadUseCase
import ru.zalvovik.common.utils.PhoneUtils
import ru.zalvovik.common.utils.PriceParser
import ru.zalvovik.common.utils.isZero
import ru.zalvovik.common.validators.EmailValidator
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseViewModel
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.data.storage.displayui.DisplayUiStorage
import ru.zalvovik.features.goods.list.api.domain.AccountFieldType
import ru.zalvovik.features.goods.purchase.api.PurchaseGoodScreenParams
import ru.zalvovik.features.goods.purchase.api.model.GoodInfo
import ru.zalvovik.features.goods.purchase.api.usecase.GoodInfoUseCase
import ru.zalvovik.features.goods.purchase.api.usecase.PaymentUseCase
import ru.zalvovik.features.goods.purchase.impl.R
import ru.zalvovik.features.goods.purchase.impl.analytics.OtherPaymentsAnalytics
import ru.zalvovik.features.goods.purchase.impl.dialog.PurchaseNavigation
import ru.zalvovik.features.goods.purchase.impl.presentation.validation.ValidationEvent as FieldValidation
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabScreenParams
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.features.paymentsdk.api.router.PaymentSdkParams
import ru.zalvovik.features.paymentsdk.api.router.PaymentSdkScreenNavigator
import ru.zalvovik.features.rateapp.api.RateAppFeatureApi
import ru.zalvovik.features.rateapp.api.model.RateAppParams
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState
import ru.zalvovik.mobile.designsystem.compose.components.input.transformations.base.ZalvovikVisualTransformation
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract
import ru.zalvovik.model.common.Amount

/**
 * The initial state is built from the screen params by PurchaseGoodState.fromParams before the
 * init block runs, so init can already read state.channel.
 */
internal class PurchaseGoodViewModel @AssistedInject constructor(
    router: MainRouter,
    private val resourceProvider: ResourceProvider,
    private val activityInteractionAssistant: ActivityMessenger,
    private val getGoodPaymentId: PaymentUseCase,
    private val getAmountDescription: AmountDescriptionUseCase,
    private val getGoodInfo: GoodInfoUseCase,
    private val getCustomerFromCache: CustomerLoadUseCase,
    private val paymentSdkScreenNavigator: PaymentSdkScreenNavigator,
    private val analytics: OtherPaymentsAnalytics,
    private val displayUiDataStore: DisplayUiStorage,
    private val rateAppScreenNavigator: RateAppFeatureApi,
    private val tabsScreenNavigator: TabsRouter,
    navigationExecutor: NavigationDispatcher,
    @Assisted private val initParams: PurchaseGoodScreenParams,
) : BaseViewModel<PurchaseGoodState>(
    initialState = PurchaseGoodState.fromParams(initParams, resourceProvider),
    router = router,
    navigationExecutor = navigationExecutor,
    activityMessenger = activityInteractionAssistant,
) {

    /**
     * Assisted factory: DI supplies every constructor dependency, and the caller passes only the
     * screen params when creating the view model.
     */
    @AssistedFactory
    interface Factory {
        fun create(screenParams: PurchaseGoodScreenParams): PurchaseGoodViewModel
    }

    // Pending amount description request, cancelled when the amount changes again.
    private var job: Job = Job()
    /**
     * Carries no data, only a signal that the amount changed. It has no buffer, so
     * updateAmountState emits from a launched coroutine rather than with tryEmit.
     */
    private val amountFlow = MutableSharedFlow<Unit>()
    /**
     * A buffer of one lets the non-suspending onFieldTextChanged hand a value over with tryEmit.
     * If the buffer is still full, tryEmit returns false and that value is dropped; the next edit
     * emits again.
     */
    private val validationFlow = MutableSharedFlow<FieldValidation>(extraBufferCapacity = 1)

    init {
        // Reported once per view model creation, using the channel from the initial state.
        analytics.reportPayView(state.channel)
        // With NeedLoadGoodInfo, loadGoodInfo leads to handleGoodInfo, which itself calls
        // loadAmountDescription. With WithGoodInfo, the state already holds the good, so only the
        // description is requested.
        when (initParams) {
            is PurchaseGoodScreenParams.NeedLoadGoodInfo -> loadGoodInfo(initParams.goodChannel)
            is PurchaseGoodScreenParams.WithGoodInfo -> loadAmountDescription()
        }

        // Within 700 ms only the last amount signal passes through. For example, three quick edits
        // produce a single description request.
        amountFlow.debounce(700)
            .onEach {
                // A fresh Job() is active, so the first pass cancels that placeholder, which has
                // no effect. Later passes cancel a still-running request so that a stale
                // description cannot overwrite a newer one.
                if (job.isActive) {
                    job.cancel()
                }
                job = loadAmountDescription()
            }.launchIn(viewModelScope)

        // Validation runs only after typing pauses for 700 ms, and it checks the text carried in
        // the event, not the current state.
        validationFlow.debounce(700)
            .onEach { validation ->
                val field = validation.value

                when (validation.type) {
                    AccountFieldType.PHONE -> validatePhone(field)
                    AccountFieldType.NUMBER -> validateNumber(field)
                    AccountFieldType.EMAIL -> validateEmail(field)
                    // TEXT and UNKNOWN share the same check, which only requires non-empty text.
                    AccountFieldType.TEXT, AccountFieldType.UNKNOWN -> validateText(field)
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Leaves this screen first and then switches the tabs to Main.
     */
    override fun exitScreen() {
        router.exit()
        tabsScreenNavigator.navigateToTab(TabScreenParams(selectedTab = SelectedTab.Main))
    }

    fun exitOnConfirm(){
        val navCommand = PurchaseNavigation.instance
        navigateCommand(navCommand)
    }

    /**
     * Any edit clears the error flag and disables the button until the debounced validator decides
     * again. A LOADING button is kept so a running request is not visually interrupted.
     */
    fun onFieldTextChanged(textFieldValue: TextFieldValue) {
        reduceState { state ->
            state.copy(
                accountInputState = state.accountInputState.copy(
                    text = textFieldValue,
                    isError = false
                ),
                buttonState = if (state.buttonState.isLoading()) {
                    state.buttonState
                } else {
                    CpButtonState.DISABLED
                }
            )
        }
        // The validator type is read from state after the reduce, while the text comes from the
        // argument.
        validationFlow.tryEmit((FieldValidation(state.accountValidatorType, textFieldValue.text)))
    }

    /**
     * Adds the given amount to the current amount rather than replacing it. For example, a current
     * amount of 100.00 plus 50 gives "150.00", which trimAmountZeros turns into "150".
     */
    fun onAmountChanged(
        amount: BigDecimal,
        visualTransformation: ZalvovikVisualTransformation,
    ) {
        // The last argument tells analytics whether an amount was already set before this change.
        analytics.reportAmountSet(state.channel, amount.toString(), !state.amount.isZero())

        val newAmount = state.amount.add(amount).toString().trimAmountZeros()
        // The selection is placed at the text length, so the cursor ends up after the last
        // character before the visual transformation is applied.
        val newTextFieldValue = visualTransformation.transform(
            state.amountInputState.text.copy(
                text = newAmount,
                selection = TextRange(newAmount.lastIndex + 1)
            )
        )

        reduceState { state ->
            state.copy(
                amountInputState = state.amountInputState.copy(
                    text = newTextFieldValue,
                )
            )
        }
        updateAmountState(newTextFieldValue)
    }

    /**
     * The parsed price is compared with compareTo, which ignores scale. For example, 5.0 and 5
     * count as equal, so no new request is made.
     */
    fun updateAmountState(newTextFieldValue: TextFieldValue) {
        val price = PriceParser.parsePrice(newTextFieldValue.text)
        val canAmountBeChanged = price.compareTo(state.amount) != 0

        reduceState { state ->
            state.withAmountInput(
                isLoading = canAmountBeChanged,
                number = price,
                textFieldValue = newTextFieldValue,
            )
        }

        // On a real change the debounced amountFlow triggers a new description request. Without a
        // change, any pending request is cancelled instead.
        if (canAmountBeChanged) {
            viewModelScope.launch {
                amountFlow.emit(Unit)
            }
        } else {
            job.cancel()
        }
    }

    /**
     * Success leads to either the rating screen or exit, depending on the stored layout flag.
     * Cancelled keeps the user here with payment re-enabled. Any other result leaves the screen.
     */
    fun handlePaymentResult(result: PaymentProviderSdkContract.Result) {
        if (result is PaymentProviderSdkContract.Result.Success) {
            // The amount is parsed again from the visible field text, not taken from state.amount.
            val amount = PriceParser.parsePrice(state.amountInputState.text.text)
            analytics.reportSuccessView(amount)
            viewModelScope.launch {
                if (displayUiDataStore.getLayout()) {
                    rateAppScreenNavigator.navigateTo(RateAppParams(true))
                } else {
                    exitScreen()
                }
            }
        } else if (result is PaymentProviderSdkContract.Result.Cancelled) {
            reduceState { state ->
                state.withPaymentTypeEnabled()
            }
        } else {
            exitScreen()
        }
    }

    /**
     * The button switches to loading in onStart. Only onError restores it, because onSuccess hands
     * off to the SDK screen, whose result comes back through handlePaymentResult.
     */
    fun startPurchase() {
        analytics.reportTapPay()
        execute(
            request = {
                val amount = PriceParser.parsePrice(state.amountInputState.text.text)
                getGoodPaymentId.pay(
                    amount,
                    state.accountInputState.text.text,
                    state.channel
                )
            },
            onStart = {
                reduceState { state ->
                    state.withLoading()
                }
            },
            onSuccess = { orderId ->
                analytics.reportStart("")
                val paymentSdkParams = PaymentSdkParams(
                    PaymentProviderSdkContract.Payment(orderId),
                    "ZALVOVIK_SDK_LAUNCHER_KEY",
                )

                runNavigationCommand(
                    paymentSdkScreenNavigator,
                    "ZALVOVIK_SDK_LAUNCHER_KEY",
                    paymentSdkParams,
                )
            },
            onError = {
                analytics.reportStart(it.apiErrorCode.description.orEmpty())
                reduceState { state ->
                    state.withPaymentTypeEnabled()
                }
                activityInteractionAssistant.showProfileApiError(it.apiErrorCode)
            },
        )
    }

    // Drops the fractional part when it consists of zeros only.
    fun String.trimAmountZeros(): String {
        // Returns the text unchanged when there is no point, or when the point is the last
        // character. For example, "12." stays "12.", "12.50" stays "12.50" and "12.00" becomes
        // "12".
        val decimalPointIndex = this.indexOf('.')
        if (decimalPointIndex == -1 || this.lastIndex == decimalPointIndex) return this
        this.substring(decimalPointIndex + 1).forEach {
            if (it != '0') {
                return this
            }
        }
        return this.substringBeforeLast('.')
    }

    /**
     * Clears queued messages so the old error does not show again, and passes true so the button
     * is disabled and the refresh indicator shows during the retry.
     */
    fun retryAmountLoad() {
        activityInteractionAssistant.clearQueue()
        loadAmountDescription(true)
    }

    fun retryGoodLoad() {
        activityInteractionAssistant.clearQueue()
        loadGoodInfo(state.channel)
    }

    /**
     * Used as the suspend onSuccess of loadGoodInfo. It replaces the whole state with one built
     * from the good and the cached customer's balance and masked phone, then requests the amount
     * description for the new state.
     */
    suspend fun handleGoodInfo(goodInfo: GoodInfo) {
        val balance = getCustomerFromCache.invoke()
        reduceState { state ->
            PurchaseGoodState.fromGood(
                goodInfo,
                balance.balance,
                PhoneUtils.maskPhone(balance.personalInfo.phone),
                resourceProvider
            )
        }
        loadAmountDescription()
    }

    /**
     * The validators use this to leave a running request's button untouched.
     */
    fun CpButtonState.isLoading() = this == CpButtonState.LOADING

    fun loadGoodInfo(channel: String) {
        execute(
            request = { getGoodInfo.getGoodInfo(channel) },
            onStart = { reduceState { state -> state.withInitialLoading() } },
            onSuccess = ::handleGoodInfo,
            onError = {
                reduceState { state -> state.withError() }
                activityInteractionAssistant.showApiError(it.apiErrorCode)
            },
        )
    }

    /**
     * Locks both inputs, the suggestions and the button, so nothing can be submitted once the
     * limits leave no valid amount.
     */
    fun showNotEnoughMoneyError() {
        reduceState { state ->
            state.copy(
                accountInputState = state.accountInputState.copy(
                    enabled = false,
                ),
                amountInputState = state.amountInputState.copy(
                    enabled = false,
                ),
                buttonState = CpButtonState.DISABLED,
                amountSuggestionsEnabled = false,
                isRefreshingVisible = false,
            )
        }

        activityInteractionAssistant.showErrorMessageResource(
            titleRes = R.string.not_enough_money_from_wallet_init,
        )
    }

    fun validateNumber(number: String) {
        // isDigitsOnly returns true for an empty string, so emptiness is checked separately. For
        // example, "" and "12a" are invalid and "123" is valid.
        val isValid = number.isNotEmpty() && TextUtils.isDigitsOnly(number)
        reduceState { state ->
            state.copy(
                accountInputState = state.accountInputState.copy(
                    isError = !isValid,
                ),
                buttonState = if (state.buttonState.isLoading()) {
                    state.buttonState
                } else if (isValid && state.amountInputState.isFilledWithoutError()) {
                    CpButtonState.ENABLED
                } else {
                    CpButtonState.DISABLED
                }
            )
        }
    }

    fun validatePhone(phone: String) {
        // Counts every character of the field text, whatever characters they are.
        val isValid = phone.length >= 12
        reduceState { state ->
            state.copy(
                accountInputState = state.accountInputState.copy(
                    isError = !isValid,
                ),
                buttonState = if (state.buttonState.isLoading()) {
                    state.buttonState
                } else if (isValid && state.amountInputState.isFilledWithoutError()) {
                    CpButtonState.ENABLED
                } else {
                    CpButtonState.DISABLED
                }
            )
        }
    }

    fun validateText(text: String) {
        reduceState { state ->
            val buttonState = when {
                state.buttonState.isLoading() -> state.buttonState
                text.isEmpty() -> CpButtonState.DISABLED
                state.amountInputState.isFilledWithoutError() -> CpButtonState.ENABLED
                else -> CpButtonState.DISABLED
            }
            state.copy(
                accountInputState = state.accountInputState.copy(
                    isError = text.isEmpty(),
                ),
                buttonState = buttonState
            )
        }
    }

    private fun validateEmail(email: String) {
        val isValid = EmailValidator.isValidEmail(email) || state.amountInputState.isFilledWithoutError().not()
        reduceState { state ->
            val buttonState = when {
                state.buttonState.isLoading() -> state.buttonState
                isValid -> CpButtonState.ENABLED
                else -> CpButtonState.DISABLED
            }
            state.copy(
                accountInputState = state.accountInputState.copy(
                    isError = !isValid,
                ),
                buttonState = buttonState
            )
        }
    }

    /**
     * A zero amount is sent as null. With ignoreAmountEmpty, the button is disabled and the
     * refresh indicator is shown instead of the button's loading state. The returned Job is kept
     * in job so a newer amount can cancel it.
     */
    fun loadAmountDescription(ignoreAmountEmpty: Boolean = false) = execute(
        request = {
            getAmountDescription.invoke(
                type = AmountDescriptionType.WalletPurchase,
                good = state.channel,
                amount = if (!state.amount.isZero()) {
                    Amount(state.amount)
                } else {
                    null
                },
            )
        },
        onStart = {
            reduceState { state ->
                state.copy(
                    buttonState = if (ignoreAmountEmpty) CpButtonState.DISABLED else CpButtonState.LOADING,
                    isRefreshingVisible = ignoreAmountEmpty,
                )
            }
        },
        onSuccess = { description ->
            if (description.maxLimit < description.minLimit) {
                showNotEnoughMoneyError()
            } else {
                reduceState { state ->
                    state.withAmountResult(description)
                }
            }
        },
        onError = {
            reduceState { state ->
                state.copy(
                    buttonState = CpButtonState.DISABLED,
                    isRefreshingVisible = false,
                )
            }
            activityInteractionAssistant.showProfileApiError(it.apiErrorCode, true, false)
        }
    )
}
