/*
 * Precompiled regexes for exactly four, six or eleven digits, built once and exposed through
 * getters.
 */
package ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.domain;

import kotlin.text.Regex;

public abstract class DigitPatterns {
    /**
     * The patterns are unanchored, so the exact length holds only with whole-input matching such
     * as Regex.matches.
     */
    public static final Regex fourDigitPattern = new Regex("\\d{4}");

    public static final Regex sixDigitPattern = new Regex("\\d{6}");

    public static final Regex elevenDigitPattern = new Regex("\\d{11}");

    public static final Regex getSixDigitPattern() {
        return sixDigitPattern;
    }

    public static final Regex getFourDigitPattern() {
        return fourDigitPattern;
    }

    public static final Regex getElevenDigitPattern() {
        return elevenDigitPattern;
    }
}
