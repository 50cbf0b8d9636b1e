/*
 * A keyed navigation screen that carries an Intent as its initial data. It hands the key and the
 * Intent unchanged to KeyedScreen.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation;

import android.content.Intent;

import ru.zalvovik.core.navigation.old.KeyedScreen;

public final class DigitalCardIntentScreen extends KeyedScreen {

    public DigitalCardIntentScreen(String key, Intent initialData) {
        super(key, initialData);
    }
}
