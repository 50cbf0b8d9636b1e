package ru.zalvovik.newwallet;

/**
 * Build settings of the app module (what the Android Gradle plugin would generate): the store build.
 */
public final class BuildConfig {
    public static final String FLAVOR = "prodGoogle";

    private BuildConfig() {
    }
}
