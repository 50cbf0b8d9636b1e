/*
 * Always reports the issue feature as enabled by returning a constant true.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.issue;

public abstract class IssueFeatureToggles {

    public static boolean isEnabled() {
        return true;
    }
}
