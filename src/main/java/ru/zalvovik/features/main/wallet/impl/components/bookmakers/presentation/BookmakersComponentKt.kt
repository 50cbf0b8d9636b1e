/*
 * Renders the wallet's bookmakers section from a BookmakersListState that the view model exposes
 * as a StateFlow. The public BookmakersComponent collects that flow and hands the state and the
 * view-model callbacks to a stateless overload, which crossfades between states. Loaded
 * PartnersListState variants draw a favorite-payments row, a full bookmaker list or a warning
 * list, some followed by an all-partners block. SimpleListState variants draw shimmer skeletons
 * shaped like those same layouts, and IdleState draws nothing. Clicks travel back up as a
 * bookmaker channel string, a FrequentPaymentItem, or a no-argument all-partners action.
 */
package ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import java.math.BigDecimal
import ru.zalvovik.common.uicomponents.bookmakers.BookmakerBadge
import ru.zalvovik.common.uicomponents.bookmakers.BookmakerDataRowComponent
import ru.zalvovik.common.uicomponents.bookmakers.BookmakerItem
import ru.zalvovik.common.uicomponents.mainShimmerColors
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.components.AllBookmakersComponent
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.components.CardSize
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.components.FavoriteBookmakerComponent
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.model.FrequentPaymentItem
import ru.zalvovik.mobile.designsystem.compose.components.shimmer.CpShimmerEffectComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpSmVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXsVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.subheader.CpSubHeaderProminentComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceSm
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.model.common.Amount

/**
 * Главный UI компонент для отображения списка букмекеров
 */
@Composable
internal fun BookmakersComponent(
    viewModel: BookmakersViewModel = hiltViewModel(),
) {
    // collectAsState subscribes to the StateFlow, starts from its current value and recomposes
    // this component on every new emission.
    val uiState by viewModel.stateFlow.collectAsState()

    // The method references are bound to this viewModel instance, so the stateless overload below
    // never touches the view model directly.
    BookmakersComponent(
        state = uiState,
        onPartnerClick = viewModel::onBookmakerClick,
        onAllPartnersClick = viewModel::openBookmakerList,
        onFavoritePaymentClick = viewModel::onBookmakerRefillClick,
    )
}

/**
 * Crossfade keys on the whole state object, so any unequal new state fades out the old content
 * over 500 ms. animateContentSize smooths the height change, for example from a short skeleton to
 * a longer loaded list.
 */
@Composable
private fun BookmakersComponent(
    state: BookmakersListState,
    onPartnerClick: (String) -> Unit,
    onAllPartnersClick: () -> Unit,
    onFavoritePaymentClick: (FrequentPaymentItem) -> Unit,
) {
    Crossfade(
        targetState = state,
        modifier = Modifier
            .animateContentSize(),
        animationSpec = tween(500),
    ) {
        BookmakersContent(
            state = it,
            onPartnerClick = onPartnerClick,
            onAllPartnersClick = onAllPartnersClick,
            onFavoritePaymentClick = onFavoritePaymentClick,
        )
    }
}

/**
 * Chooses between loaded content, a loading skeleton and nothing, based on the state's subtype.
 */
@Composable
private fun BookmakersContent(
    state: BookmakersListState,
    onPartnerClick: (String) -> Unit,
    onAllPartnersClick: () -> Unit,
    onFavoritePaymentClick: (FrequentPaymentItem) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        when (state) {
            is BookmakersListState.PartnersListState -> {
                Content(state, onPartnerClick, onAllPartnersClick, onFavoritePaymentClick)
            }

            is BookmakersListState.SimpleListState -> {
                // Показываем структурированный shimmer, соответствующий реальному контенту согласно режиму
                SkeletonLoadingAnimation(state)
            }
            is BookmakersListState.IdleState -> {
                // Начальное состояние
            }
        }
        // IdleState emits no children and skips the spacer, so the column takes no height. Every
        // other state ends with a medium spacer, even when its branch draws nothing.
        if (state !is BookmakersListState.IdleState) {
            CpMdVerticalSpacer()
        }
    }
}

/**
 * Отдельный компонент для shimmer анимации скелетона в зависимости от типа состояния
 */
@Composable
private fun SkeletonLoadingAnimation(state: BookmakersListState.SimpleListState) {
    // Each loading variant maps to a skeleton that mirrors the loaded layout. Favorites get a
    // header, two cards and an optional button; all-bookmakers gets a header and six rows;
    // warnings get a header, N rows and a button.
    when (state) {
        // Показываем структурированный shimmer в зависимости от типа контента
        is BookmakersListState.SimpleListState.SimpleFavoritePaymentsState -> {
            // The flag decides whether the all-partners placeholder is drawn, matching the check
            // in FavoritePaymentsWithAllBookmakersBlock.
            FavoritePaymentsWithAllBookmakersBlockLoading(state.isAlternativeMarketBuild)
        }

        is BookmakersListState.SimpleListState.SimpleAllBookmakersState -> {
            AllBookmakersListLoading()
        }

        // Структурированный shimmer для блока с букмекерами с правильным количеством строк
        is BookmakersListState.SimpleListState.SimpleWarningBookmakersState -> {
            // The row count comes from the state so the skeleton height matches the list to come.
            // For example, a count of 2 gives two 72 dp rows with one small spacer between them.
            WarningBookmakersWithAllBookmakersBlockLoading(state.warningBookmakersCount)
        }
    }
}

/**
 * String resource ids are resolved here with stringResource, so the blocks below receive plain
 * text.
 */
@Composable
private fun Content(
    state: BookmakersListState.PartnersListState,
    onPartnerClick: (String) -> Unit,
    onAllPartnersClick: () -> Unit,
    onFavoritePaymentClick: (FrequentPaymentItem) -> Unit,
) {
    when (state) {
        is BookmakersListState.PartnersListState.FavoritePaymentsListState -> {
            FavoritePaymentsWithAllBookmakersBlock(
                isAlternativeMarketBuild = state.isAlternativeMarketBuild,
                favoritePayments = state.favoritePayments,
                allBookmakersBlockItems = state.allBookmakersBlockItems,
                onFavoritePaymentClick = onFavoritePaymentClick,
                onAllPartnersClick = onAllPartnersClick,
                lazyListState = state.lazyListState,
                refillHeaderText = stringResource(id = state.refillHeaderTextRes),
                allPartnersText = stringResource(id = state.allPartnersTextRes),
            )
        }

        is BookmakersListState.PartnersListState.AllBookmakersListState -> {
            // The full list is drawn only for the alternative market build. Otherwise this branch
            // emits nothing, and only the trailing spacer appears.
            if (state.isAlternativeMarketBuild) {
                AllBookmakersList(
                    title = stringResource(id = state.allPartnersHeaderTextRes),
                    items = state.items,
                    onChannelClick = onPartnerClick,
                )
            }
        }

        is BookmakersListState.PartnersListState.WarningBookmakersListState -> {
            // Same rule as above: warning rows and the all-partners block appear only when
            // isAlternativeMarketBuild is true.
            if (state.isAlternativeMarketBuild) {
                WarningBookmakersWithAllBookmakersBlock(
                    warningBookmakers = state.warningBookmakers,
                    allBookmakersBlockItems = state.allPartnersBlockItems,
                    onBookmakerClick = onPartnerClick,
                    onAllPartnersClick = onAllPartnersClick,
                    headerText = stringResource(id = state.warningHeaderTextRes),
                    allPartnersText = stringResource(id = state.allPartnersTextRes),
                )
            }
        }
    }
}

/**
 * Stacks a header, one row per warning bookmaker and the all-partners block. A row click reports
 * that bookmaker's channel string.
 */
@Composable
private fun WarningBookmakersWithAllBookmakersBlock(
    warningBookmakers: List<BookmakerItem>,
    allBookmakersBlockItems: List<BookmakerItem>,
    onBookmakerClick: (String) -> Unit,
    onAllPartnersClick: () -> Unit,
    headerText: String,
    allPartnersText: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        // Заголовок для предупреждений
        CpSubHeaderProminentComponent(
            modifier = Modifier.testTag("partnersHeader"),
            title = headerText,
        )

        // Small fixed gap between the header and the first row. AllBookmakersList uses the same
        // value.
        CpVerticalSpacer(height = 6.dp)

        // Список букмекеров с предупреждениями
        warningBookmakers.forEachIndexed { index, item ->
            BookmakerDataRowComponent(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .testTag("partnerRow_$index"),
                item = item,
                onItemClick = { onBookmakerClick(item.channel) },
            )
            // Spacers go only between rows, so n rows get n − 1 spacers. An empty list draws no
            // rows, and lastIndex is −1.
            if (index != warningBookmakers.lastIndex) {
                CpXsVerticalSpacer()
            }
        }

        // Larger fixed gap that separates the warning rows from the all-partners block.
        CpVerticalSpacer(height = 14.dp)

        // Блок "Все партнеры"
        AllBookmakersComponent(
            title = allPartnersText,
            bookmakers = allBookmakersBlockItems,
            onClick = onAllPartnersClick,
            modifier = Modifier
                .padding(horizontal = CpSpaceLg)
                .testTag("allPartnersBlock"),
        )
    }
}

/**
 * Draws the refill header and a horizontally scrolling row of frequent-payment cards. The
 * all-partners block is added only for the alternative market build.
 */
@Composable
private fun FavoritePaymentsWithAllBookmakersBlock(
    isAlternativeMarketBuild: Boolean,
    favoritePayments: List<FrequentPaymentItem>,
    allBookmakersBlockItems: List<BookmakerItem>,
    onFavoritePaymentClick: (FrequentPaymentItem) -> Unit,
    onAllPartnersClick: () -> Unit,
    lazyListState: LazyListState,
    refillHeaderText: String,
    allPartnersText: String,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Заголовок для пополнения
        CpSubHeaderProminentComponent(
            modifier = Modifier.testTag("partnersHeader"),
            title = refillHeaderText,
        )

        // Same 6 dp header gap as the other loaded blocks.
        CpVerticalSpacer(height = 6.dp)

        // Горизонтальный список пополнений без эффекта overscroll
        CompositionLocalProvider(LocalOverscrollFactory provides null) {
            // The LazyListState comes from the UI state rather than being remembered here, so
            // scroll position survives as long as the state keeps passing the same instance. The
            // snap fling behavior ends each fling on an item boundary.
            LazyRow(
                state = lazyListState,
                contentPadding = PaddingValues(horizontal = CpSpaceLg),
                horizontalArrangement = Arrangement.spacedBy(CpSpaceSm),
                flingBehavior = rememberSnapFlingBehavior(lazyListState),
            ) {
                // Item index feeds the test tag, for example favoritePartner_0 for the first card.
                itemsIndexed(favoritePayments) { index, item ->
                    FavoriteBookmakerComponent(
                        modifier = Modifier.testTag("favoritePartner_$index"),
                        cardSize = if (favoritePayments.size > 2) {
                            CardSize.COMPACT
                        } else {
                            CardSize.EXPANDED
                        },
                        item = item,
                        onItemClick = { onFavoritePaymentClick(item) },
                    )
                }
            }
        }

        // Without the alternative market build, the block ends right after the card row.
        if (isAlternativeMarketBuild) {
            CpMdVerticalSpacer()
            // Блок "Все партнеры"
            val allPartnersBlockItems = allBookmakersBlockItems

            // The click callback takes no argument; choosing a specific partner happens elsewhere.
            AllBookmakersComponent(
                title = allPartnersText,
                bookmakers = allPartnersBlockItems,
                onClick = onAllPartnersClick,
                modifier = Modifier
                    .padding(horizontal = CpSpaceLg)
                    .testTag("allPartnersBlock"),
            )
        }
    }
}

/**
 * Skeleton for the favorite-payments layout. It uses the wider title placeholder and a fixed count
 * of two cards, whatever the real payment count turns out to be.
 */
@Composable
private fun FavoritePaymentsWithAllBookmakersBlockLoading(isAlternativeMarketBuild: Boolean) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Заголовок для пополнения
        CpXsVerticalSpacer()
        // The modifier argument selects the three-parameter ShimmerHeader overload, which also
        // adds the shimmerHeader test tag.
        ShimmerHeader(
            width = ShimmerTitleWidth,
            modifier = Modifier
                .padding(horizontal = CpSpaceLg),
        )
        CpMdVerticalSpacer()

        // Горизонтальный список пополнений
        LazyRow(
            contentPadding = PaddingValues(horizontal = CpSpaceLg),
            horizontalArrangement = Arrangement.spacedBy(CpSpaceSm),
        ) {
            // This is LazyListScope.items(count): exactly two placeholder cards, each with its own
            // slot index.
            items(2) {
                ShimmerFavoritePaymentCard()
            }
        }

        // Mirrors the loaded layout: the button-height placeholder stands in for the all-partners
        // block only when that block would be shown.
        if (isAlternativeMarketBuild) {
            CpMdVerticalSpacer()
            ShimmerBlock(
                height = ShimmerButtonHeight,
                modifier = Modifier
                    .padding(horizontal = CpSpaceLg),
            )
        }
    }
}

/**
 * The preview is rendered once for each Boolean the provider supplies, covering both layouts.
 */
@ScreenPreviews
@Composable
private fun FavoritePaymentsWithAllBookmakersBlockLoadingPreview(
    @PreviewParameter(BoolProvider::class) isAlternativeMarketBuild: Boolean,
) {
    PreviewContainer { FavoritePaymentsWithAllBookmakersBlockLoading(isAlternativeMarketBuild) }
}

/**
 * Full-width placeholder with a caller-chosen height and corners rounded by CpSpaceSm. It serves
 * both for bookmaker rows and for the all-partners button area.
 */
@Composable
private fun ShimmerBlock(
    height: Dp,
    modifier: Modifier = Modifier,
) {
    CpShimmerEffectComponent(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .clip(RoundedCornerShape(CpSpaceSm))
            .testTag("shimmerBlock"),
        colors = mainShimmerColors,
    )
}

/**
 * Fixed 156 × 132 dp placeholder sized like a favorite-payment card.
 */
@Composable
private fun ShimmerFavoritePaymentCard() {
    CpShimmerEffectComponent(
        modifier = Modifier
            .width(ShimmerCardWidth)
            .height(ShimmerCardHeight)
            .clip(RoundedCornerShape(CpSpaceSm))
            .testTag("shimmerFavoritePaymentCard"),
        colors = mainShimmerColors,
    )
}

@Preview
@Composable
private fun ShimmerFavoritePaymentCardPreview() {
    PreviewContainer { ShimmerFavoritePaymentCard() }
}

/**
 * With no arguments, Kotlin resolves ShimmerHeader() to this overload, because it leaves fewer
 * default parameters unfilled than the three-parameter one. The result has no test tag and no
 * external modifier.
 */
@Composable
private fun ShimmerHeader(
    width: Dp = 140.dp,
    height: Dp = 26.dp,
) {
    CpShimmerEffectComponent(
        modifier = Modifier
            .width(width)
            .height(height)
            .clip(RoundedCornerShape(CpSpaceXs)),
        colors = mainShimmerColors,
    )
}

/**
 * Chosen whenever a modifier is passed. It is the only header variant tagged shimmerHeader.
 */
@Composable
private fun ShimmerHeader(
    width: Dp = ShimmerHeaderWidth,
    height: Dp = ShimmerHeaderHeight,
    modifier: Modifier = Modifier,
) {
    CpShimmerEffectComponent(
        modifier = modifier
            .width(width)
            .height(height)
            .clip(RoundedCornerShape(CpSpaceXs))
            .testTag("shimmerHeader"),
        colors = mainShimmerColors,
    )
}

/**
 * Draws rowCount placeholders with small spacers between them but not after the last. A count of 0
 * or less draws nothing, since repeat runs no iterations.
 */
@Composable
private fun BookmakersShimmerRows(
    rowCount: Int,
    rowHeight: Dp = ShimmerRowHeight,
) {
    repeat(rowCount) { index ->
        ShimmerBlock(height = rowHeight)
        if (index != rowCount - 1) {
            CpSmVerticalSpacer()
        }
    }
}

@Composable
private fun WarningBookmakersWithAllBookmakersBlockLoading(warningBookmakersCount: Int) {
    // Horizontal padding is on the column, so every full-width shimmer inside is inset by
    // CpSpaceLg on both sides.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = CpSpaceLg),
    ) {
        CpXsVerticalSpacer()
        // Resolves to the untagged two-parameter overload and uses its 140 × 26 dp defaults.
        ShimmerHeader()
        CpMdVerticalSpacer()
        BookmakersShimmerRows(rowCount = warningBookmakersCount, rowHeight = ShimmerRowHeight)
        CpMdVerticalSpacer()
        // Placeholder for the all-partners block, which the warning layout always shows once
        // loaded.
        ShimmerBlock(height = ShimmerButtonHeight)
    }
}

@Preview
@ScreenPreviews
@Composable
private fun AllBookmakersListLoadingPreview() {
    PreviewContainer { AllBookmakersListLoading() }
}

@Preview
@ScreenPreviews
@Composable
private fun WarningBookmakersLoadingPreview(
    @PreviewParameter(IntProvider::class) warningBookmakersCount: Int,
) {
    // Rendered once for each count the provider supplies, so different row totals can be compared.
    PreviewContainer { WarningBookmakersWithAllBookmakersBlockLoading(warningBookmakersCount) }
}

private val warningBookmakersList = listOf(
    BookmakerItem(
        title = "PlayMax",
        subtitle = "Завершите идентификацию",
        channel = "betboom",
        logoUrl = "",
        backgroundColor = Color.LightGray,
        badgeText = null,
        status = BookmakerBadge.WARNING,
    ),
    BookmakerItem(
        title = "СПОРТГРАД",
        subtitle = "Завершите идентификацию",
        channel = "betcity",
        logoUrl = "",
        backgroundColor = Color.LightGray,
        badgeText = null,
        status = BookmakerBadge.WARNING,
    ),
)

/**
 * Header plus one row per bookmaker. A row click reports that item's channel string through
 * onChannelClick.
 */
@Composable
private fun AllBookmakersList(
    title: String,
    items: List<BookmakerItem>,
    onChannelClick: (String) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        CpSubHeaderProminentComponent(
            modifier = Modifier.testTag("partnersHeader"),
            title = title,
        )

        CpVerticalSpacer(height = 6.dp)

        // Полный список букмекеров
        items.forEachIndexed { index, item ->
            BookmakerDataRowComponent(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .testTag("partnerRow_$index"),
                item = item,
                onItemClick = { onChannelClick(item.channel) },
            )
            // Same between-rows spacing rule as the warning list: no spacer after the last row.
            if (index != items.lastIndex) {
                CpXsVerticalSpacer()
            }
        }
    }
}

/**
 * The skeleton always shows six rows, independent of how many bookmakers will load.
 */
@Composable
private fun AllBookmakersListLoading() {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = CpSpaceLg)) {
        CpXsVerticalSpacer()
        ShimmerHeader()
        CpMdVerticalSpacer()
        BookmakersShimmerRows(rowCount = 6)
    }
}

private val bookmakerItems = listOf(
    BookmakerItem(
        title = "Спорт Прогноз",
        subtitle = "Регистрация",
        channel = "ligastavok",
        logoUrl = "",
        backgroundColor = Color.LightGray,
        badgeText = null,
        status = BookmakerBadge.IDLE,
    ),
    BookmakerItem(
        title = "«Альтаир»",
        badgeText = "ЭКСКЛЮЗИВ",
        status = BookmakerBadge.BONUS,
        subtitle = "15 000 ₽ за регистрацию",
        channel = "leon",
        logoUrl = "",
        backgroundColor = Color.LightGray,
    ),
    BookmakerItem(
        title = "NORDPLAY",
        badgeText = "БЕЗ ДЕПОЗИТА",
        status = BookmakerBadge.BONUS,
        subtitle = "до 15 000 ₽ за регистрацию",
        channel = "olimpbet",
        logoUrl = "",
        backgroundColor = Color.LightGray,
    ),
    BookmakerItem(
        title = "PlayMax",
        subtitle = "до 15 000 ₽ за регистрацию",
        channel = "betboom",
        logoUrl = "",
        backgroundColor = Color.LightGray,
        badgeText = null,
        status = BookmakerBadge.WARNING,
    ),
    BookmakerItem(
        title = "СПОРТГРАД",
        subtitle = "Завершите идентификацию",
        channel = "betcity",
        logoUrl = "",
        backgroundColor = Color.LightGray,
        badgeText = null,
        status = BookmakerBadge.WARNING,
    ),
    BookmakerItem(
        title = "TOTALIS",
        subtitle = "Регистрация",
        channel = "pari",
        logoUrl = "",
        backgroundColor = Color.LightGray,
        badgeText = null,
        status = BookmakerBadge.IDLE,
    ),
)

/**
 * Header placeholder width. It equals the default width of the untagged ShimmerHeader overload.
 */
private val ShimmerHeaderWidth = 140.dp
private val ShimmerHeaderHeight = 26.dp
/**
 * Wider title placeholder used only by the favorite-payments skeleton.
 */
private val ShimmerTitleWidth = 280.dp
/**
 * Card width and height, paired with ShimmerCardHeight, for the favorite-payment placeholder.
 */
private val ShimmerCardWidth = 156.dp
private val ShimmerCardHeight = 132.dp
/**
 * Default height for each bookmaker row placeholder.
 */
private val ShimmerRowHeight = 72.dp
/**
 * Height of the placeholder standing in for the all-partners block.
 */
private val ShimmerButtonHeight = 56.dp

/**
 * Each item carries both a numeric amount and a preformatted amountTitle. Nothing here derives one
 * from the other, so BigDecimal("1000") and "1 000 ₽" must be kept consistent by hand.
 */
internal val favoritePaymentItems = listOf(
    FrequentPaymentItem(
        title = "Спорт Прогноз",
        channel = "ligastavok",
        logoUrl = "",
        backgroundColor = Color.LightGray,
        amount = Amount(BigDecimal("1000")),
        amountTitle = "1 000 ₽",
    ),
    FrequentPaymentItem(
        title = "«Альтаир»",
        channel = "leon",
        logoUrl = "",
        backgroundColor = Color.LightGray,
        amount = Amount(BigDecimal("100")),
        amountTitle = "100 ₽",
    ),
)
