@file:JvmName("AmountSuggestionsRowKt")

package ru.zalvovik.common.uicomponents.amountsuggestions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import java.math.BigDecimal
import ru.zalvovik.common.utils.VibrationHelper
import ru.zalvovik.mobile.designsystem.compose.components.chip.CpChipComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceSm

/**
 * A horizontal row of amount chips. A click vibrates, then reports the chip's amount; the checked
 * flag of the chip is ignored.
 */
@Composable
fun AmountSuggestionsRow(
    lazyState: LazyListState,
    items: List<AmountSuggestionChipState>,
    enabled: Boolean,
    onSuggestionClick: (BigDecimal) -> Unit,
) {
    val context = LocalContext.current
    LazyRow(
        state = lazyState,
        contentPadding = PaddingValues(horizontal = CpSpaceLg),
        horizontalArrangement = Arrangement.spacedBy(CpSpaceSm, Alignment.CenterHorizontally),
    ) {
        // Items get no keys. The tag depends on position, e.g. index 2 gives
        // "sumInputSuggestionChip2", so reordering items changes which chip carries which tag.
        itemsIndexed(items) { index, chipState ->
            CpChipComponent(
                label = chipState.title,
                modifier = Modifier.animateItem().testTag("sumInputSuggestionChip$index"),
                enabled = enabled,
                prefix = chipState.prefix,
                suffix = chipState.suffix,
                onCheckedChange = {
                    VibrationHelper.INSTANCE.vibrateClick(context)
                    onSuggestionClick(chipState.amount)
                },
            )
        }
    }
}
