/*
 * Always returns true, so callers of this check take the enabled branch.
 */
package ru.zalvovik.newwallet.presentation.auth.commonweb;

public abstract class CommonWebFeatureEnabled {
    public static boolean isCommonWebFeatureEnabled() {
        return true;
    }
}
