package ru.zalvovik.features.web.impl.game;

// Полное имя класса, используемое для поиска по имени.
public abstract class WebGameLoaderA {
    /**
     * Same value as WebGameLoaderB.CLASS_NAME, so a lookup by either resolves the same class.
     */
    public static String CLASS_NAME = "ru.zalvovik.features.web.impl.game.n";
}
