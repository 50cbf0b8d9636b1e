package ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.finalscreen.presentation

import ru.zalvovik.core.ui.presentation.ViewState

/**
 * An empty title makes the fragment show its default result title.
 */
data class EsiaDigitalProfileFinalState(
    val title: String = "",
    val list: List<Any> = emptyList(),
    val urlEsia: String = "",
    val isVisible: Boolean = true,
    val isProgressVisible: Boolean = false
) : ViewState
