/*
 * Builds two RecyclerView adapters for the identification screen, each backed by an
 * AsyncListDiffer and holding a single view-binding delegate. The methods adapter binds
 * IdentificationAdapterItem.Methods rows and hides incomplete ones. It turns a tap on a row into
 * InstructionParams for onInstruction, while links inside a row go to onClick. The advantages
 * adapter binds IdentificationAdapterItem.Advantages rows, maps each link string to a
 * ClickableType and makes the matching pieces of the title clickable. Each diff callback matches
 * rows by a key and rebinds a row when equals reports a change.
 */
package ru.zalvovik.newwallet.presentation.identification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.ItemIdentificationBinding
import ru.zalvovik.newwallet.databinding.IdentificationPaymentInfoBinding
import ru.zalvovik.newwallet.presentation.identification.instruction.InstructionParams
import ru.zalvovik.newwallet.presentation.identification.instruction.InstructionType
import ru.zalvovik.newwallet.utils.extensions.ClickableCallback
import ru.zalvovik.newwallet.utils.extensions.ClickableType
import ru.zalvovik.newwallet.utils.extensions.PartialClickableTextData
import ru.zalvovik.newwallet.utils.extensions.addClickableParts

/**
 * Rows with the same methodId count as the same item, and a change in any other field, found
 * through equals, triggers a rebind.
 */
private val methodsDiff = object : DiffUtil.ItemCallback<IdentificationAdapterItem.Methods>() {
    override fun areItemsTheSame(
        oldItem: IdentificationAdapterItem.Methods,
        newItem: IdentificationAdapterItem.Methods,
    ): Boolean = oldItem.methodId == newItem.methodId

    override fun areContentsTheSame(
        oldItem: IdentificationAdapterItem.Methods,
        newItem: IdentificationAdapterItem.Methods,
    ): Boolean = oldItem == newItem
}

fun methodsAdapterDelegate(
    onInstruction: (InstructionParams) -> Unit,
    onClick: (ClickableType) -> Unit,
): AsyncListDifferDelegationAdapter<IdentificationAdapterItem.Methods> = AsyncListDifferDelegationAdapter(
    methodsDiff,
    methodsDelegate(onInstruction, onClick)
)

/**
 * The delegate accepts Methods items, and since the adapter's list holds only that type, every row
 * uses this delegate.
 */
fun methodsDelegate(
    onInstruction: (InstructionParams) -> Unit,
    onClick: (ClickableType) -> Unit,
): AdapterDelegate<List<IdentificationAdapterItem.Methods>> =
    adapterDelegateViewBinding<IdentificationAdapterItem.Methods, IdentificationAdapterItem.Methods, ItemIdentificationBinding>(
        ::inflateMethods,
        { item, _, _ ->
            item is IdentificationAdapterItem.Methods
        },
    ) {
        // The listener is set once per view holder, not on every bind, and it reads item when
        // tapped, so it uses whichever row is bound at that moment.
        binding.itemView.onClick {
            val item = item
            // Every detail field is copied into InstructionParams, and instructionType is derived
            // from methodId, which is also passed on unchanged as rawMethodId.
            onInstruction(
                InstructionParams(
                    rawMethodId = item.methodId,
                    instructionType = InstructionType.fromId(item.methodId),
                    status = item.status,
                    icon = item.iconUrl,
                    toolbarText = item.title,
                    title = item.detailedTitle,
                    subtitle = item.detailedSubtitle,
                    description = item.detailedInfo,
                    itemsMapUrl = item.itemsMapUrl,
                    balancePlatformLink = item.balancePlatformLink,
                    identificationType = item.identificationType
                )
            )
        }
        bind {
            val item = item

            with(binding.itemView) {
                // A row needs both a non-empty methodId and a non-empty title, so methodId "x"
                // with an empty title is GONE but still takes a position in the list.
                visibility =
                    if (item.methodId.isNotEmpty() && item.title.isNotEmpty()) View.VISIBLE else View.GONE
                // Disabled items are still bound and shown; only the clickability passed to the
                // view changes.
                setItemClickable(!item.isDisabled)
                setContent(
                    title = item.title,
                    text = item.subtitle,
                    description = item.description,
                    icon = item.iconUrl,
                    clickableParts = item.clickableParts,
                    onClickLink = onClick
                )
                setStatusIdentification(item.status)
            }
        }
    }

private fun inflateMethods(
    inflater: LayoutInflater,
    viewGroup: ViewGroup,
) = ItemIdentificationBinding.inflate(inflater, viewGroup, false)

/**
 * Advantages rows are matched by title alone, so the differ treats two rows with the same title as
 * one item.
 */
private val advantagesDiff =
    object : DiffUtil.ItemCallback<IdentificationAdapterItem.Advantages>() {
        override fun areItemsTheSame(
            oldItem: IdentificationAdapterItem.Advantages,
            newItem: IdentificationAdapterItem.Advantages,
        ): Boolean = oldItem.title == newItem.title

        override fun areContentsTheSame(
            oldItem: IdentificationAdapterItem.Advantages,
            newItem: IdentificationAdapterItem.Advantages,
        ): Boolean = oldItem == newItem
    }

fun advantagesAdapterDelegate(onClick: (ClickableType) -> Unit) = AsyncListDifferDelegationAdapter(
    advantagesDiff,
    advantagesDelegate(onClick)
)

/**
 * Registers the bind block for an advantages view holder, which rebuilds the title, its clickable
 * parts and the value text on every bind.
 */
private fun AdapterDelegateViewBindingViewHolder<IdentificationAdapterItem.Advantages, IdentificationPaymentInfoBinding>.registerAdvantagesBinder(
    onClick: (ClickableType) -> Unit,
) =
    bind {
        val item = item
        with(binding) {
            if (item.clickableParts.isNotEmpty()) {
                // The title is set first, so the contains check and the clickable parts below work
                // on this item's text and not on what a recycled view showed before.
                identificationPaymentInfoTitle.text = item.title
                // Each entry is split into the visible text piece and its link string.
                item.clickableParts.forEach { (textPart, url) ->
                    // Тип перехода определяется по префиксу ссылки или по её имени
                    val urlType = when {
                        url.startsWith("http://") -> ClickableType.Url(url)
                        url.startsWith("https://") -> ClickableType.Url(url)
                        // The prefix is stripped before the value is passed on, so "tel:123"
                        // becomes Phone("123") and "package:a.b" below becomes Package("a.b").
                        url.startsWith("tel:") -> ClickableType.Phone(
                            url.removePrefix(
                                "tel:"
                            )
                        )
                        url.startsWith("package:") -> ClickableType.Package(
                            url.removePrefix(
                                "package:"
                            )
                        )
                        // This branch tests the text piece, not the link, so a piece starting with
                        // "FeedbackForm" opens the feedback form whatever its link is, unless an
                        // earlier prefix already matched.
                        textPart.startsWith("FeedbackForm") -> ClickableType.FeedbackForm
                        url.startsWith("AccountSettings") -> ClickableType.AccountSettings
                        // From here on only exact link matches apply, and any link that matches
                        // nothing falls back to FeedbackForm.
                        url == "IdentificationMethodsForm" -> ClickableType.IdentificationMethods
                        // The link string itself is passed on as the argument.
                        url == "IdentificationEsiaDigitalProfileFinalScreen" -> ClickableType.EsiaDigitalProfileFinal(
                            url
                        )
                        url == "MainForm" -> ClickableType.MainForm
                        else -> ClickableType.FeedbackForm
                    }

                    // Only a part found in the title is made clickable; parts missing from
                    // the title are skipped.
                    if (identificationPaymentInfoTitle.text.contains(textPart)) {
                        // Each part is added separately in the dark_0_8 color, with a callback
                        // that carries onClick together with the urlType chosen above.
                        identificationPaymentInfoTitle.addClickableParts(
                            PartialClickableTextData(
                                textPart,
                                R.color.dark_0_8,
                                ClickableCallback(onClick, urlType)
                            ),
                        )
                    }
                }
            } else
                identificationPaymentInfoTitle.text = item.title

            // A value equal to the "unlimited" resource string is shown as the "infinity" resource
            // string, and any other value is shown as it is.
            identificationPaymentInfoText.text =
                item.value.takeIf { it != getString(R.string.identification_methods_unlimited) }
                    ?: getString(R.string.identification_methods_infinity)
        }
    }

/**
 * Wraps the advantages binder in a view-binding delegate that accepts Advantages items, which is
 * every item in this adapter's list.
 */
fun advantagesDelegate(onClick: (ClickableType) -> Unit): AdapterDelegate<List<IdentificationAdapterItem.Advantages>> =
    adapterDelegateViewBinding<IdentificationAdapterItem.Advantages, IdentificationAdapterItem.Advantages, IdentificationPaymentInfoBinding>(
        ::inflateAdvantages,
        { item, _, _ ->
            item is IdentificationAdapterItem.Advantages
        },
    ) { registerAdvantagesBinder(onClick) }

private fun inflateAdvantages(
    inflater: LayoutInflater,
    viewGroup: ViewGroup,
) = IdentificationPaymentInfoBinding.inflate(inflater, viewGroup, false)
