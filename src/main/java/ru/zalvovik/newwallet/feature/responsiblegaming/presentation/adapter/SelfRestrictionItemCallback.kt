/*
 * Tells the differ how to match period items between list updates.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import ru.zalvovik.newwallet.feature.responsiblegaming.presentation.items.SelfRestrictionItemPeriodInfo

class SelfRestrictionItemCallback : DiffUtil.ItemCallback<SelfRestrictionItemPeriodInfo>() {
    /**
     * Rows are matched by name, so two periods sharing a name are treated as the same row.
     */
    override fun areItemsTheSame(oldItem: SelfRestrictionItemPeriodInfo, newItem: SelfRestrictionItemPeriodInfo): Boolean =
        oldItem.name == newItem.name

    /**
     * A change in title, selection or enabled state makes the row redraw.
     */
    override fun areContentsTheSame(oldItem: SelfRestrictionItemPeriodInfo, newItem: SelfRestrictionItemPeriodInfo): Boolean {
        return oldItem.title == newItem.title &&
                oldItem.isSelected == newItem.isSelected &&
                oldItem.isEnabled == newItem.isEnabled
    }
}
