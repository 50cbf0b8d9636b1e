/*
 * Sends an SMS to a recipient and launches a block in a given scope.
 */
package ru.zalvovik.features.otp.common.api.domain;

import kotlin.jvm.functions.l;

import kotlinx.coroutines.p0;

public interface OtpSmsSender {

    void sendSmsTo(String recipient);

    void launchInScope(p0 scope, l block);

}
