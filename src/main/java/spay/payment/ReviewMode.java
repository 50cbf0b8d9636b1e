/*
 * Fixed set of four review modes, whose ordinals follow the order in which they are declared.
 */
package spay.payment;

public enum ReviewMode {
    OTP_REVIEW_MODE,
    REVIEW_HINT_MODE,
    DENY_MODE,
    DENY_BLOCK_MODE
}
