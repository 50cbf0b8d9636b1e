/*
 * Lists the six rating grades, each pairing a star count with an emoji icon and a title string.
 * Default means no rating yet at 0. The other five run from 1 to 5 and match RatingRow's stars,
 * which light up to the grade's rating.
 */
package ru.zalvovik.features.rateapp.impl.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.zalvovik.features.rateapp.impl.GradeEmojiIds
import ru.zalvovik.features.rateapp.impl.RatingStringIds

internal sealed class RatingGrade(
    @DrawableRes val iconRes: Int,
    val rating: Int,
    @StringRes val titleRes: Int
) {

    data object Default : RatingGrade(
        iconRes = GradeEmojiIds.ic_grade_emoji_0,
        rating = 0,
        titleRes = RatingStringIds.rating_grade_title
    )

    /**
     * Terrible, Poor and Average share the bad title and Good and Excellent share the good one, so
     * the title switches between ratings 3 and 4.
     */
    data object Terrible : RatingGrade(
        iconRes = GradeEmojiIds.ic_grade_emoji_1,
        rating = 1,
        titleRes = RatingStringIds.rating_grade_title_bad
    )

    data object Poor : RatingGrade(
        iconRes = GradeEmojiIds.ic_grade_emoji_2,
        rating = 2,
        titleRes = RatingStringIds.rating_grade_title_bad
    )

    data object Average : RatingGrade(
        iconRes = GradeEmojiIds.ic_grade_emoji_3,
        rating = 3,
        titleRes = RatingStringIds.rating_grade_title_bad
    )

    data object Good : RatingGrade(
        iconRes = GradeEmojiIds.ic_grade_emoji_4,
        rating = 4,
        titleRes = RatingStringIds.rating_grade_title_good
    )

    data object Excellent : RatingGrade(
        iconRes = GradeEmojiIds.ic_grade_emoji_5,
        rating = 5,
        titleRes = RatingStringIds.rating_grade_title_good
    )
}
