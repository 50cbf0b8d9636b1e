/*
 * Starts a default FirebaseApp with placeholder options if none exists. It then builds
 * RemoteConfigRepository, calls initialize, and drains the main looper so queued main-thread work
 * finishes before values are read.
 */
package ru.zalvovik.remoteconfig.impl

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * Remote config job: with no remote config backend the app runs on the bundled defaults.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigRepositoryTest {

    @Test
    fun initializeServesTheBundledDefaults() {
        // Firebase apps persist across the JVM, and initializing the default app twice throws, so
        // this step runs only when no earlier test made one.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(
                RuntimeEnvironment.getApplication(),
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test").build(),
            )
        }
        val config = RemoteConfigRepository()

        config.initialize()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(config.getBoolean("game_banner_enabled"))
        assertEquals("none", config.getString("webim_log_level"))
        // A key with no bundled default reads as the empty string.
        assertEquals("", config.getString("absent_key"))
    }
}
