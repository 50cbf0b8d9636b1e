/*
 * Builds a screen section by inflating one view per BlockItem straight into a shared LinearLayout
 * and wiring each view's callbacks to the constructor's listeners. bindItems routes each item by
 * subtype to the matching visit overload, so views appear in list order. Amount inputs and the
 * self-restriction block write user changes back into their item before or after notifying
 * listeners, so the items carry current state. Sibling views coordinate by scanning the
 * container's children, and bindItems only appends, never clearing earlier views.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.presentation.renderers

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import ru.zalvovik.newwallet.ColorRes
import ru.zalvovik.newwallet.component.ProgressButton
import ru.zalvovik.newwallet.databinding.ResponsibleGameAmountInputBinding
import ru.zalvovik.newwallet.databinding.ResponsibleGameButtonBinding
import ru.zalvovik.newwallet.databinding.ResponsibleGameFooterBinding
import ru.zalvovik.newwallet.databinding.ResponsibleGameTitleBinding
import ru.zalvovik.newwallet.databinding.SelfRestrictionItemBinding
import ru.zalvovik.newwallet.feature.responsiblegaming.model.enums.AmountPeriodName
import ru.zalvovik.newwallet.feature.responsiblegaming.model.enums.SelfRestrictionPeriodName
import ru.zalvovik.newwallet.feature.responsiblegaming.presentation.items.BlockItem
import ru.zalvovik.newwallet.feature.responsiblegaming.presentation.views.SwitchedAmountInputView
import ru.zalvovik.newwallet.utils.extensions.ClickableType
import ru.zalvovik.newwallet.utils.extensions.PartialClickableTextData
import ru.zalvovik.newwallet.utils.extensions.addClickableParts

class BlockRenderer(
    private val inflater: LayoutInflater,
    private val container: LinearLayout,
    private val onAmountChangedListener: (isError: Boolean, amount: String, period: AmountPeriodName) -> Unit,
    private val onAmountSwitchListener: (isOn: Boolean, period: AmountPeriodName) -> Unit,
    private val onPeriodSelectedListener: (period: SelfRestrictionPeriodName?) -> Unit,
    private val onSwitchListener: (isChecked: Boolean) -> Unit,
    private val onLinkClickListener: (ClickableType) -> Unit,
    private val buttonId: Int,
    private val onButtonClickListener: () -> Unit,
) {

    fun visit(item: BlockItem.TitleItem) {
        // Inflating with attachToParent true adds the view to the end of container at once, so the
        // order of visit calls is the order on screen.
        val binding = ResponsibleGameTitleBinding.inflate(inflater, container, true)
        binding.root.text = item.title
    }

    fun visit(item: BlockItem.AmountInputItem) {
        val binding = ResponsibleGameAmountInputBinding.inflate(inflater, container, true)
        val amountInputView = binding.root

        amountInputView.item = item

        amountInputView.onSwitchChecked = { isChecked ->
            item.isOn = isChecked
            onAmountSwitchListener(isChecked, item.period.name)
            if (isChecked && amountInputView.item?.period?.name != AmountPeriodName.ONCE) {
                // Example: switching on an input bound to period P walks every child; an input
                // bound to another non-ONCE period Q gets onAnotherPeriodSelected, while P itself
                // and any ONCE input are skipped. A child whose item is still null also passes
                // both checks. Turning a switch off, or switching on a ONCE input, touches no
                // sibling.
                for (i in 0 until container.childCount) {
                    val child = container.getChildAt(i)
                    if (child is SwitchedAmountInputView &&
                        child.item?.period?.name != item.period.name &&
                        child.item?.period?.name != AmountPeriodName.ONCE
                    ) {
                        child.onAnotherPeriodSelected()
                    }
                }
            }
        }

        // Captured once at bind time, so the callback always reports the period the view was built
        // with.
        val period = item.period.name
        // The item's amount is replaced even when isError is true; the listener receives the raw
        // string together with the error flag.
        amountInputView.onAmountInputChanged = { isError, amount ->
            item.amount = item.amount.copy(amount)
            onAmountChangedListener(isError, amount, period)
        }
    }

    fun visit(item: BlockItem.SelfRestrictionItem) {
        val binding = SelfRestrictionItemBinding.inflate(inflater, container, true)
        val selfRestrictionView = binding.root
        selfRestrictionView.item = item
        selfRestrictionView.periods =
            item.selfRestrictionPeriods.map { it.periodInfo }
        selfRestrictionView.onLinkClicked = onLinkClickListener
        selfRestrictionView.onSelectedPeriodChanged = {
            item.chosenPeriod = it
            onPeriodSelectedListener(it)
        }
        // Switching self-restriction on drops focus from every amount input in the container. The
        // listener runs before item.isOn is updated, so a listener reading the item still sees the
        // old value.
        selfRestrictionView.onSwitchChecked = { isOn ->
            if (isOn) {
                for (i in 0 until container.childCount) {
                    (container.getChildAt(i) as? SwitchedAmountInputView)?.clearAmountInputFocus()
                }
            }
            onSwitchListener(isOn)
            item.isOn = isOn
        }
    }

    fun visit(item: BlockItem.FooterBlockItem) {
        val binding: ResponsibleGameFooterBinding = ResponsibleGameFooterBinding.inflate(inflater, container, true)
        val tvFooter: TextView = binding.root
        tvFooter.text = item.text

        // Each entry maps a text fragment (key) to a target (value); the fragment is what becomes
        // clickable.
        item.links?.forEach { (key, value) ->
            val clickableType = when {
                value.startsWith("package:") -> ClickableType.Package(value.substringAfter("package:"))
                value.startsWith("https://") -> ClickableType.Url(value)
                value.startsWith("http://") -> ClickableType.Url(value)
                value.startsWith("tel:") -> ClickableType.Phone(value.substringAfter("tel:"))
                key.startsWith("FeedbackForm") -> ClickableType.FeedbackForm
                value.startsWith("AccountSettings") -> ClickableType.AccountSettings
                "IdentificationMethodsForm" == value ->
                    ClickableType.IdentificationMethods
                "IdentificationEsiaDigitalProfileFinalScreen" == value ->
                    ClickableType.EsiaDigitalProfileFinal(value)
                "MainForm" == value -> ClickableType.MainForm
                else -> ClickableType.FeedbackForm
            }

            // A link becomes clickable only when its key appears in the footer text. A key
            // not found in the text is ignored.
            if (tvFooter.text.contains(key)) {
                // Each link key is added in its own addClickableParts call, one per map entry.
                tvFooter.addClickableParts(
                    arrayOf(
                        PartialClickableTextData(key, ColorRes.primaryGreen) {
                            onLinkClickListener(clickableType)
                        }
                    ),
                    false
                )
            }
        }
    }

    fun visit(item: BlockItem.ButtonItem) {
        val binding = ResponsibleGameButtonBinding.inflate(inflater, container, true)
        val button: ProgressButton = binding.root
        button.id = buttonId
        // The item's state is read only here; later state changes must be applied to the button
        // directly.
        button.setState(item.state)
        button.setClickListener {
            onButtonClickListener()
        }
    }

    /**
     * The when covers the five BlockItem subtypes handled here; each item is inflated and attached
     * before the next one is processed.
     */
    fun bindItems(items: List<BlockItem>) {
        items.forEach { item ->
            when (item) {
                is BlockItem.TitleItem -> visit(item)
                is BlockItem.AmountInputItem -> visit(item)
                is BlockItem.SelfRestrictionItem -> visit(item)
                is BlockItem.FooterBlockItem -> visit(item)
                is BlockItem.ButtonItem -> visit(item)
            }
        }
    }
}
