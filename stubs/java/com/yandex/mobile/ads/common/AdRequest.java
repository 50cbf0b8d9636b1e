// Stand-in for Yandex Mobile Ads (com.yandex.android:mobileads): the members the app calls.
package com.yandex.mobile.ads.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** What to load: targeting parameters sent with the request. */
public final class AdRequest {

    private final Map<String, String> parameters;

    private AdRequest(Map<String, String> parameters) {
        this.parameters = parameters;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public static final class Builder {
        private final Map<String, String> parameters = new HashMap<>();

        public Builder setParameters(Map<String, String> parameters) {
            this.parameters.clear();
            if (parameters != null) {
                this.parameters.putAll(parameters);
            }
            return this;
        }

        public AdRequest build() {
            return new AdRequest(Collections.unmodifiableMap(new HashMap<>(parameters)));
        }
    }
}
