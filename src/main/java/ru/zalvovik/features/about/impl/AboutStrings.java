/*
 * Groups five string resource ids for the about feature as compile-time int constants, so code
 * reading them gets these fixed values.
 */
package ru.zalvovik.features.about.impl;

public abstract class AboutStrings {
    public static final int settings_about_app_name = 2131953535;
    public static final int settings_about_conf = 2131953536;
    public static final int settings_about_offert = 2131953537;
    public static final int settings_about_title = 2131953538;
    public static final int settings_about_version = 2131953539;
}
