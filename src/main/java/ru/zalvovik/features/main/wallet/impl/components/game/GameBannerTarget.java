/*
 * Stores the same class name string as GameBannerLegacyTarget, reassignably.
 */
package ru.zalvovik.features.main.wallet.impl.components.game;

public abstract class GameBannerTarget {
    public static String targetClassName = "ru.zalvovik.features.main.wallet.impl.components.game.g";
}
