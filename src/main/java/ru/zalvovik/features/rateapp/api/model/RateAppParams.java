/*
 * Immutable parameter object for the rating screen with value equality on its single boolean flag.
 */
package ru.zalvovik.features.rateapp.api.model;

/**
 * Параметры открытия экрана оценки.
 */
public final class RateAppParams {
    public final boolean navigateToMainScreen;

    public RateAppParams(final boolean navigateToMainScreen) {
        this.navigateToMainScreen = navigateToMainScreen;
    }

    public final boolean getNavigateToMainScreen() {
        return this.navigateToMainScreen;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Also rejects null, since instanceof is false for it.
        if (!(other instanceof RateAppParams)) {
            return false;
        }
        RateAppParams rateAppParams = (RateAppParams) other;
        // Equality rests only on the flag, so any two instances with the same flag are equal.
        return this.navigateToMainScreen == rateAppParams.navigateToMainScreen;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives equal objects the same hash, which keeps it consistent with
        // equals.
        return Boolean.hashCode(this.navigateToMainScreen);
    }

    @Override
    public String toString() {
        return "RateAppParams(navigateToMainScreen=" + this.navigateToMainScreen + ")";
    }
}
