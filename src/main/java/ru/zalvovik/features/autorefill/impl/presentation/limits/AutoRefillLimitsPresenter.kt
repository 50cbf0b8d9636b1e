/*
 * Drives a screen for editing an auto-refill limit: an on/off toggle plus an amount that must lie
 * between a minimum and a maximum taken from AutoRefillLimits. The initial state comes from the
 * assisted argsLimit. bindLimits copies the saved bounds, amount and enabled flag into fields, and
 * updateInput compares every edit against them to pick the hint, the error flag and the save
 * button state. Non-empty typing passes through a 700 ms debounced flow, and the inputPresent flag
 * blocks saving until that flow has processed the latest text. Saving calls one of two use cases,
 * rebinds the returned limits and publishes them on amountFlow.
 */
package ru.zalvovik.features.autorefill.impl.presentation.limits

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.zalvovik.common.utils.PriceFormatter
import ru.zalvovik.common.utils.PriceParser
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillLimits
import ru.zalvovik.features.autorefill.api.domain.usecase.autorefill.GetAutoRefillInfo
import ru.zalvovik.features.autorefill.api.domain.usecase.autorefill.UpdateAutoRefillLimit
import ru.zalvovik.features.autorefill.impl.AutoRefillStrings
import ru.zalvovik.features.autorefill.impl.presentation.limits.dialog.LimitsDialogScreen
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState
import ru.zalvovik.model.common.Amount

/**
 * The initial state is built by AutoRefillLimitsState.fromModel from argsLimit.
 * disableAutoRefillLimit runs when a saved, enabled limit is switched off, and
 * enableAutoRefillLimit runs for every other save.
 */
internal class AutoRefillLimitsPresenter @AssistedInject constructor(
    router: MainRouter,
    @Assisted private val argsLimit: AutoRefillLimits,
    private val activityInteractionAssistant: ActivityMessenger,
    private val resourceProvider: ResourceProvider,
    private val enableAutoRefillLimit: UpdateAutoRefillLimit,
    private val disableAutoRefillLimit: GetAutoRefillInfo
) : BaseViewModel3<AutoRefillLimitsState>(
    AutoRefillLimitsState.fromModel(
        argsLimit,
        resourceProvider
    ),
    router,
    activityMessenger = activityInteractionAssistant
) {

    /**
     * These bound and saved values stay zero until init calls bindLimits, and they are refreshed
     * after each successful save.
     */
    private var minLimit: BigDecimal = BigDecimal.ZERO

    private var maxLimit: BigDecimal = BigDecimal.ZERO

    private var minAmountText = ""

    private var maxAmountText = ""

    /**
     * Holds the saved enabled state, whereas state.limitsSwitchChecked is the toggle's current,
     * possibly unsaved, position.
     */
    private var limitEnabled: Boolean = false

    private var currentLimit: BigDecimal = BigDecimal.ZERO

    /**
     * True while non-empty text waits in the debounce. It is written on the main thread and read
     * by the filter running on Dispatchers.Default, hence volatile.
     */
    @Volatile
    private var inputPresent = false

    private val disabledHint = resourceProvider.getString(AutoRefillStrings.autorefill_limits_hint_disabled)

    /**
     * Each error text is built once, on first access, from the bound min or max text.
     */
    private val tooLargeErrorLazy by lazy { tooLargeErrorText() }
    private val tooSmallErrorLazy by lazy { tooSmallErrorText() }

    /**
     * Receives each limits object returned by a successful save; emit suspends until current
     * collectors have taken it.
     */
    private val mutableAmount = MutableSharedFlow<AutoRefillLimits>()

    val amountFlow = mutableAmount.asSharedFlow()

    /**
     * The single buffer slot lets the non-suspending tryEmit in applyLimitUpdate hand over a value
     * while a collector is busy.
     */
    private val actionFlow = MutableSharedFlow<Boolean>(
        replay = 0,
        extraBufferCapacity = 1
    )

    val actions = actionFlow.asSharedFlow()

    private val amountInput = MutableSharedFlow<TextFieldValue>(
        replay = 0,
        extraBufferCapacity = 1
    )

    companion object

    @AssistedFactory
    interface Factory {

        fun create(linkedCard: AutoRefillLimits): AutoRefillLimitsPresenter

    }

    /**
     * Must stay below the property declarations it uses, since Kotlin runs initializers and init
     * blocks in source order and amountInput would otherwise not yet be set here.
     */
    init {
        bindLimits(argsLimit)

        // Only the last edit in each 700 ms quiet period is validated, and mapLatest cancels the
        // work for an older value when a newer one arrives.
        amountInput
            .debounce(700)
            .filter { inputPresent }
            .mapLatest {
                updateInput(
                    it.text,
                    PriceParser.parsePrice(it.text),
                    state.limitsSwitchChecked
                )
                // Cleared after processing so that SaveClicked can go ahead, unless newer input arrived.
                withContext(Dispatchers.Main.immediate) {
                    if (state.amount == it) {
                        inputPresent = false
                    }
                }
            }
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)

    }

    /**
     * A visible, enabled save button means there is an unsaved change, so a confirm dialog is
     * shown instead of leaving.
     */
    override fun onBackPressed() {
        if (
            state.buttonState == CpButtonState.ENABLED &&
            state.buttonVisible
        ) {
            navigateCommand(LimitsDialogScreen())

            return
        }

        super.onBackPressed()
    }

    private fun tooSmallErrorText(): String {
        return resourceProvider.getFormattedString(
            AutoRefillStrings.autorefill_limits_amount_too_small_error,
            minAmountText
        )
    }

    private fun tooLargeErrorText(): String {
        return resourceProvider.getFormattedString(
            AutoRefillStrings.autorefill_limits_amount_too_large_error,
            maxAmountText
        )
    }

    fun handleEvent(event: AutoRefillLimitsEvent) = when (event) {
        AutoRefillLimitsEvent.BackClicked -> onBackPressed()

        AutoRefillLimitsEvent.ExitWithoutSavingConfirmed -> {
            // Calls the base implementation directly so the unsaved-change check in onBackPressed
            // is skipped.
            super.onBackPressed()
        }

        // SaveClicked is dropped while input is pending, while SaveConfirmed always saves and
        // leaves the screen on success.
        AutoRefillLimitsEvent.SaveClicked -> onSwitchOff()
        AutoRefillLimitsEvent.SaveConfirmed -> onSaveClicked()
        is AutoRefillLimitsEvent.AmountChanged -> onInputChanged(event.textFieldValue)
        is AutoRefillLimitsEvent.LimitToggleChanged -> applyLimitUpdate(event.isChecked)
    }

    fun onInputChanged(input: TextFieldValue) {
        // Empty text is validated at once without the debounce, so its hint appears immediately
        // and saving is not blocked.
        if (input.text.isEmpty()) {
            updateInput(
                input.text,
                PriceParser.parsePrice(input.text),
                state.limitsSwitchChecked
            ) {
                it.copy(amount = input)
            }
            inputPresent = false
        } else {
            inputPresent = true
            // The field echoes the keystroke immediately, and validation follows after the
            // debounce.
            reduceState { it.copy(amount = input) }
            amountInput.tryEmit(input)
        }
    }

    private fun applyLimitUpdate(isChecked: Boolean) {
        viewModelScope.launch {
            // Re-validates the current text against the new toggle value before storing the toggle
            // and input visibility.
            updateInput(
                state.amount.text,
                PriceParser.parsePrice(state.amount.text),
                isChecked
            ) {
                it.copy(
                    limitsSwitchChecked = isChecked,
                    amountInputVisible = isChecked
                )
            }
            if (isChecked) {
                // Only when switching on, collectors of actions receive true after 150 ms.
                delay(150)
                actionFlow.tryEmit(true)
            }
        }
    }

    private fun onSwitchOff() {
        // Saving waits until the debounced input has been processed
        if (!inputPresent) {
            // A click made while input is pending is ignored rather than queued, so the user must
            // click again.
            applyLimit()
        }
    }

    private fun onSaveClicked() {
        applyLimit(forExit = true)
    }

    /**
     * Called at init and after every successful save, so later comparisons in updateInput use the
     * latest server values.
     */
    private fun bindLimits(limits: AutoRefillLimits) {
        minLimit = limits.minLimit.amountValue
        maxLimit = limits.maxLimit.amountValue
        minAmountText = PriceFormatter.formatDecimal(
            minLimit
        )
        maxAmountText = PriceFormatter.formatDecimal(
            maxLimit
        )
        limitEnabled = limits.isEnabled
        currentLimit = limits.amount?.amountValue ?: BigDecimal.ZERO
    }

    private fun applyLimit(forExit: Boolean = false) {
        // Computed before the request from the saved state, so the notification chosen on success
        // matches the call made, even though bindLimits then changes limitEnabled.
        val isLimitDisabling = limitEnabled && !state.limitsSwitchChecked

        execute(
            request = {
                if (isLimitDisabling) {
                    disableAutoRefillLimit.execute()
                } else {
                    enableAutoRefillLimit.execute(
                        Amount(
                            PriceParser.parsePrice(state.amount.text)
                        )
                    )
                }
            },
            onStart = {
                reduceState { it.withButtonLoading() }
            },
            onSuccess = { limits ->
                showToggleNotification(isLimitDisabling)

                mutableAmount.emit(limits)

                bindLimits(limits)

                if (forExit) {
                    // Runs after bindLimits, so the unsaved-change check uses the post-save
                    // values.
                    onBackPressed()
                } else {
                    // Redisplays the saved amount without a currency sign and recomputes hints for
                    // it.
                    val amount = PriceFormatter.formatDecimal(
                        limits.amount?.amountValue,
                        currency = false
                    )

                    updateInput(
                        amount,
                        PriceParser.parsePrice(state.amount.text),
                        state.limitsSwitchChecked
                    ) {
                        // These values are applied after updateInput's own copy, so they override
                        // its computed button fields; the cursor is placed at the end of the text.
                        it.copy(
                            buttonVisible = false,
                            buttonState = CpButtonState.DISABLED,
                            amountInputVisible = true,
                            limitsSwitchChecked = limitEnabled,
                            amount = TextFieldValue(amount, TextRange(amount.length))
                        )
                    }
                }
            },
            onError = {
                activityInteractionAssistant.showProfileApiError(it.apiErrorCode)
                reduceState { it.withButtonEnabled() }
            }
        )
    }

    /**
     * Picks the message from the same flag that chose the request.
     */
    private fun showToggleNotification(isLimitDisabling: Boolean) {
        activityInteractionAssistant.showSuccessMessageResource(
            if (isLimitDisabling) {
                AutoRefillStrings.autorefill_limits_disabled_notification_message
            } else {
                AutoRefillStrings.autorefill_limits_enabled_notification_message
            }
        )
    }


    /**
     * Example with min 100, max 5000 and a saved enabled limit of 1000: with the toggle on, "6000"
     * gives the too-large hint, an error, a visible button and a DISABLED state, while "2000"
     * gives a visible, ENABLED button with the enabled hint. With the toggle off, the hint is the
     * disabled one and there is no error.
     */
    private fun updateInput(
        text: String,
        amount: BigDecimal,
        isEnabled: Boolean,
        tpe: (AutoRefillLimitsState) -> AutoRefillLimitsState = { it }
    ) {
        // True when both the toggle and the amount match the saved values, meaning there is
        // nothing to save.
        val isInputChanged = isEnabled == limitEnabled && amount == currentLimit
        val isInRange = amount <= maxLimit && amount >= minLimit

        // Branches are checked in order, so a toggle that is off shows the disabled hint even when
        // the amount is out of range.
        val hint = when {
            (text.isEmpty() && !limitEnabled) || !isEnabled -> disabledHint

            amount > maxLimit -> tooLargeErrorLazy
            amount < minLimit -> tooSmallErrorLazy

            else -> resourceProvider.getFormattedString(
                AutoRefillStrings.autorefill_limits_hint_enabled,
                PriceFormatter.formatDecimal(amount, currency = false)
            )


        }

        // Controls visibility: the toggle differs from its saved state, or the toggle is on with
        // an amount other than the saved one.
        val enabled = (isEnabled && !limitEnabled) ||
            (!isEnabled && limitEnabled) ||
            (isEnabled && amount != currentLimit)

        // Empty text or a toggle that is off never counts as an error, even when the amount is out
        // of range.
        val isError = !isInRange && isEnabled && text.isNotEmpty()

        // Range is checked even when the toggle is off, so switching off only becomes savable if
        // the current amount lies within the bounds.
        val buttonState = when {
            isInputChanged || !isInRange -> CpButtonState.DISABLED
            else -> CpButtonState.ENABLED
        }

        reduceState {
            // tpe runs last, so the caller's changes win over the fields computed here.
            tpe(
                it.copy(
                    buttonState = buttonState,
                    buttonVisible = enabled,
                    amountInputError = isError,
                    hint = hint,
                    isHintError = isError
                )
            )
        }
    }

}
