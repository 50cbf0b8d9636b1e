/*
 * Enumerates verification states and offers boolean checks on them; isIdentified is true for both
 * SIMPLE_VERIFIED and FULL_VERIFIED, and getNotUnknown is the negation of isUnknown.
 */
package ru.zalvovik.model.profile;

public enum VerificationStatus {
    ANONYMOUS,
    SIMPLE_VERIFIED,
    FULL_VERIFIED,
    BLOCKED,
    UNKNOWN;

    public final boolean getNotUnknown() {
        return this != UNKNOWN;
    }

    public final boolean isBlocked() {
        return this == BLOCKED;
    }

    public final boolean isIdentified() {
        return this == SIMPLE_VERIFIED || this == FULL_VERIFIED;
    }

    public final boolean isOpenReg() {
        return this == ANONYMOUS;
    }

    public final boolean isUnknown() {
        return this == UNKNOWN;
    }
}
