// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig): key-value signals for server-side conditions.
package com.google.firebase.remoteconfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CustomSignals {
    private final Map<String, String> signals;

    private CustomSignals(Map<String, String> signals) {
        this.signals = Collections.unmodifiableMap(new HashMap<>(signals));
    }

    public Map<String, String> getSignals() {
        return signals;
    }

    public static class Builder {
        private final Map<String, String> signals = new HashMap<>();

        /**
         * Takes only String values; Firebase's builder also has long and double overloads.
         */
        public Builder put(String key, String value) {
            signals.put(key, value);
            return this;
        }

        public CustomSignals build() {
            return new CustomSignals(signals);
        }
    }
}
