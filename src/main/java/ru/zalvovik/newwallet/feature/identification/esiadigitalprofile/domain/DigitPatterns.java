package ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.domain;

import kotlin.text.m;

public abstract class DigitPatterns {
    /**
     * Built once when the class loads and shared by all callers; the patterns require 4, 6 and 11
     * decimal digits.
     */
    public static final m fourDigitPattern = new m("\\d{4}");

    public static final m sixDigitPattern = new m("\\d{6}");

    public static final m elevenDigitPattern = new m("\\d{11}");

    public static final m getSixDigitPattern() {
        return sixDigitPattern;
    }

    public static final m getFourDigitPattern() {
        return fourDigitPattern;
    }

    public static final m getElevenDigitPattern() {
        return elevenDigitPattern;
    }
}
