/*
 * Holds list screen state as an immutable Parcelable snapshot with flags and shown items.
 */
package ru.zalvovik.newwallet.feature.bookmakers.newlist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.newwallet.presentation.core.BaseState

/**
 * Defaults give a hidden, empty, idle state; any Parcelable item type fits the list.
 */
@Parcelize
data class NewBookmakerListState(
    val isVisible: Boolean = false,
    val bookmakers: List<Parcelable> = emptyList(),
    val isError: Boolean = false,
    val isLoading: Boolean = false

) : BaseState
