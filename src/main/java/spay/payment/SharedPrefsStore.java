/*
 * Backs the PrefsStore contract with the SPAY_SDK_DATA preferences file, opened once in the
 * constructor. Reads and writes go through SharedPrefsHelper with this store passed in.
 */
package spay.payment;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefsStore implements PrefsStore {
    public final SharedPreferences prefs;

    public SharedPrefsStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("SPAY_SDK_DATA", 0);
    }

    @Override
    public final Object getValue(String str, String str2) {
        return SharedPrefsHelper.getValue(this, str, str2);
    }

    @Override
    public final boolean hasKey(String str) {
        SharedPreferences preferences = getPreferences();
        // If the preferences object is null, every key is reported as absent.
        if (preferences != null) {
            return preferences.contains(str);
        }
        return false;
    }

    @Override
    public final void setValue(String str, String str2) {
        SharedPrefsHelper.setValue(this, str, str2);
    }

    @Override
    public final SharedPreferences getPreferences() {
        return this.prefs;
    }
}
