/*
 * Shows one self-restriction block: a title row with a switch, a list of periods revealed only
 * while the switch is on, and footer text beneath. Setting item renders title, status, switch
 * state and the item's footers; setting periods fills the adapter and, for an enabled item, swaps
 * the footers for the selected period's description. Taps in the list come back through
 * onSelectionChanged, which keeps at most one period selected, toggles the tapped one, picks which
 * footer to show and reports the chosen name or null. Turning the switch off hides the list and
 * clears any selection before onSwitchChecked fires.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import ru.zalvovik.newwallet.ColorRes
import ru.zalvovik.newwallet.databinding.ItemResponsibleGameSelfRestrictionFooterBinding
import ru.zalvovik.newwallet.databinding.SelfRestrictionsBinding
import ru.zalvovik.newwallet.feature.responsiblegaming.model.enums.SelfRestrictionPeriodName
import ru.zalvovik.newwallet.feature.responsiblegaming.presentation.adapter.InsetDividerDecoration
import ru.zalvovik.newwallet.feature.responsiblegaming.presentation.adapter.adapterDelegate
import ru.zalvovik.newwallet.feature.responsiblegaming.presentation.items.BlockItem
import ru.zalvovik.newwallet.feature.responsiblegaming.presentation.items.SelfRestrictionItemPeriodInfo
import ru.zalvovik.newwallet.utils.extensions.ClickableType
import ru.zalvovik.newwallet.utils.extensions.PartialClickableTextData
import ru.zalvovik.newwallet.utils.extensions.addClickableParts

class SelfRestrictionView(
    context: Context,
    attributeSet: AttributeSet,
) : FrameLayout(context, attributeSet) {

    private val binding = SelfRestrictionsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * onSelectionChanged is passed to the adapter as its selection callback.
     */
    private val adapter = adapterDelegate(::onSelectionChanged)

    init {
        // With no item animator, notifyItemChanged redraws rows without the change animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(InsetDividerDecoration(context))
        // Tapping anywhere on the title row flips the switch, but only for an enabled item; the
        // flip then runs the checked-change listener below.
        binding.titleContainer.setOnClickListener {
            item?.also {
                if (it.isEnabled) {
                    binding.switchCompat.isChecked = !binding.switchCompat.isChecked
                }
            }
        }
        // Setting isChecked from setUpView also runs this listener whenever the value actually
        // changes.
        binding.switchCompat.setOnCheckedChangeListener { _, isChecked ->
            binding.recyclerViewContainer.visibility = if (isChecked) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (!isChecked) {
                // Calling with two nulls deselects any selected period, restores the item's
                // footers and reports null.
                onSelectionChanged(null, null)
            }
            onSwitchChecked(isChecked)
        }
    }

    /**
     * Assigning null stores it but leaves the current views as they are.
     */
    var item: BlockItem.SelfRestrictionItem? = null
        set(value) {
            field = value
            value?.also { setUpView(it) }
        }

    /** Слушатель переключения состояния вкл/выкл. */
    var onSwitchChecked: (Boolean) -> Unit = {}

    /** Слушатель выбора периода.  */
    var onSelectedPeriodChanged: (SelfRestrictionPeriodName?) -> Unit = {}

    /** Слушатель нажатий на ссылки.  */
    var onLinkClicked: (ClickableType) -> Unit = {}

    /** Варианты выбора. */
    var periods: List<SelfRestrictionItemPeriodInfo> = emptyList()
        set(value) {
            // For an enabled item with a selected period, the footers drawn by setUpView are
            // replaced by that period's description; otherwise they stay.
            adapter.items = value
            item?.let {
                if (it.isEnabled) {
                    value.find(SelfRestrictionItemPeriodInfo::isSelected)
                        ?.also { showSelectedPeriodDescriptionBlock(it.description) }
                }
            }
            field = value
        }

    private fun onSelectionChanged(
        selectedPosition: Int?,
        selectedItem: SelfRestrictionItemPeriodInfo?,
    ) {
        // Example: rows [A selected, B], tap B at 1: A is cleared and row 0 refreshed, B becomes
        // selected, its description is shown and B's name reported. Tapping B again skips the
        // clearing, turns B off, restores footers and reports null.
        val selected = adapter.items.indexOfFirst(SelfRestrictionItemPeriodInfo::isSelected)
        if (selectedPosition == null || selected != selectedPosition) {
            if (selected != -1) {
                adapter.items[selected].isSelected = false
                adapter.notifyItemChanged(selected)
            }
        }
        selectedItem?.isSelected = !(selectedItem?.isSelected ?: false)
        selectedPosition?.apply(adapter::notifyItemChanged)

        var selectedPeriodName: SelfRestrictionPeriodName? = null
        // A disabled item never shows the period description, though the selected name is still
        // reported.
        if (selectedItem?.isSelected == true && item?.isEnabled == true) {
            // Есть статус (да/нет) и выбор периода,
            // у которого меняем описание на одном footerBlock-е.
            showSelectedPeriodDescriptionBlock(selectedItem.description)
        } else {
            // Одно или несколько текстовых описаний - разным footerBlock-ам;
            showFooterBlocks(item?.footerBlockItems ?: emptyList())
        }
        if (selectedItem?.isSelected == true) {
            selectedPeriodName = selectedItem.name
        }
        onSelectedPeriodChanged(selectedPeriodName)
    }

    /**
     * Only the title and switch are disabled; the title container stays clickable, which is why
     * its click handler checks isEnabled.
     */
    private fun setTitleContainerEnabled(isEnabled: Boolean) {
        binding.title.isEnabled = isEnabled
        binding.switchCompat.isEnabled = isEnabled
    }

    private fun setUpView(item: BlockItem.SelfRestrictionItem) {
        showFooterBlocks(item.footerBlockItems)
        with(binding) {
            title.text = item.title
            adapter.items = item.selfRestrictionPeriods.map { it.periodInfo }
            setTitleContainerEnabled(item.isEnabled)
            // Visibility is set explicitly next, because the listener only runs when isChecked
            // actually changes.
            switchCompat.isChecked = item.isOn
            recyclerViewContainer.visibility = if (item.isOn) View.VISIBLE else View.GONE
            // Status is hidden for both null and empty text.
            status.visibility = if (item.status.isNullOrEmpty()) View.GONE else View.VISIBLE
            status.text = item.status
            showFooterBlocks(item.footerBlockItems)
        }
    }

    /**
     * Rebuilds the footer from scratch: each block becomes one text view, with links mapped the
     * same way as in BlockRenderer but routed to onLinkClicked.
     */
    private fun showFooterBlocks(blocks: List<BlockItem.FooterBlockItem>) {
        binding.footer.removeAllViews()

        for (it in blocks) {
            // Inside this initializer binding.footer still refers to the view's own binding; the
            // new local shadows it only from the next statement on.
            val binding = ItemResponsibleGameSelfRestrictionFooterBinding.inflate(
                LayoutInflater.from(context),
                binding.footer,
                true
            )
            binding.root.text = it.text

            it.links?.forEach { (key, value) ->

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

                // Same rule as above: only a key that appears in the text becomes clickable.
                if (binding.root.text.contains(key)) {
                    binding.root.addClickableParts(
                        arrayOf(
                            PartialClickableTextData(key, ColorRes.primaryGreen) {
                                onLinkClicked(clickableType)
                            }
                        ),
                        false
                    )
                }
            }
        }
    }

    /**
     * Replaces every footer block with a single text view holding the description.
     */
    private fun showSelectedPeriodDescriptionBlock(description: String) {
        binding.footer.removeAllViews()
        ItemResponsibleGameSelfRestrictionFooterBinding.inflate(
            LayoutInflater.from(context),
            binding.footer,
            true
        ).also {
            it.root.text = description
        }
    }
}
