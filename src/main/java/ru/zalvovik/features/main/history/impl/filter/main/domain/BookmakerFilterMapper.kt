/*
 * Builds the bookmaker list for the history filter from BookmakerRepository. A bookmaker is marked
 * selected when its channel is in the incoming set. Entries without a name or channel are dropped,
 * and each remaining one gets a display name, a logo URL and a parsed background color.
 */
package ru.zalvovik.features.main.history.impl.filter.main.domain

import android.graphics.Color as AndroidColor
import androidx.compose.ui.graphics.Color
import ru.zalvovik.common.domain.bookmaker.api.domain.BookmakerRepository
import ru.zalvovik.common.domain.bookmaker.api.domain.model.Bookmaker
import ru.zalvovik.features.main.history.impl.filter.main.presentation.model.FilterBookmaker

internal class BookmakerFilterMapper(
    private val bookmakerRepository: BookmakerRepository
) {

    suspend fun getBookmakers(
        incomingBookmakers: Set<String>,
    ): Result<List<FilterBookmaker>> {
        // A repository failure passes through as the failed Result. On success, the inline return
        // exits getBookmakers directly with the built list.
        return bookmakerRepository.getBookmakers().map { bookmakers ->
            return Result.success(
                bookmakers.filter { isValidBookmaker(it) }.map {
                    FilterBookmaker(
                        name = it.cleanName ?: it.name.orEmpty(),
                        isSelected = incomingBookmakers.contains(it.channel),
                        channel = it.channel,
                        logoUrl = it.iconUrl.orEmpty(),
                        backgroundColor = parseColor(it.backgroundColor),
                    )
                }.toList()
            )
        }
    }

    private fun isValidBookmaker(bookmaker: Bookmaker): Boolean {
        return !bookmaker.name.isNullOrEmpty() && bookmaker.channel.isNotEmpty()
    }

    /**
     * A hash is prepended, so "FF0000" parses as red. Null becomes "#null", which throws and
     * yields Color.Unspecified.
     */
    private fun parseColor(backgroundColor: String?): Color {
        return try {
            Color(AndroidColor.parseColor("#$backgroundColor"))
        } catch (e: Exception) {
            Color.Unspecified
        }
    }

}
