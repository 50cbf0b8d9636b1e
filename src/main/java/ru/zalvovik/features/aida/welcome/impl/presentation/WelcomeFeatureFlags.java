package ru.zalvovik.features.aida.welcome.impl.presentation;

/**
 * Проверка включения фичи авторизации
 */
public abstract class WelcomeFeatureFlags {

    /**
     * @return всегда true
     */
    public static boolean isWelcomeEnabled() {
        // No condition is checked here. This method never switches the feature off.
        return true;
    }
}
