/*
 * Image resource IDs for this feature, kept as int constants; the issue screen's background
 * composable passes promo_card_for_apps to load its image.
 */
package ru.zalvovik.features.main.digitalcard.impl;

/**
 * Идентификаторы drawable-ресурсов фичи.
 */
public abstract class DrawableResources {

    public static final int promo_banner = 2131231962;

    public static final int card_background_enabled = 2131230965;

    public static final int card_background_disabled = 2131230964;

    public static final int promo_card_for_apps = 2131231964;
}
