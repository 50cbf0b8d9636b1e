/*
 * Declares the display-preference reads and writes that other code gets through Dagger. Each
 * getter resumes its Continuation with the declared type, which for several is Unit rather than a
 * value.
 */
package ru.zalvovik.data.storage.displayui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Methods are suspend functions in Continuation-passing form. Only animations and compact mode can
 * be set through this interface, and the responsible-gaming info marked shown.
 */
public interface DisplayUiStorage {
    /**
     * Resumes with Unit and takes no argument.
     */
    Object clearDisplay(Continuation<? super Unit> continuation);

    Object getAnimationsEnabled(Continuation<? super Boolean> continuation);

    Object getBannerVisible(Continuation<? super Boolean> continuation);

    Object getColorScheme(Continuation<? super Boolean> continuation);

    Object getCompactMode(Continuation<? super Boolean> continuation);

    /**
     * getDisplayMode, getFontScale, getHints and getStartScreen all resume with Unit, so by these
     * signatures they hand back no value. The other six getters resume with Boolean.
     */
    Object getDisplayMode(Continuation<? super Unit> continuation);

    Object getFontScale(Continuation<? super Unit> continuation);

    Object getHints(Continuation<? super Unit> continuation);

    Object getLayout(Continuation<? super Boolean> continuation);

    Object getStartScreen(Continuation<? super Unit> continuation);

    Object getTabOrder(Continuation<? super Boolean> continuation);

    /**
     * Takes no argument, so the call can only set the flag, and no getter for that flag is
     * declared in this interface.
     */
    Object markResponsibleGamingInfoShown(Continuation<? super Unit> continuation);

    Object setAnimationsEnabled(boolean enabled, Continuation<? super Unit> continuation);

    Object setCompactMode(boolean enabled, Continuation<? super Unit> continuation);
}
