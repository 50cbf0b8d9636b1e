/*
 * Defines the fixed set of entries shown in the account screen's two item lists, each carrying an
 * icon, a string resource for its title and a plain text label. Entries without state are data
 * objects, while AutoRefill and ResponsibleGaming are data classes that also implement
 * EnabledItem, so callers can test `is EnabledItem` to read a toggle. Because the class is sealed,
 * an exhaustive when must cover all six kinds.
 */
package ru.zalvovik.features.main.account.impl.presentation

import androidx.compose.ui.graphics.vector.ImageVector

import ru.zalvovik.common.uicomponents.icons.AutoRefillIcon
import ru.zalvovik.common.uicomponents.icons.FileDocIcon
import ru.zalvovik.common.uicomponents.icons.IconSet
import ru.zalvovik.common.uicomponents.icons.status.Autorefill
import ru.zalvovik.common.uicomponents.icons.Settings
import ru.zalvovik.common.uicomponents.icons.Secure
import ru.zalvovik.common.uicomponents.icons.ResponsibleGamblingStopHand
import ru.zalvovik.common.uicomponents.icons.Partners
import ru.zalvovik.common.uicomponents.icons.FileDoc
import ru.zalvovik.common.uicomponents.icons.PartnersIcon
import ru.zalvovik.common.uicomponents.icons.ResponsibleGamblingStopHandIcon
import ru.zalvovik.common.uicomponents.icons.SecureIcon
import ru.zalvovik.common.uicomponents.icons.SettingsIcon
import ru.zalvovik.features.main.account.impl.R

/**
 * label is a fixed English string independent of titleRes and icon; for example, Finance pairs the
 * Partners icon with item_title_finance.
 */
sealed class AccountItem(
    val icon: ImageVector,
    val titleRes: Int,
    val label: String,
) {

    /**
     * enabled is nullable, so callers must handle null apart from false; the flag takes part in
     * data class equality, so AutoRefill(true) and AutoRefill(false) are not equal.
     */
    interface EnabledItem {
        val enabled: Boolean?
    }

    data object Settings : AccountItem(
        IconSet.Settings,
        R.string.item_title_settings,
        "Settings",
    )

    data class AutoRefill(override val enabled: Boolean?) : AccountItem(
        IconSet.Status.Autorefill,
        R.string.item_title_auto_refill,
        "AutoRefill",
    ), EnabledItem

    data object Finance : AccountItem(
        IconSet.Partners,
        R.string.item_title_finance,
        "Finance",
    )

    data object Security : AccountItem(
        IconSet.Secure,
        R.string.item_title_security,
        "Security",
    )

    data object Reports : AccountItem(
        IconSet.FileDoc,
        R.string.item_title_reports,
        "Reports",
    )

    data class ResponsibleGaming(override val enabled: Boolean?) : AccountItem(
        IconSet.ResponsibleGamblingStopHand,
        R.string.item_title_responsible_gaming,
        "ResponsibleGaming",
    ), EnabledItem
}
