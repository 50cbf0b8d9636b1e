/*
 * Looks up an ActivityResultLauncher by its string key.
 */
package ru.zalvovik.core.navigation;

import androidx.activity.result.ActivityResultLauncher;

public interface ActivityResultLauncherProvider {
    ActivityResultLauncher getActivityResultLauncher(String key);
}
