/*
 * A settings row that pairs an on/off switch with an amount field: turning the switch on shows and
 * focuses the field, and turning it off hides it and clears its text. Assigning item fills the row
 * from a BlockItem.AmountInputItem, caps input length from its max amount and enables or disables
 * the controls. Non-empty text goes through userInputFlow and a 700 ms debounce, while cleared
 * text is validated at once. Each validation recolours and retitles the input title and reports
 * through onAmountInputChanged. The collector job is cancelled on detach and relaunched on attach.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.presentation.views

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import ru.zalvovik.newwallet.ColorRes
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.core.utils.DecimalUtils
import ru.zalvovik.newwallet.databinding.SwitchedAmountInputBinding
import ru.zalvovik.newwallet.feature.responsiblegaming.presentation.items.BlockItem
import ru.zalvovik.newwallet.utils.MaskType
import ru.zalvovik.newwallet.utils.extensions.formatWithMask as formatAmount
import ru.zalvovik.newwallet.utils.extensions.parseDigitsAmount
import ru.zalvovik.newwallet.utils.hideKeyboard
import ru.zalvovik.newwallet.utils.showKeyboard

class SwitchedAmountInputView constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * Runs whenever the switch's checked state changes, whether from a tap or from code such as
     * setUpView or onAnotherPeriodSelected.
     */
    var onSwitchChecked: (Boolean) -> Unit = {}
    /**
     * Receives whether validateAmount accepted the amount, then the raw field text.
     */
    var onAmountInputChanged: (Boolean, String) -> Unit = { _, _ -> }
    /**
     * Only a non-null value rebuilds the view, and setting null keeps the old contents; while it
     * is null, validation and the enabled checks do nothing.
     */
    var item: BlockItem.AmountInputItem? = null
        set(value) {
            field = value
            if (value != null) setUpView(value)
        }

    private val viewScope = CoroutineScope(Dispatchers.Main)
    /**
     * A buffer of one lets the non-suspending tryEmit in the text watcher hand over a value
     * without needing a coroutine.
     */
    private val userInputFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)

    private var userInputJob: Job? = null

    private val binding = SwitchedAmountInputBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.apply {
            inputContainer.isVisible = switchCompat.isChecked
            switchCompat.setOnCheckedChangeListener { switchBtn, checked -> onSwitchToggled(this, switchBtn, checked) }
            titleContainer.setOnClickListener {
                // Flips the switch only when an item is set and enabled; the switch listener does
                // the rest.
                item?.takeIf { it.isEnabled }?.let { switchCompat.isChecked = !switchCompat.isChecked }
            }
            setInputContainerBackground(amountInput.hasFocus())
            inputContainer.setOnClickListener { focusAmountInput(this, it) }
            amountInput.onFocusChangeListener = View.OnFocusChangeListener { hasFocusView, hasFocus ->
                onAmountFocusChanged(this, hasFocusView, hasFocus)
            }
            amountInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    item?.takeIf { it.isEnabled }?.let {
                        val input = editable?.toString().orEmpty()
                        // Empty text skips the debounce because the collector drops it anyway;
                        // erasing the last digit is reported at once instead of after 700 ms.
                        if (editable.isNullOrEmpty()) onUserInput(input) else userInputFlow.tryEmit(input)
                    }
                }

                override fun beforeTextChanged(input: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
            amountInput.setHintResId(StringResourceIds.responsible_gaming_payment_amount_hint_only_zero)
            startUserInputCollector()
        }
    }

    private fun startUserInputCollector() {
        // Keeps init and onAttachedToWindow from launching two collectors; a job cancelled on
        // detach is inactive, so reattaching starts a new one.
        if (userInputJob?.isActive == true) return
        userInputJob = viewScope.launch {
            userInputFlow.debounce(700L).collectLatest {
                // Re-reads the field so a value emitted before the field was emptied is dropped;
                // e.g. typing 5 then erasing it leaves 5 as the last emission, but the field is
                // empty when the debounce fires.
                if (!binding.amountInput.text.isNullOrEmpty()) {
                    onUserInput(it)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startUserInputCollector()
    }

    private fun onUserInput(input: String) {
        val isValidAmount = validateAmount(input)
        onAmountInputChanged(isValidAmount, input)
    }

    private fun focusAmountInput(binding: SwitchedAmountInputBinding, view: View?) {
        binding.amountInput.requestFocus()
        if (binding.amountInput.hasFocus()) showKeyboard(binding.amountInput) else binding.amountInput.requestFocus()
    }

    private fun onSwitchToggled(binding: SwitchedAmountInputBinding, buttonView: CompoundButton, checked: Boolean) {
        onSwitchChecked(checked)
        binding.inputContainer.isVisible = checked
        when {
            // Focusing shows the keyboard through onAmountFocusChanged; clearing fires the text
            // watcher's empty path, so the cleared amount is reported at once when the item is
            // enabled.
            checked -> binding.amountInput.requestFocus()
            else -> binding.amountInput.text?.clear()
        }
    }

    private fun onAmountFocusChanged(binding: SwitchedAmountInputBinding, view: View?, hasFocus: Boolean) {
        setInputContainerBackground(hasFocus)
        if (hasFocus) showKeyboard(binding.amountInput) else hideKeyboard(binding.amountInput)
    }

    /**
     * Returns false without touching the title when item is null.
     */
    private fun validateAmount(input: String): Boolean {
        var result = false
        item?.let { item ->
            val amount = input.parseDigitsAmount()
            val limitAmountMin = item.minAmount.amount.parseDigitsAmount()
            val limitAmountMax = item.maxAmount.amount.parseDigitsAmount()
            // Reads as (min <= amount <= max) || zero, so zero always passes; with min 100 and max
            // 5000, 50 fails while 0 and 5000 pass.
            result = amount >= limitAmountMin && amount <= limitAmountMax || DecimalUtils.isZero(amount)
            binding.inputTitle.setTextColor(
                ContextCompat.getColor(context, if (result) ColorRes.dark_0_6 else ColorRes.errorText)
            )
            binding.inputTitle.text = if (result) item.period.description else {
                // A failing amount that is not below min must be above max, so it gets the max
                // message.
                if (amount < limitAmountMin) {
                    context.getString(
                        StringResourceIds.responsible_gaming_amount_min_error,
                        item.minAmount.asBigDecimalTruncatedValue().toString().formatAmount(MaskType.FORMATTED_DIGITS)
                    )
                } else {
                    context.getString(
                        StringResourceIds.responsible_gaming_amount_max_error,
                        item.maxAmount.asBigDecimalTruncatedValue().toString().formatAmount(MaskType.FORMATTED_DIGITS)
                    )
                }
            }
        }
        return result
    }

    fun clearAmountInputFocus() {
        binding.amountInput.clearFocus()
    }

    private fun setAmountInputEnabled(isEnabled: Boolean) {
        binding.title.isEnabled = isEnabled
        binding.switchCompat.isEnabled = isEnabled
        binding.amountInput.isEnabled = isEnabled
    }

    private fun getMaxSymbolsCount(amount: Long): Int {
        // Room for the digits, one separator per three digits and one extra character; 5000 has 4
        // digits, giving 4 + 1 + 1 = 6.
        return amount.toString().length + (amount.toString().length / 3) + 1
    }

    // A number of nines two digits longer than the integer part of the amount
    private fun getMaxDigitsValue(amount: String): Long {
        // For "5000.50" the integer part has 4 digits, giving 999999; from 17 integer digits on,
        // the nines overflow Long and the result is 0.
        return List((amount.split(".").firstOrNull()?.length ?: 0) + 2) { "9" }
            .joinToString("").toLongOrNull() ?: 0L
    }

    fun onAnotherPeriodSelected() {
        item?.takeIf { it.isEnabled }?.let {
            // Reads isOn from item rather than from the switch; unchecking triggers the switch
            // listener, which hides and clears the input.
            if (item?.isOn == true) binding.switchCompat.isChecked = false
        }
    }

    private fun setInputContainerBackground(amountInputHasFocus: Boolean) {
        binding.inputContainer.setBackgroundColor(
            if (amountInputHasFocus) ContextCompat.getColor(context, ColorRes.correctGreen) else {
                Color.TRANSPARENT
            }
        )
    }

    private fun setUpView(item: BlockItem.AmountInputItem) {
        binding.title.text = item.period.title
        item.status?.let {
            // A null status leaves the status view as it was, and an empty one hides it.
            binding.status.isVisible = it.isNotEmpty()
            binding.status.text = it
        }
        binding.amountInput.setMaxDigitsValue(getMaxDigitsValue(item.maxAmount.amount.orEmpty()))
        binding.amountInput.setMaxSymbolsCount(getMaxSymbolsCount(item.maxAmount.asLongValue()))
        binding.inputTitle.text = item.period.description
        // Changing the checked state runs onSwitchToggled, which calls onSwitchChecked and shows
        // the input or clears it.
        binding.switchCompat.isChecked = item.isOn
        setAmountInputEnabled(item.isEnabled)
        val amount = item.amount.asBigDecimalTruncatedValue()
        // A zero amount leaves the field's current text untouched; a nonzero one goes through
        // setText and so through the text watcher and debounced validation when enabled.
        if (!DecimalUtils.isZero(amount)) binding.amountInput.setText(String.format(amount.toString()))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This stops the debounced collector. Attaching the view again restarts it.
        userInputJob?.cancel()
    }
}
