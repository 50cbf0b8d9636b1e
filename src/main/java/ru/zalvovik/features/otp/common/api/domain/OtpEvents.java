/*
 * Callbacks for the code-entry flow. Each method has an empty default body, so implementers
 * override only the events they handle.
 */
package ru.zalvovik.features.otp.common.api.domain;

public interface OtpEvents {

    default void onNext() {
    }

    default void onBack() {
    }

    default void onClose() {
    }

    default void onInputChanged(final String code) {
    }

    default void onTimeout() {
    }

    default void onError() {
    }

    default void onResendRequested() {
    }

}
