/*
 * Holds one drawable resource id for the about feature as an int constant.
 */
package ru.zalvovik.features.about.impl;

public abstract class AboutDrawables {
    public static final int app_icon_about = 2131230918;
}
