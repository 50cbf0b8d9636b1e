/*
 * Names the screens that can open the e-mail confirmation dialog, each tied to a fixed string
 * returned by getValue; getEntries returns the constants as Kotlin EnumEntries, built once from
 * values().
 */
package ru.zalvovik.feature.emailconfirmation.api;

public enum EmailConfirmationSource {
    MAIN_SCREEN("Main"),
    IDENTIFICATION_SCREEN("Identification"),
    DIGITAL_CARD("DigitalCard");

    private static final kotlin.enums.EnumEntries<EmailConfirmationSource> $ENTRIES =
            kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final String value;

    private EmailConfirmationSource(String value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries<EmailConfirmationSource> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
