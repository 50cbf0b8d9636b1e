/*
 * Fills the {Button} placeholder in one of two fixed digital-card tap templates; for example, Pay
 * gives Digital_Card_Pay_Tap. The singleton keeps no state.
 */
package ru.zalvovik.newwallet.data.analytics.digitalcard;

import kotlin.text.StringsKt;

public final class DigitalCardButtons {
    public static final DigitalCardButtons INSTANCE = new DigitalCardButtons();

    public final String buildButtonEventName(String button) {
        return StringsKt.replace("Digital_Card_{Button}_Tap", "{Button}", button, false);
    }

    public final String buildSettingsButtonEventName(String button) {
        return StringsKt.replace("Digital_Card_Settings_{Button}_Tap", "{Button}", button, false);
    }
}
