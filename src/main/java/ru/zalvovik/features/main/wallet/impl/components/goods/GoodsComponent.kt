/*
 * Draws the goods block of the main tab from the state of a Hilt-provided GoodsViewModel. The
 * public composable collects that state and hands it, with the openCategory and saveScrollState
 * handlers, to a private stateless one. Under a header, the stateless one shows exactly one body:
 * a shimmer while loading, a short text when goods are not available, or a horizontal row of
 * category tiles. The row's position comes in through state.savedScrollState and goes back out
 * through onScrollSave when the row leaves composition, so it survives the row being removed and
 * shown again.
 */
package ru.zalvovik.features.main.wallet.impl.components.goods

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import coil3.compose.rememberAsyncImagePainter
import ru.zalvovik.common.uicomponents.mainShimmerColors
import ru.zalvovik.features.goods.list.api.domain.GoodCategoryType
import ru.zalvovik.features.main.wallet.impl.WalletStringIds
import ru.zalvovik.features.main.wallet.impl.components.goods.model.CategoryModel
import ru.zalvovik.mobile.designsystem.compose.components.shimmer.CpShimmerEffectComponent
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpMdVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.subheader.CpSubHeaderProminentComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceSm
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpBodyXs
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppTheme

/**
 * The goods block of the main tab: a row of goods categories; a tap opens the category.
 */
@Composable
internal fun GoodsComponent(
    viewModel: GoodsViewModel = hiltViewModel(),
) {
    // collectAsState with no initial value reads the StateFlow's current value, so the first frame
    // uses real state.
    val state by viewModel.stateFlow.collectAsState()
    GoodsComponent(
        state = state,
        onCategoryClick = viewModel::openCategory,
        onScrollSave = viewModel::saveScrollState,
    )
}

@Composable
private fun GoodsComponent(
    state: GoodsState,
    onCategoryClick: (GoodCategoryType) -> Unit,
    onScrollSave: (Int, Int) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        CpSubHeaderProminentComponent(
            modifier = Modifier.testTag("goodsHeader"),
            title = stringResource(WalletStringIds.goods_header),
        )
        // Branch order matters: loading is checked first, so a state that is both loading and not
        // available shows the shimmer.
        when {
            state.isLoading -> GoodsComponentLoading()
            // Reached only when not loading and not available. It replaces the row, so no scroll
            // position is saved in this case.
            !state.isAvailable -> Text(
                text = stringResource(WalletStringIds.goods_not_available_title),
                modifier = Modifier.padding(horizontal = CpSpaceLg).testTag("goodsNotAvailable"),
                style = CpBodyXs,
                color = LocalAppTheme.current.textSecondary,
            )
            else -> {
                // The row starts where it was left, and its position is saved when it leaves the screen.
                val listState = rememberLazyListState(state.savedScrollState.index, state.savedScrollState.offset)
                // rememberLazyListState uses the saved index and offset only when it first creates
                // the state, so a later change of savedScrollState does not move a row already on
                // screen. onDispose fires when this branch leaves composition, for example when
                // the state turns to loading. Example: if item 3 is first with 20 px of it
                // scrolled off, onScrollSave(3, 20) is called.
                DisposableEffect(listState) {
                    onDispose { onScrollSave(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset) }
                }
                // The content padding keeps the first and last tiles CpSpaceLg from the edges
                // while tiles still scroll under that margin.
                LazyRow(
                    state = listState,
                    contentPadding = PaddingValues(horizontal = CpSpaceLg),
                    horizontalArrangement = Arrangement.spacedBy(CpSpaceSm),
                ) {
                    // There is one tile per CategoryModel, in list order. No key is given, so
                    // items are tracked by position. A click passes only category.type to
                    // onCategoryClick.
                    items(state.categoryItems) { category ->
                        CategoryTile(category = category, onClick = { onCategoryClick(category.type) })
                    }
                }
            }
        }
        // The spacer is outside the when, so all three bodies keep the same gap below the block.
        CpMdVerticalSpacer()
    }
}

/**
 * A column of fixed width TileWidth: an icon over a centred title.
 */
@Composable
private fun CategoryTile(category: CategoryModel, onClick: () -> Unit) {
    // clip comes before clickable, so the press ripple stays inside the rounded corners. The tag
    // carries the category type, so tests can tap a specific category.
    Column(
        modifier = Modifier
            .width(TileWidth)
            .clip(RoundedCornerShape(CpSpaceSm))
            .clickable(onClick = onClick)
            .testTag("goodsCategory_${category.type}"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Coil loads the icon from category.iconUrl and draws it at IconSize. contentDescription
        // is null, so accessibility relies on the title text below.
        Image(
            painter = rememberAsyncImagePainter(category.iconUrl),
            contentDescription = null,
            modifier = Modifier.size(IconSize),
        )
        Spacer(Modifier.height(CpSpaceSm))
        // Only the tile width is fixed, so long titles wrap onto more lines and make the tile
        // taller.
        Text(
            text = category.title,
            style = CpBodyXs,
            color = LocalAppTheme.current.textPrimary,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun GoodsComponentLoading() {
    // A single shimmer strip stands in for the whole row. It is as tall as a tile is wide
    // (TileWidth, 80 dp), and because padding precedes fillMaxWidth it spans the width minus
    // CpSpaceLg on each side.
    CpShimmerEffectComponent(
        modifier = Modifier
            .padding(horizontal = CpSpaceLg)
            .fillMaxWidth()
            .height(TileWidth)
            .clip(RoundedCornerShape(CpSpaceSm))
            .testTag("goodsShimmer"),
        colors = mainShimmerColors,
    )
}

/**
 * The tile width, also reused as the shimmer height.
 */
private val TileWidth = 80.dp
/**
 * A 48 dp icon leaves (80 − 48) / 2 = 16 dp on each side inside a tile.
 */
private val IconSize = 48.dp
