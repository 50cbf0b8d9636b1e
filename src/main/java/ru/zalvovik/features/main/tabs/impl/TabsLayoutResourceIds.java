/*
 * Gathers four view IDs from R.id as static constants, including a bottom-navigation Compose
 * container and a nested fragment container.
 */
package ru.zalvovik.features.main.tabs.impl;

public abstract class TabsLayoutResourceIds {
    public static final int bottomNavigationComposeContainer = R.id.bottomNavigationComposeContainer;
    public static final int container = R.id.container;
    public static final int nested_fragment_container = R.id.nested_fragment_container;
    public static final int tabs_content = R.id.tabs_content;
}
