/*
 * Six verification states in fixed declaration order, which sets their ordinals; getEntries
 * returns the list built once from values() when the enum class loads.
 */
package ru.zalvovik.features.blockingreasons.impl.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VerificationStatus {
    NEED_VERIFICATION,
    BLOCKED_AND_VERIFIED,
    TIMELY_VERIFICATION_BLOCKED,
    FMS,
    ARM,
    UNKNOWN;

    private static final EnumEntries<VerificationStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<VerificationStatus> getEntries() {
        return $ENTRIES;
    }
}
