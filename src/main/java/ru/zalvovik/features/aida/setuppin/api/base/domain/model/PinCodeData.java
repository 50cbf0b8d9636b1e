package ru.zalvovik.features.aida.setuppin.api.base.domain.model;

/**
 * Pairs the first PIN entry with the repeated entry.
 */
public interface PinCodeData {

    String getCode();

    String getRepeatCode();
}
