/*
 * Adds a bookmaker section to a lazy list: one subheader item, then one selectable row per
 * FilterBookmaker, drawn as a single rounded card by shaping only the outer corners. Each row
 * shows the name, logo and a selection icon taken from the model. A tap passes that bookmaker to
 * the caller's onClick, and nothing here changes the selection. A top-level value also builds a
 * fixed list of six sample entries.
 */
package ru.zalvovik.features.main.history.impl.filter.main.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList
import androidx.compose.ui.res.stringResource
import ru.zalvovik.common.uicomponents.bookmakers.BookmakerLogo
import ru.zalvovik.features.main.history.impl.HistoryStringResources
import ru.zalvovik.mobile.designsystem.compose.components.subheader.CpSubHeaderComponent
import ru.zalvovik.features.main.history.impl.filter.main.presentation.model.FilterBookmaker
import ru.zalvovik.mobile.designsystem.compose.components.datarow.CpDataRowComponent
import ru.zalvovik.mobile.designsystem.compose.components.separators.CpHorizontalSeparatorComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpDataRowTitle
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * Built once at first access. Its channels "bk0" to "bk5" differ, so the list can be passed to
 * bookmakerItems, which uses channel as the item key.
 */
val bookmakers = run {
    val list = mutableListOf<FilterBookmaker>()
    // The range is inclusive, so this runs six times, for i = 0 through 5.
    for (i in 0 .. 5) {
        // Every entry starts selected and has a black logo background.
        list += FilterBookmaker(
            name = "Bookmaker - $i",
            isSelected = true,
            channel = "bk$i",
            logoUrl = "",
            backgroundColor = Color.Black,
        )
    }
    // Turns the mutable list into an immutable one, so callers cannot add or remove entries.
    list.toImmutableList()
}

/**
 * Must be called inside a lazy list builder. An empty list still adds the subheader. The modifier
 * applies to each row's Surface, not to the subheader.
 */
fun LazyListScope.bookmakerItems(
    bookmakerList: List<FilterBookmaker>,
    modifier: Modifier = Modifier,
    onClick: (FilterBookmaker) -> Unit = {},
) {
    // The subheader is added with no key, so the lazy list gives it a position-based key.
    item(content = {
        CpSubHeaderComponent(
            stringResource(HistoryStringResources.filter_recipient_payment),
            Modifier.animateItem().testTag("bookmakerSubHeader"),
        )
    })
    // Each channel must be unique, because the lazy list rejects duplicate keys. Row count and
    // shapes come from the list as passed in. For three bookmakers, index 0 rounds its top
    // corners, index 1 is rectangular and index 2 rounds its bottom corners. The size == 1 check
    // comes first because a lone item is both index 0 and lastIndex. rememberUpdatedState lets
    // each row call the latest onClick after recomposition. Every row ends with a separator
    // indented 64.dp, including the last row.
    items(
        count = bookmakerList.size,
        key = { index -> bookmakerList[index].channel },
        contentType = { "bookmaker" },
        itemContent = { index ->
            val readOnClick by rememberUpdatedState(onClick)
            val bookmaker = bookmakerList[index]
            Surface(
                modifier = modifier
                    .animateItem()
                    .padding(horizontal = CpSpaceLg)
                    .fillMaxWidth()
                    .testTag("bookmakerItemContainer_${bookmaker.channel}"),
                shape = when {
                    // Одиночный элемент - все углы скруглены
                    bookmakerList.size == 1 -> RoundedCornerShape(CpSpaceXs)
                    // Первый элемент - только верхние углы скруглены
                    index == 0 -> RoundedCornerShape(
                        topStart = CpSpaceXs,
                        topEnd = CpSpaceXs,
                    )
                    // Последний элемент - только нижние углы скруглены
                    index == bookmakerList.lastIndex -> RoundedCornerShape(
                        bottomStart = CpSpaceXs,
                        bottomEnd = CpSpaceXs,
                    )
                    // Средние элементы - без скругления
                    else -> RectangleShape
                },
                color = ThemeLocals.current.backgroundSurface,
                content = {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        content = {
                            CpDataRowComponent(
                                title = {
                                    Text(
                                        text = bookmaker.name,
                                        modifier = Modifier.testTag("bookmakerItemTitle_${bookmaker.channel}"),
                                        color = ThemeLocals.current.textPrimary,
                                        style = CpDataRowTitle,
                                    )
                                },
                                modifier = Modifier.testTag("bookmakerItemRow_${bookmaker.channel}"),
                                leadingContent = {
                                    BookmakerLogo(
                                        logoUrl = bookmaker.logoUrl,
                                        backgroundColor = bookmaker.backgroundColor,
                                    )
                                },
                                trailingContent = { AnimatedSelectedIcon(modifier = Modifier.testTag("bookmakerItemTrailingIcon_${bookmaker.channel}"), selected = bookmaker.isSelected) },
                                onClick = { readOnClick(bookmaker) },
                            )
                            CpHorizontalSeparatorComponent(
                                modifier = Modifier
                                    .padding(start = 64.dp)
                                    .testTag("bookmakerItemSeparator_${bookmaker.channel}"),
                            )
                        }
                    )
                }
            )
        },
    )
}
