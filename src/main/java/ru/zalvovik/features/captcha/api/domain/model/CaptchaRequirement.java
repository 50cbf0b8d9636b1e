/*
 * Captcha requirement kinds; each constant carries a type string equal to its own name, readable
 * through getType.
 */
package ru.zalvovik.features.captcha.api.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CaptchaRequirement {
    CAPTCHA_FREE("CAPTCHA_FREE"),
    CAPTCHA_ZALVOVIK("CAPTCHA_ZALVOVIK"),
    CAPTCHA_CB("CAPTCHA_CB"),
    UNKNOWN("UNKNOWN");

    private final String type;
    /**
     * Built once at class initialization, so getEntries returns the same list on every call.
     */
    private static final EnumEntries<CaptchaRequirement> $ENTRIES = EnumEntriesKt.enumEntries(values());

    CaptchaRequirement(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }

    public static EnumEntries<CaptchaRequirement> getEntries() {
        return $ENTRIES;
    }
}
