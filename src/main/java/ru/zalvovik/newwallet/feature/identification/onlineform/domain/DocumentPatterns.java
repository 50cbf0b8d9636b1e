/*
 * Shared digit-only patterns used by OnlineFormValidator, each matched against a whole input
 * string; the getters return these same instances.
 */
package ru.zalvovik.newwallet.feature.identification.onlineform.domain;

import kotlin.text.Regex;

public abstract class DocumentPatterns {
    /**
     * Kotlin Regex.matches needs the whole input to match, so "4509" passes and "45091" or "450"
     * fail.
     */
    public static final Regex passportSeriesPattern = new Regex("\\d{4}");
    public static final Regex departmentCodePattern = new Regex("\\d{6}");
    /**
     * Twelve digits exactly; "12345678901" with eleven digits fails.
     */
    public static final Regex innPattern = new Regex("\\d{12}");
    public static final Regex snilsPattern = new Regex("\\d{11}");

    public static final Regex getDepartmentCodePattern() {
        return departmentCodePattern;
    }

    public static final Regex getInnPattern() {
        return innPattern;
    }

    public static final Regex getPassportSeriesPattern() {
        return passportSeriesPattern;
    }

    public static final Regex getSnilsPattern() {
        return snilsPattern;
    }
}
