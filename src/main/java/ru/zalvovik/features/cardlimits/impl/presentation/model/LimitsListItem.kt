/*
 * Items of the card limits list: a header title, a limit block section, or an inline notification.
 * Each item is Parcelable and carries a key that tells the items apart.
 */
package ru.zalvovik.features.cardlimits.impl.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.features.cardlimits.api.domain.model.LimitBlock

/**
 * The key is any value. Header and Section use a title string as the key, and InlineNotification
 * uses its Boolean flag.
 */
internal sealed class LimitsListItem(val key: Any) : Parcelable {

    @Parcelize
    data class Header(val title: String) : LimitsListItem(title)

    @Parcelize
    data class Section(val block: LimitBlock) : LimitsListItem(block.title)

    @Parcelize
    data class InlineNotification(
        val identificationLevelResId: Int,
        val maxBalance: String,
        val showIdentificationButton: Boolean
    ) : LimitsListItem(showIdentificationButton)
}
