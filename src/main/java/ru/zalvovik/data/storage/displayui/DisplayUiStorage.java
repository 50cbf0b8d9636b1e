package ru.zalvovik.data.storage.displayui;

import kotlin.coroutines.Continuation;

/**
 * Methods are suspend functions in Continuation-passing form. Only animations and compact mode can
 * be set through this interface.
 */
public interface DisplayUiStorage {
    Object clearDisplay(Continuation continuation);

    Object getAnimationsEnabled(Continuation continuation);

    Object getBannerVisible(Continuation continuation);

    Object getColorScheme(Continuation continuation);

    Object getCompactMode(Continuation continuation);

    Object getDisplayMode(Continuation continuation);

    Object getFontScale(Continuation continuation);

    Object getHints(Continuation continuation);

    Object getLayout(Continuation continuation);

    Object getStartScreen(Continuation continuation);

    Object getTabOrder(Continuation continuation);

    Object setAnimationsEnabled(boolean enabled, Continuation continuation);

    Object setCompactMode(boolean enabled, Continuation continuation);
}
