package ru.zalvovik.wallet.crashlytics

import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Without a Firebase app (before the start's initializeApp) the reporter loads and drops its reports instead of
 * failing at class load. The test has a sandbox of its own (its package named): the Firebase app an earlier test's
 * start made stays in its sandbox for the JVM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["ru.zalvovik.wallet.crashlytics"])
class CrashReporterTest {

    @Test
    fun reportsAreDroppedWithoutFirebaseApp() {
        CrashReporter.INSTANCE.log("start")
        CrashReporter.INSTANCE.recordException(IllegalStateException("boom"))
        assertNull(CrashReporter.crashlytics)
    }
}
