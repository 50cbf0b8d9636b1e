package ru.zalvovik.features.aida.setuppin.api.base.domain.usecase;

import kotlin.coroutines.Continuation;

/**
 * Coroutine contract for the SMS-code step, with both calls keyed by a session id.
 */
public interface SmsCodeUseCase {

    Object setPinWithCode(String pin, String sessionId, Continuation $completion);

    Object resendCode(String sessionId, Continuation $completion);
}
