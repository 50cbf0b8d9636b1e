/*
 * Builds the adapter delegate that shows PhoneContactViewState items as table rows in a List<Any>
 * adapter. Each row inflates TableRowBinding and passes taps to the caller with that row's
 * contact. On each bind it sets the name, phone and icon and a white background. That background
 * is rounded only at the top of a block's first row and the bottom of its last row, and the
 * divider is hidden under the last row.
 */
package ru.zalvovik.newwallet.feature.phonepicker.presentation

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalvovik.model.contactpicker.PhoneContact
import ru.zalvovik.newwallet.ColorRes
import ru.zalvovik.newwallet.DimenRes
import ru.zalvovik.newwallet.DrawableIds
import ru.zalvovik.newwallet.databinding.TableRowBinding

internal fun adapterDelegate(
    onClick: (PhoneContact) -> Unit
): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<PhoneContactViewState, Any, TableRowBinding>(
    viewBinding = { inflater, parent -> createBinding(inflater, parent) },
    on = { item, _, _ -> item is PhoneContactViewState },
    block = {
        setupViewHolder(
            onClick = onClick
        )
    }
)

/**
 * The parent is passed only for layout params; RecyclerView attaches the view itself.
 */
private fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup) =
    TableRowBinding.inflate(
        inflater,
        viewGroup,
        false
    )

private fun AdapterDelegateViewBindingViewHolder<PhoneContactViewState, TableRowBinding>.setupViewHolder(
    onClick: (PhoneContact) -> Unit
) {
    binding.rowView.setOnClickListener {
        // The item is read at click time, so a recycled holder reports the contact that is bound
        // now.
        onClick(item.contact)
    }
    // One drawable per holder is reused on every bind, so its radii are reset for each item.
    val defaultCornerRadius = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(getColor(ColorRes.white))
    }
    val cornerRadius = context.resources.getDimension(DimenRes.rounding_8dp)
    bind {
        binding.rowView.apply {
            title = item.contact.name
            description = item.contact.phone
            setIcon(DrawableIds.union)
            defaultCornerRadius.applyCornerRadius(
                firstInBlock = item.isFirstInBlock,
                lastInBlock = item.isLastInBlock,
                cornerRadius = cornerRadius
            )
            isDividerVisible = !item.isLastInBlock
            background = defaultCornerRadius
        }
    }
}

private fun GradientDrawable.applyCornerRadius(
    firstInBlock: Boolean,
    lastInBlock: Boolean,
    cornerRadius: Float
) {
    val asRounded = (firstInBlock || lastInBlock)
    // Middle rows get null radii, which leaves square corners because no single radius is set.
    val radii = if (!asRounded) {
        null
    } else {
        val topRounding = if (firstInBlock) cornerRadius else 0f
        val bottomRounding = if (lastInBlock) cornerRadius else 0f
        // The eight values are x,y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners. A row that is both first and last gets cornerRadius in all eight.
        floatArrayOf(
            topRounding, topRounding,
            topRounding, topRounding,
            bottomRounding, bottomRounding,
            bottomRounding, bottomRounding
        )
    }
    cornerRadii = radii
}
