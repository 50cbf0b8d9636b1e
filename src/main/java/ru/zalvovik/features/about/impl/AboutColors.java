/*
 * Holds one color resource id, used to tint the about screen's chevrons.
 */
package ru.zalvovik.features.about.impl;

public abstract class AboutColors {
    public static final int dark = 2131099856;
}
