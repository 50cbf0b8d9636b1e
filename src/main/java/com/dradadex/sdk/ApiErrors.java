/*
 * Holds two checked exceptions that carry only a message, ChallengeException and
 * VerificationException; the private constructor prevents instances of the holder.
 */
package com.dradadex.sdk;

/**
 * Errors of the captcha verification calls.
 */
final class ApiErrors {
    private ApiErrors() {
    }

    static class ChallengeException extends Exception {
        ChallengeException(String message) {
            super(message);
        }
    }

    static class VerificationException extends Exception {
        VerificationException(String message) {
            super(message);
        }
    }
}
