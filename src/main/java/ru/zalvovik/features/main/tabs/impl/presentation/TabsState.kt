package ru.zalvovik.features.main.tabs.impl.presentation

import ru.zalvovik.core.ui.presentation.UiState
import ru.zalvovik.features.main.tabs.api.router.TabScreenParams

/**
 * Состояние экрана табов.
 *
 * @property tabs список табов
 * @property selectedTab выбранный таб
 * @property showProfileBadge признак отображения значка профиля
 *
 */
data class TabsState(
    val tabs: List<BottomNavigationTab> = BottomNavigationTab.entries,
    val selectedTab: BottomNavigationTab = BottomNavigationTab.WALLET,
    val showProfileBadge: Boolean = false
) : UiState {

    /**
     * Only the selected tab comes from the params, so all tabs are shown and the profile badge is
     * hidden.
     */
    companion object {
        fun fromParams(params: TabScreenParams): TabsState {
            return TabsState(selectedTab = BottomNavigationTab.fromSelectedTab(params.selectedTab))
        }
    }
}
