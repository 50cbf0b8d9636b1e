/*
 * Converts each PushProvider to a display name and parses a provider back from its constant name.
 */
package ru.zalvovik.data.model;

import kotlin.NoWhenBranchMatchedException;

public abstract class PushProviderUtils {
    public static final String getProviderName(PushProvider pushProvider) {
        switch (pushProvider) {
            case GOOGLE:
                return "Firebase";
            case HUAWEI:
                return "PushKit";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Null gives null, but any other string must match a constant name exactly and case for case,
     * or valueOf throws IllegalArgumentException.
     */
    public static final PushProvider parseProvider(String name) {
        if (name == null) {
            return null;
        }
        return PushProvider.valueOf(name);
    }
}
