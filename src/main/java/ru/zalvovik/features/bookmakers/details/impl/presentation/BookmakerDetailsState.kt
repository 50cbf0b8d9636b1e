/*
 * Builds the immutable screen state for one bookmaker's details page. `create` fills it from a
 * `Bookmaker` before any network data arrives, with `isVisibleLoading` set to true and `content`
 * left null. The view model later replaces those two fields by copying this state. `SAMPLE_STATE`
 * supplies filled-in sample data with no dependencies.
 */
package ru.zalvovik.features.bookmakers.details.impl.presentation

import android.graphics.Color as AndroidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import ru.zalvovik.common.domain.bookmaker.api.domain.model.Bookmaker
import ru.zalvovik.common.uicomponents.content.model.Block
import ru.zalvovik.common.uicomponents.content.model.Content
import ru.zalvovik.common.uicomponents.content.model.ContentType
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.UiEffect
import ru.zalvovik.features.bookmakers.details.impl.R

/**
 * Every field has a default, so `BookmakerDetailsState()` is a valid empty state. Its `copy` can
 * change just the fields a later step knows about.
 */
internal data class BookmakerDetailsState(
        val isVisibleLoading: Boolean = false,
        val backgroundUrl: String? = null,
        val backgroundColor: Color = Color.Black,
        val logoUrl: String? = null,
        val logoLetter: String = "",
        val titleBk: String = "",
        val bonus: String = "",
        val isBonusVisible: Boolean = false,
        val defaultDescription: String = "",
        val content: Content? = null,
        val isSiteBookmakerEnabled: Boolean = false,
) : UiEffect {
    companion object {
        /**
         * Derives every display field from the domain bookmaker. Nullable source fields turn into
         * empty strings or fallbacks rather than nulls, except `backgroundUrl`, `logoUrl` and
         * `content`.
         */
        fun create(bookmaker: Bookmaker, resourceProvider: ResourceProvider): BookmakerDetailsState {
            // Loading starts as true because the conditions `content` is not loaded yet. Cleaning
            // up absent values also happens here: a null `cleanName` gives an empty `logoLetter`,
            // so "winline" gives "W". A null `backgroundColor` falls back to black. Otherwise it
            // is prefixed with "#" for `parseColor`, which accepts only RRGGBB or AARRGGBB hex and
            // throws on other text.
            return BookmakerDetailsState(
                    isVisibleLoading = true,
                    backgroundUrl = bookmaker.backgroundImageUrl,
                    backgroundColor = bookmaker.backgroundColor?.let { Color(AndroidColor.parseColor("#$it")) } ?: Color.Black,
                    logoUrl = bookmaker.iconUrl,
                    logoLetter = bookmaker.cleanName?.firstOrNull()?.uppercaseChar()?.toString().orEmpty(),
                    titleBk = bookmaker.name.orEmpty(),
                    bonus = bookmaker.status?.textImperative.orEmpty(),
                    isBonusVisible = bookmaker.bonusValue.isBonusAvailable(bookmaker.isHasWarning),
                    defaultDescription = if (bookmaker.isBindAllowed) {
                        // When binding is allowed, the registration text is used; a null name is
                        // replaced by the literal fallback as the format argument.
                        resourceProvider.getFormattedString(R.string.bookmaker_registration_info, bookmaker.name ?: "БК")
                    } else {
                        // When binding is not allowed, the identification text is used with the
                        // same name fallback.
                        resourceProvider.getFormattedString(R.string.bookmaker_identification_info, bookmaker.name ?: "БК")
                    },
                    isSiteBookmakerEnabled = bookmaker.descriptionUrl.isNullOrEmpty().not(),
            )
        }

        /**
         * Decides whether the bonus line is shown from the raw bonus value and the warning flag.
         */
        fun String?.isBonusAvailable(isHasWarning: Boolean): Boolean {
            // All three conditions must hold. For example, "500" with no warning gives true, and
            // "0" gives false. A null receiver passes the `!= "0"` check but fails
            // `isNullOrEmpty`, so null and "" both give false. Any warning gives false whatever
            // the value.
            return isHasWarning.not() && this != "0" && isNullOrEmpty().not()
        }

        /**
         * This state is built without a `Bookmaker` or a `ResourceProvider`, and
         * `isVisibleLoading` keeps its default false. `LoremIpsum(25)` yields 25 filler words,
         * which are joined with ", " into the first block's text.
         */
        val SAMPLE_STATE = BookmakerDetailsState(
                backgroundUrl = "",
                backgroundColor = Color.DarkGray,
                logoLetter = "M",
                titleBk = "БК «Пример»",
                bonus = "9 000 ₽ за регистрацию",
                isBonusVisible = true,
                defaultDescription = "Чтобы начать делать ставки в\u00a0БК «Samplebet», вам нужно пройти регистрацию на сайте БК и подтвердить свою личность (пройти идентификацию).",
                content = Content(
                        blocks = listOf(
                                Block(
                                        title = "Title Block",
                                        text = LoremIpsum(25).values.joinToString(),
                                        type = ContentType.TEXT,
                                        items = emptyList(),
                                        links = mapOf("consectetur adipiscing" to "https://google.com")
                                ),
                                Block(
                                        title = "Title Block Numeric list",
                                        text = "",
                                        type = ContentType.NUMERIC_LIST,
                                        items = listOf(
                                                "Зарегистрируйтесь на сайте букмекера",
                                                "Пройдите идентификацию онлайн",
                                                "Зарегистрируйтесь на сайте букмекера",
                                                "Пройдите идентификацию онлайн",
                                                "Зарегистрируйтесь на сайте букмекера",
                                                "Пройдите идентификацию онлайн",
                                                "Внесите депозит единым платежом от 1\u00a0000\u00a0₽ в течение 5 дней с момента регистрации",
                                                "Получите фрибет 1\u00a0000\u00a0₽",
                                                "Заключите пари на сумму 2\u00a0000\u00a0₽ в течение 5 дней с момента получения первого фрибета",
                                                "Получите второй фрибет 1\u00a0000\u00a0₽",
                                                "Повторите, заключая пари на суммы 3\u00a0000, затем 4\u00a0000\u00a0и 5\u00a0000\u00a0₽. За каждое выполнение этого условия будет начисляться новый фрибет 1\u00a0000\u00a0₽",
                                        ),
                                        links = mapOf("consectetur adipiscing" to "https://google.com")
                                ),
                        )
                ),
                isSiteBookmakerEnabled = true,
        )
    }
}
