/*
 * Stores the same class name string as StoriesLegacyTarget, reassignably.
 */
package ru.zalvovik.features.main.wallet.impl.components.stories;

public abstract class StoriesTarget {
    public static String targetClassName = "ru.zalvovik.features.main.wallet.impl.components.stories.x";
}
