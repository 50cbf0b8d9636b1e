/*
 * Reasons-screen state: the picked reason (null until one is chosen), a story-loading flag, and
 * the free text typed for another reason.
 */
package ru.zalvovik.features.removeaccount.impl.reasons

import androidx.compose.ui.text.input.TextFieldValue
import ru.zalvovik.core.ui.presentation.UiEffect
import ru.zalvovik.features.removeaccount.impl.reasons.model.RemoveAccountReason

internal data class RemoveReasonsState(
    val selectedReason: RemoveAccountReason? = null,
    val isLoading: Boolean = false,
    val otherReasonText: TextFieldValue = TextFieldValue(),
) : UiEffect
