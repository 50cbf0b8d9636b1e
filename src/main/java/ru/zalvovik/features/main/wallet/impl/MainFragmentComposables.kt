/*
 * Holds ready-made composable lambdas for the main wallet screen, stored as values on one object
 * so callers can pass them around and invoke them. Most lambdas call a single widget or component,
 * either with no arguments or with a fixed sample state and callbacks that do nothing. Several
 * other lambdas have empty bodies and emit no UI. The three-parameter lambdas run their body with
 * the first argument as receiver and pass the modifier and padding values straight through. No
 * state is shared between lambdas; the only remembered value lives inside goodsSection.
 */
package ru.zalvovik.features.main.wallet.impl

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.s2
import androidx.compose.foundation.layout.t
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import kotlinx.coroutines.flow.flow
import ru.zalvovik.common.domain.bookmaker.api.domain.model.Bookmaker
import ru.zalvovik.common.uicomponents.bookmakers.BookmakerBadge
import ru.zalvovik.common.uicomponents.bookmakers.BookmakerItem
import ru.zalvovik.features.blockingreasons.api.BlockedReasonContent
import ru.zalvovik.features.blockingreasons.api.BlockingReason
import ru.zalvovik.features.blockingreasons.api.BlockingReasonCode
import ru.zalvovik.features.blockingreasons.api.BlockingReasonContentItem
import ru.zalvovik.features.blockingreasons.api.BlockingReasonType
import ru.zalvovik.features.goods.list.api.domain.GoodCategory
import ru.zalvovik.features.goods.list.api.domain.GoodCategoryInfo
import ru.zalvovik.features.goods.list.api.domain.GoodCategoryType
import ru.zalvovik.features.main.wallet.impl.components.balance.BalanceBlockPreview
import ru.zalvovik.features.main.wallet.impl.components.balance.BalanceComponent
import ru.zalvovik.features.main.wallet.impl.components.balance.BalanceState
import ru.zalvovik.features.main.wallet.impl.components.banner.InAppBannerComponent
import ru.zalvovik.features.main.wallet.impl.components.blockingreasons.BlockingReasonsComponents
import ru.zalvovik.features.main.wallet.impl.components.blockingreasons.BlockingReasonsState
import ru.zalvovik.features.main.wallet.impl.components.blockingreasons.BlockingReasonsWidget
import ru.zalvovik.features.main.wallet.impl.components.blockingreasons.FendatiaState
import ru.zalvovik.features.main.wallet.impl.components.blockingreasons.FendatiaTimeoutState
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.BookmakersComponent
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.BookmakersContract.State.BookmakersListState
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.BookmakersWidget
import ru.zalvovik.features.main.wallet.impl.components.cashback.CashbackComponent
import ru.zalvovik.features.main.wallet.impl.components.cashback.CashbackState
import ru.zalvovik.features.main.wallet.impl.components.cashback.CashbackWidget
import ru.zalvovik.features.main.wallet.impl.components.game.GameBannerComponent
import ru.zalvovik.features.main.wallet.impl.components.game.GameBannerWithClick
import ru.zalvovik.features.main.wallet.impl.components.goods.GoodsComponent
import ru.zalvovik.features.main.wallet.impl.components.goods.GoodsState
import ru.zalvovik.features.main.wallet.impl.components.goods.GoodsWidget
import ru.zalvovik.features.main.wallet.impl.components.goods.model.GoodsCategoryItem
import ru.zalvovik.features.main.wallet.impl.components.stories.StoriesComponent
import ru.zalvovik.features.main.wallet.impl.components.stories.StoriesState
import ru.zalvovik.features.main.wallet.impl.components.stories.StoriesWidget
import ru.zalvovik.features.main.wallet.impl.components.toolbar.ToolbarComponent
import ru.zalvovik.features.main.wallet.impl.components.toolbar.ToolbarState
import ru.zalvovik.features.main.wallet.impl.components.toolbar.ToolbarWidget
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.model.profile.VerificationStatus

/**
 * Composable lambdas of the main wallet screen and its previews.
 */
internal object MainFragmentComposables {

    /**
     * Wraps the call in with(columnScope) so the body runs with the first argument as its
     * receiver. The modifier and padding values are handed to ToolbarWidget unchanged, with no
     * sample state, so the widget decides what it shows.
     */
    val toolbarPreview: @Composable (t, Modifier, s2) -> Unit = { columnScope, columnModifier, paddingValues ->
        with(columnScope) {
            ToolbarWidget(columnModifier, paddingValues)
        }
    }

    /**
     * Builds a fixed toolbar state: blocked verification status, icon shown and message badge
     * allowed. All three click callbacks are empty lambdas, so taps do nothing. The phone value is
     * held in a local before use, but the resulting ToolbarComponent call matches
     * profileBlockedSection argument for argument.
     */
    val toolbarWithProfile: @Composable (t, Modifier, s2) -> Unit = { columnScope, columnModifier, paddingValues ->
        with(columnScope) {
            val phone = "+7 (999) 999-99-99"
            ToolbarComponent(
                modifier = columnModifier,
                state = ToolbarState(
                    phone = phone,
                    status = VerificationStatus.BLOCKED,
                    needToShowIcon = true,
                    canShowMessageBadge = true,
                ),
                paddingValues = paddingValues,
                onPhoneClick = {},
                onShowMessagesClick = {},
                onIconClick = {},
            )
        }
    }

    /**
     * Only the modifier reaches BalanceBlockPreview. Whatever content it draws comes from that
     * function, not from state built here.
     */
    val balanceSection: @Composable (Modifier) -> Unit = { balanceModifier ->
        BalanceBlockPreview(
            modifier = balanceModifier
        )
    }

    /**
     * Duplicates the arguments of toolbarWithProfile, with the phone given inline. Editing one of
     * the two lambdas does not change the other.
     */
    val profileBlockedSection: @Composable (t, Modifier, s2) -> Unit = { columnScope, columnModifier, paddingValues ->
        with(columnScope) {
            ToolbarComponent(
                modifier = columnModifier,
                state = ToolbarState(
                    phone = "+7 (999) 999-99-99",
                    status = VerificationStatus.BLOCKED,
                    needToShowIcon = true,
                    canShowMessageBadge = true,
                ),
                paddingValues = paddingValues,
                onPhoneClick = {},
                onShowMessagesClick = {},
                onIconClick = {},
            )
        }
    }

    /**
     * The balance is passed as a preformatted string, so no number formatting happens here. Every
     * other BalanceState field keeps its default; balanceLabelPreview differs only by setting
     * isBlocked.
     */
    val balanceWithMenu: @Composable (Modifier) -> Unit = { balanceModifier ->
        BalanceComponent(
            modifier = balanceModifier,
            state = BalanceState(
                balance = "1 000",
            ),
            onTopUpButtonClick = {},
            onWithdrawButtonClick = {},
        )
    }

    /**
     * Shows stories in their loading state. resultFlow is an empty flow that completes without
     * emitting, and getResult returns null, so the component never receives a result to show;
     * onResultShown is therefore never given anything to act on.
     */
    val storiesCarousel: @Composable () -> Unit = {
        StoriesComponent(
            state = StoriesState(isLoading = true),
            onBackClick = {},
            resultFlow = flow { },
            onResultShown = {},
            getResult = { null },
        )
    }

    /**
     * Empty body: emits no UI nodes, so a caller that places this lambda gets no content from it.
     * The same holds for the other `{}` values below.
     */
    val emptyStoriesPreview: @Composable () -> Unit = {}

    /**
     * Same balance string as balanceWithMenu, but with isBlocked = true, so the component receives
     * the blocked variant of the state.
     */
    val balanceLabelPreview: @Composable (Modifier) -> Unit = { balanceModifier ->
        BalanceComponent(
            modifier = balanceModifier,
            state = BalanceState(
                balance = "1 000",
                isBlocked = true,
            ),
            onTopUpButtonClick = {},
            onWithdrawButtonClick = {},
        )
    }

    val blockedStatePreview: @Composable () -> Unit = {}

    val verificationPreview: @Composable () -> Unit = {}

    /**
     * Called with no arguments, so the component's own defaults decide what is shown.
     */
    val bannerWidget: @Composable () -> Unit = {
        InAppBannerComponent()
    }

    /**
     * Has the same three-parameter shape as the toolbar lambdas, so it can be used where those are
     * expected. All three arguments are ignored and nothing is emitted.
     */
    val bannerSection: @Composable (t, Modifier, s2) -> Unit = { _, _, _ -> }

    /**
     * No state or callbacks are supplied here; StoriesWidget gets everything it needs on its own.
     */
    val storiesWidget: @Composable () -> Unit = {
        StoriesWidget()
    }

    val blankPreview: @Composable () -> Unit = {}

    val footerPreview: @Composable () -> Unit = {}

    val trailingPreview: @Composable () -> Unit = {}

    val dropdownPreview: @Composable () -> Unit = {}

    val emptyBlockPreview: @Composable () -> Unit = {}

    val tabPreview: @Composable () -> Unit = {}

    val pagePreview: @Composable () -> Unit = {}

    val bottomPreview: @Composable () -> Unit = {}

    val secondaryPreview: @Composable () -> Unit = {}

    /**
     * Takes a Modifier like balanceSection but discards it and emits nothing. Despite its name, it
     * does not call BalanceBlockPreview.
     */
    val balanceBlockPreview: @Composable (Modifier) -> Unit = { _ -> }

    val emptyStatePreview: @Composable () -> Unit = {}

    /**
     * Parameterless call; the banner's behaviour comes entirely from GameBannerComponent.
     */
    val gameComponent: @Composable () -> Unit = {
        GameBannerComponent()
    }

    /**
     * Adds large start and end spacing and medium bottom spacing around the banner. The
     * "gameBanner" test tag is what UI tests use to find this node, so renaming the tag breaks any
     * test that looks it up by that string.
     */
    val gameBannerSection: @Composable () -> Unit = {
        GameBannerWithClick(
            onClick = {},
            modifier = Modifier
                .padding(start = CpSpaceLg, end = CpSpaceLg, bottom = CpSpaceMd)
                .testTag("gameBanner"),
        )
    }

    /**
     * Combines isVisible = false with isLoading = true, so the component receives a hidden state
     * that is still marked as loading. All three callbacks are empty.
     */
    val cashbackSection: @Composable () -> Unit = {
        CashbackComponent(
            onClick = {},
            onLinkClick = {},
            onClose = {},
            state = CashbackState(isVisible = false, isLoading = true)
        )
    }

    /**
     * No arguments; GoodsWidget supplies its own state.
     */
    val goodsComponent: @Composable () -> Unit = {
        GoodsWidget()
    }

    /**
     * goodsCategories and goods describe the same two category types in the same order, and each
     * GoodCategory has an empty goods list, so only category-level content is available. isBlocked
     * = true selects the blocked variant. rememberLazyListState keeps the scroll position across
     * recompositions of this lambda; a fresh composition starts again at the top.
     */
    val goodsSection: @Composable () -> Unit = {
        val state = GoodsState(
            goodsCategories = listOf(
                GoodsCategoryItem(
                    title = "Игры",
                    subtitle = "",
                    goodCategoryType = GoodCategoryType.GAME,
                ),
                GoodsCategoryItem(
                    title = "Сотовая связь",
                    subtitle = "",
                    goodCategoryType = GoodCategoryType.PURCHASE_MOBILE,
                ),
            ),
            goods = listOf(
                GoodCategory(
                    categoryInfo = GoodCategoryInfo(
                        type = GoodCategoryType.GAME,
                        title = "Игры",
                        iconTypeData = "",
                    ),
                    goods = emptyList(),
                ),
                GoodCategory(
                    categoryInfo = GoodCategoryInfo(
                        type = GoodCategoryType.PURCHASE_MOBILE,
                        title = "Сотовая связь",
                        iconTypeData = "",
                    ),
                    goods = emptyList(),
                ),
            ),
            isLoading = false,
            isBlocked = true,
        )
        val listState = rememberLazyListState()
        GoodsComponent(
            onGoodCategoryClick = {},
            state = state,
            listState = listState
        )
    }

    val blockedPreview: @Composable () -> Unit = {}

    /**
     * Builds three content items: a text paragraph with an empty header, and two numbered lists.
     * In the first list, the key of specialContentValue appears word for word inside its second
     * entry, which links that phrase to the "FeedbackForm" value. The array is turned into a List
     * for BlockedReasonContent. The state is not loading and carries the BLOCKED_AND_VERIFIED code
     * with statusTransition 0L. The Fendatia part has an enabled button that is also loading, and
     * a timeout Error carrying the string "0:39". All click callbacks are empty.
     */
    val blockingReasonsFull: @Composable () -> Unit = {
        val contentItems = arrayOf(
            BlockingReasonContentItem(
                header = "",
                footer = "Ранее вы направляли свои паспортные данные для перевода ставок букмекерам. К сожалению, мы не смогли их подтвердить с использованием государственных сервисов. Возможно, в направленных сведениях содержались ошибки.",
                contentType = BlockingReasonType.TEXT,
                contentValue = emptyList(),
                specialContentValue = emptyMap(),
            ),
            BlockingReasonContentItem(
                header = "Для обновления данных:",
                footer = "",
                contentType = BlockingReasonType.NUMERIC_LIST,
                contentValue = listOf(
                    "Сфотографируйте главный разворот, страницу с пропиской и страницу со сведениями о ранее выданных паспортах.",
                    "Отправьте фотографии через форму обратной связи."
                ),
                specialContentValue = mapOf(
                    "форму обратной связи" to "FeedbackForm"
                )
            ),
            BlockingReasonContentItem(
                header = "ВНИМАНИЕ! Чтобы ускорить обработку вашего обращения, перед отправкой документов проверьте:",
                footer = "",
                contentType = BlockingReasonType.NUMERIC_LIST,
                contentValue = listOf(
                    "Отправить можно только изображения или pdf размером до 5 Мб",
                    "Все данные документов на фото должны быть читаемые – на закрывайте пальцами или посторонними предметами любые надписи на документах",
                    "Фото должны быть чёткими – убедитесь, что объектив камеры не загрязнён"
                ),
                specialContentValue = emptyMap(),
            )
        )

        val content = BlockedReasonContent(
            title = "Личный кабинет заблокирован",
            blockedInfo = contentItems.toList()
        )

        val state = BlockingReasonsState(
            isLoading = false,
            reason = BlockingReason(
                id = BlockingReasonCode.BLOCKED_AND_VERIFIED,
                statusTransition = 0L,
                content = content
            ),
            fendatiaState = FendatiaState(
                status = CpButtonState.ENABLED,
                loading = true,
                fendatiaTimeoutUi = FendatiaTimeoutState.Error("0:39")
            )
        )

        BlockingReasonsComponents(
            state = state,
            onReasonLinkClick = {},
            onPrimaryClick = {},
            onSecondaryClick = {},
        )

    }

    /**
     * No arguments; BookmakersWidget supplies its own state.
     */
    val bookmakersComponent: @Composable () -> Unit = {
        BookmakersWidget()
    }

    /**
     * The bookmakers list holds one entry, while bookmakersList holds six display items. The first
     * item's slug equals that entry's bookmakerId; the other five have no matching Bookmaker. The
     * items mix null and non-null top labels and cover the IDLE, BONUS and WARNING badges.
     * isSearching = true puts the component in its searching state. All callbacks are empty.
     */
    val bookmakersSection: @Composable () -> Unit = {
        val bookmakers = listOf(
            Bookmaker(
                bookmakerId = "ligastavok",
                name = "Лига ставок",
                description = "Лига ставок",
                logoUrl = "",
                bonus = "ЭКСКЛЮЗИВ"
            )
        )
        val items = listOf(
            BookmakerItem(
                sourceName = "Лига ставок",
                title = "Регистрация",
                description = "",
                backgroundColor = Color.d(),
                topLabel = null,
                bottomLabel = BookmakerBadge.IDLE,
                slug = "ligastavok"
            ),
            BookmakerItem(
                sourceName = "«Леон»",
                title = "15 000 ₽ за регистрацию",
                description = "",
                backgroundColor = Color.d(),
                topLabel = "ЭКСКЛЮЗИВ",
                bottomLabel = BookmakerBadge.BONUS,
                slug = "leon"
            ),
            BookmakerItem(
                sourceName = "OLIMPBET",
                title = "до 15 000 ₽ за регистрацию",
                description = "",
                backgroundColor = Color.d(),
                topLabel = "БЕЗ ДЕПОЗИТА",
                bottomLabel = BookmakerBadge.BONUS,
                slug = "olimpbet"
            ),
            BookmakerItem(
                sourceName = "BetBoom",
                title = "Завершите идентификацию",
                description = "",
                backgroundColor = Color.d(),
                topLabel = null,
                bottomLabel = BookmakerBadge.WARNING,
                slug = "betboom"
            ),
            BookmakerItem(
                sourceName = "БЕТСИТИ",
                title = "Регистрация",
                description = "",
                backgroundColor = Color.d(),
                topLabel = null,
                bottomLabel = BookmakerBadge.IDLE,
                slug = "betcity"
            ),
            BookmakerItem(
                sourceName = "PARI",
                title = "Регистрация",
                description = "",
                backgroundColor = Color.d(),
                topLabel = null,
                bottomLabel = BookmakerBadge.IDLE,
                slug = "pari"
            )
        )
        val state = BookmakersListState(
            bookmakers = bookmakers,
            bookmakersList = items,
            isSearching = true
        )
        BookmakersComponent(
            state = state,
            onSearchValueChanged = {},
            onSearchClicked = {},
            onItemClick = {},
        )
    }

    /**
     * No arguments; CashbackWidget supplies its own state, unlike cashbackSection, which passes a
     * fixed one.
     */
    val cashbackComponent: @Composable () -> Unit = {
        CashbackWidget()
    }

    /**
     * No arguments; contrast blockingReasonsFull, which builds the full state by hand.
     */
    val blockingReasonsComponent: @Composable () -> Unit = {
        BlockingReasonsWidget()
    }

    /**
     * Empty body, so it emits no UI.
     */
    val verifiedPreview: @Composable () -> Unit = {}
}
