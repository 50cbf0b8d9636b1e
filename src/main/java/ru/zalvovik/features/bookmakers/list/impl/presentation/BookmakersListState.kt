/*
 * Holds the list screen's state: the load status, the display rows, the raw bookmaker items and
 * the scroll position. createInitialState builds both the rows and the raw list from the same
 * params, so the two start out consistent.
 */
package ru.zalvovik.features.bookmakers.list.impl.presentation

import android.os.Parcelable
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Stable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.UiEffect
import ru.zalvovik.features.bookmakers.list.api.navigation.params.BookmakerListParams

@Stable
data class BookmakersListState(
    val loadingState: BookmakerListLoadState = BookmakerListLoadState.LOADED,
    val items: ImmutableList<BookmakerListRow> = persistentListOf(),
    val bookmakers: ImmutableList<Parcelable> = persistentListOf(),
    val lazyListState: LazyListState = LazyListState(),
) : UiEffect {
    companion object {
        fun createInitialState(
            params: BookmakerListParams,
            resourceProvider: ResourceProvider,
        ) = BookmakersListState(
            items = buildBookmakerItems(params.bookmakers, resourceProvider),
            bookmakers = params.bookmakers.toPersistentList(),
        )
    }
}
