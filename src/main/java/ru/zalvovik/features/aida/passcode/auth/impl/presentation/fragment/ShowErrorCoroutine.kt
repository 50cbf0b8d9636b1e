/*
 * Maps an error code to a pin state, stores it in the view model state, signals the next flow,
 * then keeps the caller suspended for 2000 ms.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment

import kotlinx.coroutines.delay
import ru.zalvovik.model.api.ErrorCode

internal class ShowErrorCoroutine(
    private val errorCode: ErrorCode?,
    private val fragment: PassCodeFragmentViewModel
) {
    suspend fun invokeTyped() {
        // Wrong pin, unauthorized and last-attempt codes share the wrong-pin state; any other
        // code, including null, falls to the common error.
        val pinState = when(errorCode) {
            ErrorCode.WRONG_PIN,
            ErrorCode.UNAUTHORIZED,
            ErrorCode.WRONG_PIN_LAST_ATTEMPT -> PinState.ERROR_WRONG_PIN
            else -> PinState.ERROR_COMMON
        }
        fragment.updateState { currentState ->
            withErrorState(
                pinState = pinState,
                state = currentState
            )
        }
        fragment.nextFlow.emit(Unit)
        delay(2000L)
    }

    private fun withErrorState(pinState: PinState, state: PassCodeAidaState): PassCodeAidaState {
        return state.copy(
            pinState = pinState
        )
    }
}
