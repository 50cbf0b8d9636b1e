/*
 * Provides a helper that stores a lazily computed value in a JSON object and silently drops the
 * field when computing or storing it fails.
 */
package com.dradadex.sdk;

import org.json.JSONException;
import org.json.JSONObject;

class JsonUtil {

    /**
     * A null pointer, security or JSON failure from the supplier or from put leaves the field
     * absent instead of propagating.
     */
    public static void putSupplied(final String field, final JSONObject json, final ValueSupplier supplieur) {
        try {
            json.put(field, supplieur.get());
        } catch (final NullPointerException | SecurityException | JSONException ignored) {
        }
    }

    public interface ValueSupplier < T > {
        T get();
    }

}
