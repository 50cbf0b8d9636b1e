package ru.zalvovik.wallet.core

import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvovik.app.startup.impl.StartupEntryPoint

/**
 * Process start job: App builds the dependency graph and injects itself before onCreate runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppTest {

    @Test
    fun processStartBuildsTheGraph() {
        val app = RuntimeEnvironment.getApplication() as App
        assertTrue(app.injected)
        assertTrue(app.generatedComponent() is StartupEntryPoint)
        assertSame(app.hiltWorkerFactory, app.workManagerConfiguration.workerFactory)
    }
}
