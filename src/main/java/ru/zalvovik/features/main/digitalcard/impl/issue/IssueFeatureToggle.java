/*
 * isEnabled returns true on every call; no flag or configuration is read.
 */
package ru.zalvovik.features.main.digitalcard.impl.issue;

public abstract class IssueFeatureToggle {
    public static boolean isEnabled() {
        return true;
    }
}
