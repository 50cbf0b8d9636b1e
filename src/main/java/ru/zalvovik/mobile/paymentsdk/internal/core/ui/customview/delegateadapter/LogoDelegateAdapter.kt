/*
 * Builds an AdapterDelegates delegate that picks LogoItem entries out of a list of Any. It
 * inflates the redesigned logo layout and binds each item's image and bottom margin.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalvovik.mobile.paymentsdk.databinding.CpItemLogoRedesignBinding

internal fun logoAdapterDelegateRedesign() =
    adapterDelegateViewBinding<LogoItem, Any, CpItemLogoRedesignBinding>(
        viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
            CpItemLogoRedesignBinding.inflate(inflater, parent, false)
        },
    ) {
        bind {
            binding.logoItem.apply {
                setImageResource(item.imageResId)
                // The margin is set on every bind, zero included, so a recycled view does not keep
                // an earlier item's spacing.
                updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = item.bottomPaddingPx
                }
            }
        }
    }
