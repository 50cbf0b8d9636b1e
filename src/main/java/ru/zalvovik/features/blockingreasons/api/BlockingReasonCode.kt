package ru.zalvovik.features.blockingreasons.api

/**
 * Why the wallet is blocked; UNKNOWN when the server sends no (or an unknown) reason.
 */
enum class BlockingReasonCode {
    NEED_VERIFICATION,
    BLOCKED_AND_VERIFIED,
    TIMELY_VERIFICATION_BLOCKED,
    FMS,
    ARM,
    UNKNOWN,
}
