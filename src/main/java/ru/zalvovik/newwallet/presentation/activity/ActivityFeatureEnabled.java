/*
 * Always returns true, so callers of this check take the enabled branch.
 */
package ru.zalvovik.newwallet.presentation.activity;

public abstract class ActivityFeatureEnabled {
    public static boolean isActivityFeatureEnabled() {
        return true;
    }
}
