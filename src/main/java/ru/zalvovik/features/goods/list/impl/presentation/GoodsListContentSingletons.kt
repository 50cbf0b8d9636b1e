/*
 * Provides shared composable lambdas for the goods list: a trailing chevron for rows, a row of
 * five category logos, and previews that give GoodsListScreen a fixed GoodsListState. Each lambda
 * is stored once in an object, so every caller gets the same instance. The plain preview lambdas
 * build a state and call GoodsListScreen with no-op callbacks. The matching Surface lambdas wrap
 * them so they draw on a Material surface.
 */
package ru.zalvovik.features.goods.list.impl.presentation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import ru.zalvovik.core.ui.R
import ru.zalvovik.features.goods.list.api.domain.Good
import ru.zalvovik.features.goods.list.api.domain.GoodCategoryInfo
import ru.zalvovik.features.goods.list.api.domain.GoodCategoryType

/** Composable lambdas shared by the goods list content and its previews. */
object GoodsListContentSingletons {

    /**
     * The RowScope receiver means this can only run as row content. The icon has a null content
     * description, is tinted with the theme's primary text color, and carries a tag so UI tests
     * can find it.
     */
    val arrowRightLambda: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.chevron_right),
            contentDescription = null,
            modifier = Modifier.testTag("goodArrowRight"),
            tint = LocalAppColors.current.textPrimary,
        )
    }

    /**
     * Modifier chains are immutable, so imageSize stays unchanged and each entry appends its own
     * padding after the clip and the 40dp size. The 12dp inset falls inside the box, leaving 40 -
     * 2 × 12 = 16dp for the logo.
     */
    val categoryLogosLambda: @Composable () -> Unit = {
        val imageSize = Modifier
            .clip(RoundedCornerShape(15.dp))
            .size(40.dp)
        Row {
            GoodLogoEntry(
                GoodCategoryType.PURCHASE_TV,
                imageSize.padding(12.dp)
            )
            GoodLogoEntry(
                GoodCategoryType.GAME,
                imageSize.padding(12.dp)
            )
            GoodLogoEntry(
                GoodCategoryType.PURCHASE_MOBILE,
                imageSize.padding(12.dp)
            )
            GoodLogoEntry(
                GoodCategoryType.PURCHASE_INTERNET,
                imageSize.padding(12.dp)
            )
            // UNKNOWN is laid out like the known categories, so its logo comes last in the row.
            GoodLogoEntry(
                GoodCategoryType.UNKNOWN,
                imageSize.padding(12.dp)
            )
        }
    }

    /**
     * Gives the logo row the app's surface background color instead of Surface's default.
     */
    val categoryLogosPreviewLambda: @Composable () -> Unit = {
        Surface(
            color = LocalAppColors.current.backgroundSurface,
            content = categoryLogosLambda
        )
    }

    /**
     * Each GoodItem follows a Header of the same category type, so the preview shows two sections.
     * The five empty lambdas fill GoodsListScreen's callback parameters, so interactions in the
     * preview do nothing.
     */
    val goodsPreviewLambda: @Composable () -> Unit = {
        val previewState = GoodsListState(
            items = persistentListOf(
                GoodsListItem.Header(
                    GoodCategoryType.GAME,
                    "Игры"
                ),
                GoodsListItem.GoodItem(
                    Good(
                        "teststeam",
                        "TESTSTEAM",
                        ""
                    ),
                    GoodCategoryInfo(
                        GoodCategoryType.GAME,
                        "Игры",
                        ""
                    )
                ),
                GoodsListItem.Header(
                    GoodCategoryType.PURCHASE_MOBILE,
                    "Сотовая связь"
                ),
                GoodsListItem.GoodItem(
                    Good(
                        "megafon",
                        "МТС",
                        ""
                    ),
                    GoodCategoryInfo(
                        GoodCategoryType.PURCHASE_MOBILE,
                        "Сотовая связь",
                        ""
                    )
                ),
            )
        )
        GoodsListScreen(
            previewState,
            {},
            {},
            {},
            {},
            {}
        )
    }

    /**
     * Unlike categoryLogosPreviewLambda, this uses Surface's default color.
     */
    val goodsPreviewSurfaceLambda: @Composable () -> Unit = {
        Surface(content = goodsPreviewLambda)
    }

    /**
     * Only the load state is passed and the other constructor parameters are left out, so this
     * preview shows how GoodsListScreen handles ERROR.
     */
    val errorStateLambda: @Composable () -> Unit = {
        val previewErrorState = GoodsListState(GoodListLoadState.ERROR)
        GoodsListScreen(
            previewErrorState,
            {},
            {},
            {},
            {},
            {}
        )
    }

    val errorStateSurfaceLambda: @Composable () -> Unit = {
        Surface(content = errorStateLambda)
    }

    /**
     * Same shape as errorStateLambda, with INITIAL_LOADING as the load state.
     */
    val initialLoadingLambda: @Composable () -> Unit = {
        val previewInitialLoadingState = GoodsListState(GoodListLoadState.INITIAL_LOADING)
        GoodsListScreen(
            previewInitialLoadingState,
            {},
            {},
            {},
            {},
            {}
        )
    }

    val initialLoadingSurfaceLambda: @Composable () -> Unit = {
        Surface(content = initialLoadingLambda)
    }
}
