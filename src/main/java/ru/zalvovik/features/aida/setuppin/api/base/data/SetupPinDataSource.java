/*
 * Data source contract in Kotlin suspend form: both calls take a session id and deliver their
 * result through the Continuation.
 */
package ru.zalvovik.features.aida.setuppin.api.base.data;

import kotlin.coroutines.Continuation;
import ru.zalvovik.features.aida.setuppin.api.base.domain.model.SetupPinParams;

public interface SetupPinDataSource {

    Object sendCode(String params, String sessionId, Continuation $completion);

    Object setPin(SetupPinParams params, String sessionId, Continuation $completion);
}
