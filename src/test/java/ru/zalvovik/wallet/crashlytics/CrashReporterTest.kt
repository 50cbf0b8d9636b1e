package ru.zalvovik.wallet.crashlytics

import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Without a Firebase app (as under Robolectric) the reporter loads and drops its reports instead of
 * failing at class load.
 */
@RunWith(RobolectricTestRunner::class)
class CrashReporterTest {

    @Test
    fun reportsAreDroppedWithoutFirebaseApp() {
        CrashReporter.INSTANCE.log("start")
        CrashReporter.INSTANCE.recordException(IllegalStateException("boom"))
        assertNull(CrashReporter.crashlytics)
    }
}
