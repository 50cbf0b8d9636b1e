/*
 * Persists timed fingerprint values in a private SharedPreferences file. Each value is stored
 * under the parameter's cache key, with its timestamp as a long under the same key plus "_time".
 * The parameter's value class selects the typed getter or putter; String, Integer, Long, Boolean
 * and Float are handled.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.Serializable;
import java.util.Objects;

import zone.bi.mobile.fingerprint.api.FingerprintParameter;

public class SharedPrefsCacheStore extends TimedValueCache {
    public final SharedPreferences pref;

    public SharedPrefsCacheStore(Context context, String preferencesName) {
        this.pref = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
    }

    @Override
    public TimedValue load(FingerprintParameter key) {
        TimedValue cachedValue = null;
        Class klass = key.getValueClass();
        // An absent key makes load return null; the getter defaults are never used for a key that
        // exists.
        if (this.pref.contains(key.getCacheKey())) {
            Serializable value;
            if (klass == String.class) {
                value = this.pref.getString(key.getCacheKey(), null);
            } else if (klass == Integer.class) {
                value = Integer.valueOf(this.pref.getInt(key.getCacheKey(), -1));
            } else if (klass == Long.class) {
                value = Long.valueOf(this.pref.getLong(key.getCacheKey(), -1));
            } else if (klass == Boolean.class) {
                value = Boolean.valueOf(this.pref.getBoolean(key.getCacheKey(), false));
            } else if (klass == Float.class) {
                value = Float.valueOf(this.pref.getFloat(key.getCacheKey(), -1.0f));
            } else {
                String canonicalClassName = klass.getCanonicalName();
                // Any other value class fails with FingerprintException naming the class; the
                // builder size is only a capacity hint.
                throw new FingerprintException(new StringBuilder(String.valueOf(canonicalClassName).length() + 50).append("unknown value class for SharedPreferencesCacheStore: ").append(canonicalClassName).toString());
            }
            // A missing "_time" entry gives timestamp 0.
            cachedValue = new TimedValue(Objects.requireNonNull(value), this.pref.getLong(key.getCacheKey() + "_time", 0));
        }
        return cachedValue;
    }

    @Override
    public void store(FingerprintParameter key, TimedValue value) {
        // Only the value entry is removed; the "_time" entry stays, but load checks just the value
        // key, so it returns null afterwards.
        if (value == null) {
            this.pref.edit().remove(key.getCacheKey()).apply();
            return;
        }
        Class klass = key.getValueClass();
        if (klass == String.class) {
            this.pref.edit().putString(key.getCacheKey(), (String) value.getValue()).apply();
        } else if (klass == Integer.class) {
            this.pref.edit().putInt(key.getCacheKey(), ((Integer) value.getValue()).intValue()).apply();
        } else if (klass == Long.class) {
            this.pref.edit().putLong(key.getCacheKey(), ((Long) value.getValue()).longValue()).apply();
        } else if (klass == Boolean.class) {
            this.pref.edit().putBoolean(key.getCacheKey(), ((Boolean) value.getValue()).booleanValue()).apply();
        } else if (klass == Float.class) {
            this.pref.edit().putFloat(key.getCacheKey(), ((Float) value.getValue()).floatValue()).apply();
        }
        // The value and its timestamp are written through two separate edits, each applied on its
        // own.
        this.pref.edit().putLong(key.getCacheKey() + "_time", value.getTimestamp()).apply();
    }
}
