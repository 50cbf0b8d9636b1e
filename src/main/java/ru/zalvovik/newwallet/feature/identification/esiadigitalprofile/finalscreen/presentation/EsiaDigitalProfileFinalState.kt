/*
 * View state for the final screen. By default the title is empty, so the fragment shows its
 * fallback string, and progress is hidden.
 */
package ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.finalscreen.presentation

import ru.zalvovik.core.ui.presentation.ViewState
import ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.data.TextBlock

data class EsiaDigitalProfileFinalState(
    val title: String = "",
    val list: List<TextBlock> = emptyList(),
    val urlEsia: String = "",
    val isVisible: Boolean = true,
    val isProgressVisible: Boolean = false
) : ViewState
