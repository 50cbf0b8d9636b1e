/*
 * Parcelable row model for one wallet pocket, carrying its selection flag and its first/last
 * position in the list.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.yandexmoney.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.mobile.paymentsdk.internal.feature.pockets.data.Pocket

@Parcelize
internal data class YmItem(
    val pocket: Pocket,
    val checked: Boolean = false,
    val isFirst: Boolean,
    val isLast: Boolean
) : Parcelable {
    /**
     * Identity compares only pocketCode, so items differing in checked or position flags still
     * match, and two null codes match too.
     */
    fun areItemsTheSame(otherItem: YmItem): Boolean {
        return pocket.pocketCode == otherItem.pocket.pocketCode
    }
}
