package ru.zalvovik.features.web.impl.game;

// Полное имя класса, используемое для поиска по имени.
public abstract class WebGameLoaderB {
    /**
     * Same value as WebGameLoaderA.CLASS_NAME, so a lookup by either resolves the same class.
     */
    public static String CLASS_NAME = "ru.zalvovik.features.web.impl.game.n";
}
