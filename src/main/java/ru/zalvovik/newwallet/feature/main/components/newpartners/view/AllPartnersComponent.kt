/*
 * Shows a card with up to four bookmaker icons and a warning marker. setPartnersList fills the
 * icon slots in list order, then shows the marker only if at least one bookmaker has a warning.
 * The card's look is fixed once in init. The icon slots only ever become visible here.
 */
package ru.zalvovik.newwallet.feature.main.components.newpartners.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import ru.zalvovik.common.domain.bookmaker.api.domain.model.Bookmaker
import ru.zalvovik.mobile.designsystem.R
import ru.zalvovik.newwallet.databinding.PartnersBinding
import ru.zalvovik.newwallet.utils.ImageLoader

class AllPartnersComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the partners layout becomes this card's child as soon as
     * the component is built.
     */
    private val binding: PartnersBinding =
        PartnersBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Replaces the default card background with the design-system drawable, and sets the elevation
     * to zero so the card casts no shadow.
     */
    init {
        background =
            AppCompatResources.getDrawable(context, R.drawable.cp_background_container_lowest)
        elevation = 0f
    }

    private fun setPartnersIcon(list: List<Bookmaker>) {
        val arrayImageView = arrayOf(binding.icon1, binding.icon2, binding.icon3, binding.icon4)
        // A list of six bookmakers fills slots 0 to 3 and stops when the index reaches 4. An empty
        // list leaves every slot as it was.
        for ((i, bookmaker) in list.withIndex()) {
            // Only the first four partners get an icon slot
            if (i > 3) break
            arrayImageView[i].visibility = View.VISIBLE
            ImageLoader.load(
                arrayImageView[i],
                bookmaker.iconUrl,
                1.5f,
                context.getColor(R.color.cp_background_container_low)
            )
        }
    }

    private fun setPartnersMarker(list: List<Bookmaker>) {
        binding.warningMarker.setColorFilter(context.getColor(R.color.cp_icon_warning))
        // An empty list has no warnings, so the marker is set to GONE.
        binding.warningMarker.visibility =
            if (list.any { it.isHasWarning }) View.VISIBLE else View.GONE
    }

    fun setPartnersList(list: List<Bookmaker>) {
        setPartnersIcon(list)
        setPartnersMarker(list)
    }
}
