package ru.zalvovik.features.autorefill.impl.presentation;

/**
 * Гейт фичи авторефилла.
 * <p>
 * Всегда включён.
 */
public abstract class AutoRefillFeatureGate {

    /**
     * Returns the constant true and reads no state or configuration, so every caller sees the
     * feature as enabled.
     */
    public static boolean isEnabled() {
        return true;
    }
}
