package ru.zalvovik.features.main.wallet.impl.components.blockingreasons

import ru.zalvovik.core.ui.presentation.UiEffect
import ru.zalvovik.features.blockingreasons.api.BlockingReason
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState

internal data class BlockingReasonsState(
    val isLoading: Boolean = true,
    val blockingReason: BlockingReason = BlockingReason(),
    val fendatiaState: FendatiaState? = null,
) : UiEffect {

    /**
     * A reason exists only when its content is non-null.
     */
    fun hasNoBlockingReason(): Boolean = blockingReason.content == null

    /**
     * Only the button changes: false gives ENABLED even from DISABLED. isLoading is untouched, and
     * a null fendatiaState stays null.
     */
    fun withLoading(loading: Boolean) =
        copy(
            fendatiaState = fendatiaState?.copy(
                buttonState = if (loading) CpButtonState.LOADING else CpButtonState.ENABLED
            ),
        )
}
