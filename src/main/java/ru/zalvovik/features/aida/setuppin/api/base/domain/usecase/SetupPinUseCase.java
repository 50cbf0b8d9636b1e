package ru.zalvovik.features.aida.setuppin.api.base.domain.usecase;

import kotlin.coroutines.Continuation;
import ru.zalvovik.features.aida.setuppin.api.base.domain.model.SetupPinParams;

/**
 * Coroutine contract for the setup-pin flow: sendConfirmation takes only the params, while setPin
 * also needs a session id, and both return through a Continuation.
 */
public interface SetupPinUseCase {

    Object sendConfirmation(SetupPinParams params, Continuation $completion);

    Object setPin(SetupPinParams params, String sessionId, Continuation $completion);
}
