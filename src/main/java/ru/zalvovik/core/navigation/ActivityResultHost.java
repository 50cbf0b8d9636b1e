/*
 * Gives screens a keyed ActivityResultLauncher lookup, a way to defer an action until ready, and a
 * loading-indicator toggle.
 */
package ru.zalvovik.core.navigation;

import androidx.activity.result.ActivityResultLauncher;

public interface ActivityResultHost {
    ActivityResultLauncher getActivityResultLauncher(String key);

    void runWhenReady(kotlin.jvm.functions.Function0<kotlin.Unit> action);

    void setLoadingVisible(boolean visible);
}
