/*
 * Holds the immutable state of the new-partners block: visibility flags for each section plus the
 * lists that fill them, kept as a Parcelable BaseState.
 */
package ru.zalvovik.newwallet.feature.main.components.newpartners

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.zalvovik.newwallet.feature.bookmakers.newlist.model.NewBookmakerItem
import ru.zalvovik.newwallet.feature.main.components.newpartners.domain.model.FrequentCardUi
import ru.zalvovik.newwallet.presentation.core.BaseState

/**
 * The defaults describe an empty block where only the partners title is visible; allBookmakers
 * accepts any Parcelable.
 */
@Parcelize
internal data class MainNewPartnersState(
    val isVisibleAllList: Boolean = false,
    val isVisibleFavoriteBlock: Boolean = false,
    val isVisibleMoreBookmakerBlock: Boolean = false,
    val isVisibleHasWarningBookmakerList: Boolean = false,
    val isVisibleTitlePartners: Boolean = true,
    val allBookmakers: List<Parcelable> = listOf(),
    val allBookmakersUi: List<NewBookmakerItem.Item> = listOf(),
    val favorites: List<FrequentCardUi> = listOf(),
    val hasWarningBookmakers: List<NewBookmakerItem.Item> = listOf()
) : BaseState
