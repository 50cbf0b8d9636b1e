/*
 * Holds a fully qualified class name in a reassignable static field.
 */
package ru.zalvovik.features.main.wallet.impl.components.game;

public abstract class GameBannerLegacyTarget {
    public static String targetClassName = "ru.zalvovik.features.main.wallet.impl.components.game.g";
}
