/*
 * Static helpers that read and write strings through a PreferencesProvider. Each helper throws
 * PreferencesUnavailableException when no SharedPreferences instance is available.
 */
package spay.payment;

import android.content.SharedPreferences;

public abstract class SharedPrefsHelper {
    public static Object getString(PreferencesProvider prefsHolder, String key, String defValue) {
        SharedPreferences prefs = prefsHolder.getPreferences();
        String value = null;
        if (prefs != null) {
            value = prefs.getString(key, defValue);
        }
        // A missing key returns defValue, so with a non-null defValue only null preferences can
        // throw. With a null defValue, a missing key also throws.
        if (value != null) {
            return value;
        }
        throw PreferencesUnavailableException.INSTANCE;
    }

    public static void putString(PreferencesProvider prefsHolder, String key, String value) {
        SharedPreferences prefs = prefsHolder.getPreferences();
        kotlin.Unit result = null;
        if (prefs != null) {
            SharedPreferences.Editor edit = prefs.edit();
            // With a null value nothing is written, but the editor is still applied and the call
            // returns normally.
            if (value != null) {
                edit.putString(key, value);
            } else if (value != null) {
                throw EncryptedPrefsTypeException.instance;
            }
            edit.apply();
            edit.apply();
            result = kotlin.Unit.INSTANCE;
        }
        if (result == null) {
            throw PreferencesUnavailableException.INSTANCE;
        }
    }
}
