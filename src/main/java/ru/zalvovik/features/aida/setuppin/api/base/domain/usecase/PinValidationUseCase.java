package ru.zalvovik.features.aida.setuppin.api.base.domain.usecase;

import kotlin.coroutines.Continuation;
import ru.zalvovik.features.aida.setuppin.api.base.domain.model.PinCodeData;

/**
 * Coroutine contract for checking a pin: validatePin takes only the entered data, while confirmPin
 * also receives the earlier pin as oldPin.
 */
public interface PinValidationUseCase {

    Object validatePin(PinCodeData data, Continuation $completion);

    Object confirmPin(PinCodeData data, String oldPin, Continuation $completion);
}
