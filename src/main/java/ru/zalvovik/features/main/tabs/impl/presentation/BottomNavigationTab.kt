/*
 * Defines the bottom bar tabs, whose declaration order is the order getTabs returns. Each tab has
 * a title and an animated icon resource id, plus a vector icon taken from the cached icon objects.
 * getTabs trims the list for potential clients, and fromSelectedTab maps the router's SelectedTab
 * to a tab.
 */
package ru.zalvovik.features.main.tabs.impl.presentation

import androidx.compose.ui.graphics.vector.ImageVector
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.impl.AnimatedTabResourceIds
import ru.zalvovik.features.main.tabs.impl.TabsStringResourceIds
import ru.zalvovik.features.main.tabs.impl.presentation.icons.AccountIcon
import ru.zalvovik.features.main.tabs.impl.presentation.icons.CardIcon
import ru.zalvovik.features.main.tabs.impl.presentation.icons.HistoryIcon
import ru.zalvovik.features.main.tabs.impl.presentation.icons.SupportIcon
import ru.zalvovik.features.main.tabs.impl.presentation.icons.TabsIcons
import ru.zalvovik.features.main.tabs.impl.presentation.icons.WalletIcon

/**
 * The tabs of the bottom navigation bar, in bar order: title, the icon animated on selection and
 * the static icon shown otherwise.
 */
enum class BottomNavigationTab(
    val titleResId: Int,
    val animatedIconResId: Int,
) {
    WALLET(TabsStringResourceIds.wallet, AnimatedTabResourceIds.animated_wallet),
    DIGITAL_CARD(TabsStringResourceIds.digital_card, AnimatedTabResourceIds.animated_card),
    HISTORY(TabsStringResourceIds.history, AnimatedTabResourceIds.animated_history),
    /**
     * CHAT uses the support title and SupportIcon, and SelectedTab.Support maps to it.
     */
    CHAT(TabsStringResourceIds.support, AnimatedTabResourceIds.animated_chat),
    ACCOUNT(TabsStringResourceIds.account, AnimatedTabResourceIds.animated_account);

    /**
     * A getter rather than a stored value: each read goes through the icon objects, which return
     * the same cached ImageVector every time, so repeated reads build nothing new.
     */
    val staticIcon: ImageVector
        get() = when (this) {
            WALLET -> WalletIcon.getWalletIcon(TabsIcons.INSTANCE)
            DIGITAL_CARD -> CardIcon.getCardIcon(TabsIcons.INSTANCE)
            HISTORY -> HistoryIcon.getHistoryIcon(TabsIcons.INSTANCE)
            CHAT -> SupportIcon.getSupportIcon(TabsIcons.INSTANCE)
            ACCOUNT -> AccountIcon.getAccountIcon(TabsIcons.INSTANCE)
        }

    /**
     * For a potential client getTabs gives four tabs, WALLET, HISTORY, CHAT and ACCOUNT; otherwise
     * it gives all five, in both cases in declaration order.
     */
    companion object {
        /**
         * Customers who are not clients yet (anonymous or unknown profile) have no digital card tab.
         */
        fun getTabs(isPotentialClient: Boolean): List<BottomNavigationTab> =
            if (isPotentialClient) entries.filter { it != DIGITAL_CARD } else entries

        /**
         * DigitalCard is matched with is, so it is a type rather than a single object; the when
         * has no else branch, so a new SelectedTab subtype will not compile until it is mapped
         * here.
         */
        fun fromSelectedTab(selectedTab: SelectedTab): BottomNavigationTab = when (selectedTab) {
            SelectedTab.Main -> WALLET
            is SelectedTab.DigitalCard -> DIGITAL_CARD
            SelectedTab.History -> HISTORY
            SelectedTab.Support -> CHAT
            SelectedTab.Account -> ACCOUNT
        }
    }
}
