/*
 * Launches the app, signs in against the server and calls the education API's onShow. It then
 * waits up to 15 seconds for the education fragment's shimmer to be hidden and checks that its
 * block list has drawn rows. Until the fragment and its view exist, the wait condition stays
 * false, so the wait also covers the time the screen takes to open.
 */
package ru.zalvovik.newwallet.feature.education

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.findScreen
import ru.zalvovik.common.testing.launchApp
import ru.zalvovik.newwallet.R
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/** Education job, on screen: the education screen opens with its blocks (stories first) and leaves loading. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EducationFragmentTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun theEducationBlocksAreShown() {
        val singleton = TestGraph.app()
        val controller = launchApp()
        val activity = controller.get()
        TestGraph.signIn(singleton, StubWallet(server), "79005551141")
        singleton.educationApi().onShow()

        // A missing fragment or view makes the chain yield null, which is not equal to false, so
        // the wait goes on until the shimmer really is hidden.
        awaitMain(15_000) { findScreen<EducationFragment>(activity.supportFragmentManager)?.view?.findViewById<View>(R.id.shimmerLayout)?.isShown == false }
        val view = findScreen<EducationFragment>(activity.supportFragmentManager)!!.requireView()
        assertTrue("loading ended", !view.requireViewById<View>(R.id.shimmerLayout).isShown)
        assertTrue(view.requireViewById<RecyclerView>(R.id.educationBlocks).childCount > 0)
        // The activity goes through pause, stop and destroy, and the main thread then runs for
        // half a second on a condition that never holds, giving queued teardown work its time
        // before stop() shuts the server down.
        controller.pause().stop().destroy()
        awaitMain(500) { false }
    }
}
