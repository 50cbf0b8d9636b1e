/*
 * Draws a centered row of five bouncing stars for a rating grade and turns taps into grades. A
 * star is lit when the current grade reaches its position. Each tap hands the caller the fixed
 * grade for that star, so the caller holds the selected grade and must pass the new one back in.
 */
package ru.zalvovik.features.rateapp.impl.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import ru.zalvovik.features.rateapp.impl.presentation.model.RatingGrade

@Composable
internal fun RatingRow(
    grade: RatingGrade,
    onClick: (RatingGrade) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center
    ) {
        // For example, Average (rating 3) lights stars 1 to 3 and leaves stars 4 and 5 dim, while
        // Default (rating 0) lights none.
        BouncyRatingStar(
            isSelected = grade.rating >= 1,
            onClick = { onClick.invoke(RatingGrade.Terrible) },
            modifier = Modifier.testTag("star_1")
        )
        BouncyRatingStar(
            isSelected = grade.rating >= 2,
            onClick = { onClick.invoke(RatingGrade.Poor) },
            modifier = Modifier.testTag("star_2")
        )
        BouncyRatingStar(
            isSelected = grade.rating >= 3,
            onClick = { onClick.invoke(RatingGrade.Average) },
            modifier = Modifier.testTag("star_3")
        )
        BouncyRatingStar(
            isSelected = grade.rating >= 4,
            onClick = { onClick.invoke(RatingGrade.Good) },
            modifier = Modifier.testTag("star_4")
        )
        BouncyRatingStar(
            isSelected = grade.rating == 5,
            onClick = { onClick.invoke(RatingGrade.Excellent) },
            modifier = Modifier.testTag("star_5")
        )
    }
}
