package ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation

import androidx.annotation.StringRes
import androidx.compose.foundation.lazy.LazyListState
import ru.zalvovik.common.domain.bookmaker.api.domain.model.Bookmaker
import ru.zalvovik.common.uicomponents.bookmakers.BookmakerItem
import ru.zalvovik.core.ui.presentation.UiEffect
import ru.zalvovik.features.main.wallet.impl.WalletStringIds
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.domain.datastore.LastBookmakersUiState
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.model.FrequentPaymentItem

/**
 * Состояние всех bookmaker listов.
 */
internal sealed class BookmakersListState(
    open val isAlternativeMarketBuild: Boolean,
    open val allBookmakers: List<Bookmaker>,
) : UiEffect {

    /**
     * Фабрика для создания [BookmakersListState] на основе [LastBookmakersUiState].
     */
    companion object {

        /**
         * Создает [BookmakersListState] на основе переданных [params].
         */
        fun create(params: LastBookmakersUiState, isAlternativeMarketBuild: Boolean): BookmakersListState {
            // The when has no else branch, so a new LastBookmakersUiState variant will not compile
            // until it is mapped here. This factory only returns IdleState or a SimpleListState, both
            // with an empty allBookmakers; PartnersListState values, which carry real lists, are
            // never built here.
            return when (params) {
                // The saved "all bookmakers" choice maps to the SimpleListState variant, not to
                // PartnersListState.AllBookmakersListState, so no items are needed at this point.
                LastBookmakersUiState.AllBookmakersList -> {
                    // Reading isAlternativeMarketBuild on the result returns the passed flag,
                    // because the data class overrides the property. The false that
                    // SimpleListState gives the base constructor only fills the base field.
                    SimpleListState.SimpleAllBookmakersState(
                        isAlternativeMarketBuild = isAlternativeMarketBuild,
                    )
                }
                LastBookmakersUiState.FavoritePaymentsList -> {
                    SimpleListState.SimpleFavoritePaymentsState(
                        isAlternativeMarketBuild = isAlternativeMarketBuild,
                    )
                }
                // Nothing is the only case that leaves the SimpleListState family and yields IdleState.
                LastBookmakersUiState.Nothing -> {
                    IdleState(isAlternativeMarketBuild = isAlternativeMarketBuild)
                }
                is LastBookmakersUiState.WarningBookmakersListWithAllBookmakersBlock -> {
                    // The count is copied as is, with no range check, so zero or a negative value
                    // passes through unchanged.
                    SimpleListState.SimpleWarningBookmakersState(
                        isAlternativeMarketBuild = isAlternativeMarketBuild,
                        warningBookmakersCount = params.warningBookmakersCount
                    )
                }
            }
        }
    }

    /**
     * Состояние для сценария [LastBookmakersUiState.Nothing], список [allBookmakers] пустой.
     */
    data class IdleState(
        override val isAlternativeMarketBuild: Boolean,
    ) : BookmakersListState(
        isAlternativeMarketBuild = isAlternativeMarketBuild,
        allBookmakers = emptyList()
    )

    /**
     * Простое состояние без списков букмекеров, создаётся на основе [LastBookmakersUiState].
     */
    sealed class SimpleListState(
        override val isAlternativeMarketBuild: Boolean,
    ) : BookmakersListState(
        isAlternativeMarketBuild = false,
        allBookmakers = emptyList()
    ) {

        /**
         * Состояние со списком всех букмекеров. [LastBookmakersUiState.AllBookmakersList].
         *
         * @param isAlternativeMarketBuild сборка на альтернативные маркеты.
         */
        data class SimpleAllBookmakersState(
            override val isAlternativeMarketBuild: Boolean,
        ) : SimpleListState(
            isAlternativeMarketBuild = isAlternativeMarketBuild,
        )

        /**
         * Состояние со списком только избранных букмекеров. [LastBookmakersUiState.FavoritePaymentsList].
         *
         * @param isAlternativeMarketBuild сборка на альтернативные маркеты.
         */
        data class SimpleFavoritePaymentsState(
            override val isAlternativeMarketBuild: Boolean,
        ) : SimpleListState(
            isAlternativeMarketBuild = isAlternativeMarketBuild,
        )

        /**
         * Состояние со списком букмекеров с предупреждениями. [LastBookmakersUiState.WarningBookmakersListWithAllBookmakersBlock].
         *
         * @param isAlternativeMarketBuild сборка на альтернативные маркеты.
         * @param warningBookmakersCount кол-во букмекеров c предупреждениями.
         */
        data class SimpleWarningBookmakersState(
            override val isAlternativeMarketBuild: Boolean,
            val warningBookmakersCount: Int,
        ) : SimpleListState(
            isAlternativeMarketBuild = isAlternativeMarketBuild,
        )
    }

    /**
     * Состояния букмекеров для раздела partners.
     *
     * @param isAlternativeMarketBuild сборка на альтернативные маркеты.
     * @param allBookmakers изначальный список букмекеров.
     */
    sealed class PartnersListState(
        override val isAlternativeMarketBuild: Boolean,
        override val allBookmakers: List<Bookmaker>,
    ) : BookmakersListState(
        isAlternativeMarketBuild = isAlternativeMarketBuild,
        allBookmakers = allBookmakers,
    ) {

        // Ресурсы вычисляются при каждом обращении по текущему значению isAlternativeMarketBuild.
        @get:StringRes
        val refillHeaderTextRes: Int
            get() = if (isAlternativeMarketBuild) {
                // A true flag selects the alternative-market text. The other three getters below
                // follow the same pairing.
                WalletStringIds.partners_header_refill_partner_alt
            } else {
                WalletStringIds.partners_header_refill_partner
            }

        /**
         * Because the getter reads the overridden isAlternativeMarketBuild, a copy() with a
         * different flag switches all four headers together.
         */
        @get:StringRes
        val warningHeaderTextRes: Int
            get() = if (isAlternativeMarketBuild) {
                WalletStringIds.partners_header_warning_partners_alt
            } else {
                WalletStringIds.partners_header_warning_partners
            }

        @get:StringRes
        val allPartnersTextRes: Int
            get() = if (isAlternativeMarketBuild) {
                // Holds the label for the all-partners entry, as opposed to the block header
                // chosen by allPartnersHeaderTextRes.
                WalletStringIds.partners_all_partners_alt
            } else {
                WalletStringIds.partners_all_partners
            }

        @get:StringRes
        val allPartnersHeaderTextRes: Int
            get() = if (isAlternativeMarketBuild) {
                WalletStringIds.partners_header_all_partners_alt
            } else {
                WalletStringIds.partners_header_all_partners
            }

        /**
         * Состояние со списком всех букмекеров.
         *
         * @param isAlternativeMarketBuild сборка на альтернативные маркеты.
         * @param allBookmakers изначальный список букмекеров.
         * @param items заполнение всех букмекеров.
         */
        data class AllBookmakersListState(
            override val isAlternativeMarketBuild: Boolean,
            override val allBookmakers: List<Bookmaker>,
            val items: List<BookmakerItem>,
        ) : PartnersListState(
            isAlternativeMarketBuild = isAlternativeMarketBuild,
            allBookmakers = allBookmakers
        )

        /**
         * Состояние со списком избранных букмекеров и блоком всех букмекеров.
         *
         * @param isAlternativeMarketBuild сборка на альтернативные маркеты.
         * @param allBookmakers изначальный список букмекеров.
         * @param favoritePayments пополненные букмекеры.
         * @param allBookmakersBlockItems список букмекеров в блоке всех букмекеров.
         * @param lazyListState состояние lazy листа.
         */
        data class FavoritePaymentsListState(
            override val isAlternativeMarketBuild: Boolean,
            override val allBookmakers: List<Bookmaker>,
            val favoritePayments: List<FrequentPaymentItem>,
            val allBookmakersBlockItems: List<BookmakerItem>,
            val lazyListState: LazyListState,
        ) : PartnersListState(
            isAlternativeMarketBuild = isAlternativeMarketBuild,
            allBookmakers = allBookmakers
        )

        /**
         * Состояние со списком букмекеров с предупреждениями и блоком всех букмекеров.
         *
         * @param isAlternativeMarketBuild сборка на альтернативные маркеты.
         * @param allBookmakers изначальный список букмекеров.
         * @param warningBookmakers заполнение букмекеров c предупреждениями.
         * @param allPartnersBlockItems весь список букмекеров в блоке всех букмекеров.
         */
        data class WarningBookmakersListState(
            override val isAlternativeMarketBuild: Boolean,
            override val allBookmakers: List<Bookmaker>,
            val warningBookmakers: List<BookmakerItem>,
            val allPartnersBlockItems: List<BookmakerItem>,
        ) : PartnersListState(
            isAlternativeMarketBuild = isAlternativeMarketBuild,
            allBookmakers = allBookmakers
        )
    }
}
