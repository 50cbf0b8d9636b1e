/*
 * Declares show, hide and clear hooks for a screen owner. getScreen throws NotImplementedError
 * unless an implementer overrides it.
 */
package ru.zalvovik.core.navigation;

import kotlin.NotImplementedError;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public interface NavigationScreenOwner {
    default SupportAppScreen getScreen() {
        throw new NotImplementedError("Should not be called");
    }

    void onClear();

    void onHide();

    void onShow();
}
