package ru.zalvovik.newwallet.feature.digitalcard.main.presentation

import android.content.Intent
import ru.zalvovik.core.navigation.old.KeyedScreen

/**
 * Opens the Mir Pay enrollment intent through the launcher the screen registered under [key]
 * (MainDigitalCardFragment.getActivityResultLauncher).
 */
class MirPayLauncherScreen(key: String, intent: Intent) : KeyedScreen(key, intent)
