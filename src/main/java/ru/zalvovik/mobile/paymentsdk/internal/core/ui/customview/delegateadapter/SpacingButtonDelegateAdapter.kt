/*
 * Creates an adapter delegate that shows each EmptySpaceForButton entry by inflating the
 * spacing-button layout.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalvovik.mobile.paymentsdk.databinding.CpItemSpacingButtonBinding

/**
 * The block is empty, so nothing is bound and the inflated layout appears unchanged for every
 * item.
 */
internal fun spacingButtonDelegateAdapter() =
    adapterDelegateViewBinding<EmptySpaceForButton, Any, CpItemSpacingButtonBinding>(
        viewBinding = { layoutInflater, root ->
            CpItemSpacingButtonBinding.inflate(layoutInflater, root, false)
        },
        block = {

        }
    )
