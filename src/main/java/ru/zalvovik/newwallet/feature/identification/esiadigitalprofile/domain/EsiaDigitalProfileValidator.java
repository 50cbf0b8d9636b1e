/*
 * Field checks for the digital profile form. Text and value fields count as filled when not blank,
 * and digit fields must consist entirely of four, six or eleven digits per DigitPatterns.
 */
package ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.domain;

import kotlin.text.StringsKt;

public final class EsiaDigitalProfileValidator {
    public final boolean isFilledText(String value) {
        return !StringsKt.isBlank(value);
    }

    public final boolean isFilledValue(String value) {
        return !StringsKt.isBlank(value);
    }

    public final boolean matchesSixDigits(String value) {
        return DigitPatterns.getSixDigitPattern().matches(value);
    }

    public final boolean matchesFourDigits(String value) {
        return DigitPatterns.getFourDigitPattern().matches(value);
    }

    public final boolean matchesElevenDigits(String value) {
        return DigitPatterns.getElevenDigitPattern().matches(value);
    }
}
