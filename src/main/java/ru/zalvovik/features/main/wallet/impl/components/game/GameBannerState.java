/*
 * Immutable UI effect carrying one visibility flag; equality, hashing and the text form all depend
 * on that flag alone.
 */
package ru.zalvovik.features.main.wallet.impl.components.game;

import ru.zalvovik.core.ui.presentation.UiEffect;

public final class GameBannerState implements UiEffect {

    public final boolean isVisible;

    public GameBannerState(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public final boolean isVisible() {
        return this.isVisible;
    }

    /**
     * Two states are equal exactly when their flags match, so any two visible instances compare
     * equal even when they are distinct objects.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GameBannerState)) {
            return false;
        }
        GameBannerState gameBannerState = (GameBannerState) object;
        return this.isVisible == gameBannerState.isVisible;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isVisible);
    }

    public String toString() {
        return "GameBannerState(isVisible=" + this.isVisible + ")";
    }
}
