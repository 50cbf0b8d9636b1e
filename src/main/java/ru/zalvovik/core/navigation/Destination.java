package ru.zalvovik.core.navigation;

/**
 * A screen whose fragment comes from createFragment.
 */
public abstract class Destination extends FragmentNavigationScreen {
}
