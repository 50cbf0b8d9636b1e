/*
 * Provides two adapter delegates that draw base and increased percent blocks with the same
 * PercentBlockBinding layout. Both put item.percent into one string pattern and show item.text as
 * the caption. They differ only in the text colour and the icon. A change to the shared layout or
 * pattern therefore affects both kinds.
 */
package ru.zalvovik.newwallet.feature.blocksrenderer.presentation

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.zalvovik.newwallet.ColorRes
import ru.zalvovik.newwallet.DrawableIds
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.databinding.PercentBlockBinding
import ru.zalvovik.newwallet.feature.blocksrenderer.domain.Block

fun basePercentDelegate() = adapterDelegateViewBinding<Block.BasePercent, Block, PercentBlockBinding>(
    viewBinding = { layoutInflater, parent -> PercentBlockBinding.inflate(layoutInflater, parent, false) },
) {
    bind {
        // The percent is turned into a string and inserted into the pattern resource, so the
        // pattern decides what surrounds the value.
        binding.percentValue.text = getString(
            StringResourceIds.digital_card_cashback_percent_pattern,
            item.percent.toString()
        )
        // The base colour and icon are what set this block apart from the increased one, which
        // shares the layout.
        binding.percentValue.setTextColor(getColor(ColorRes.base_percent))
        binding.percentText.text = item.text
        binding.imagePercent.setImageDrawable(
            getDrawable(
                DrawableIds.ic_base_percent
            )
        )
    }
}

/**
 * This binds the same way as basePercentDelegate, except that it uses the increased colour and
 * icon.
 */
fun increasedPercentDelegate() = adapterDelegateViewBinding<Block.IncreasedPercent, Block, PercentBlockBinding>(
    viewBinding = { layoutInflater, parent -> PercentBlockBinding.inflate(layoutInflater, parent, false) }
) {
    bind {
        binding.percentValue.text = getString(
            StringResourceIds.digital_card_cashback_percent_pattern,
            item.percent.toString()
        )
        binding.percentValue.setTextColor(getColor(ColorRes.increased_percent))
        binding.percentText.text = item.text
        binding.imagePercent.setImageDrawable(
            getDrawable(
                DrawableIds.ic_increased_percent
            )
        )
    }
}
