package ru.zalvovik.features.aida.setuppin.api.base.data;

import kotlin.coroutines.Continuation;
import ru.zalvovik.features.aida.setuppin.api.base.domain.model.PinCodeData;

/**
 * Repository contract for setting a pin from PinCodeData within a session, with the result
 * delivered through a coroutine Continuation.
 */
public interface SetupPinRepository {

    Object setPin(PinCodeData pinCodeData, String sessionId, Continuation $completion);
}
