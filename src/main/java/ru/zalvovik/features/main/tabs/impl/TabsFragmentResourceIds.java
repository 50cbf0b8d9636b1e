/*
 * Exposes the fragment_tabs layout resource ID as a single constant.
 */
package ru.zalvovik.features.main.tabs.impl;

public abstract class TabsFragmentResourceIds {
    public static final int fragment_tabs = R.layout.fragment_tabs;
}
