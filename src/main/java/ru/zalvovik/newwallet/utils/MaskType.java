/*
 * Lists the input kinds with their mask pattern strings in inputmask notation, where each
 * bracketed run of '0' is a group of required digits; the name and text kinds carry an empty
 * pattern.
 */
package ru.zalvovik.newwallet.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MaskType {
    /**
     * Example: digits 9123456789 format as "+7 (912) 345-67-89".
     */
    PHONE_MASK("+7 ([000]) [000]-[00]-[00]"),
    PHONE_MASK_WITHOUT_BRACKETS("+7 [000] [000]-[00]-[00]"),
    CARD_NUMBER("[0000] [0000] [0000] [0000]"),
    FORMATTED_DIGITS("[000] [000] [000] [000]"),
    PASSPORT_SERIES("[0000]"),
    PASSPORT_NUMBER("[000000]"),
    DATE("[00].[00].[0000]"),
    INN("[000000000000]"),
    SNILS("[000]-[000]-[000] [00]"),
    FIRST_NAME(""),
    LAST_NAME(""),
    PATRONYMIC(""),
    TEXT("");

    MaskType(String value) {
        this.value = value;
    }

    private final String value;

    /**
     * Returns value of current mask type.
     */
    public final String getValue() {
        return value;
    }

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() {
        return ENTRIES;
    }



}
