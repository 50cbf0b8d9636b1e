/*
 * Parcelable state with a topic list that is empty by default and a visibility flag that defaults
 * to false.
 */
package ru.zalvovik.newwallet.presentation.support

import kotlinx.parcelize.Parcelize

import ru.zalvovik.newwallet.presentation.core.BaseState

@Parcelize
data class SupportState(
    val topicList: List<SupportTopicsItem> = emptyList(),
    val isTopicsVisible: Boolean = false
) : BaseState
