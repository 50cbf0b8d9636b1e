/*
 * Drives FragmentStackNavigator through a Cicerone router on a Robolectric activity. It reads the
 * result from the fragment manager: the tag of the fragment in the content container and the
 * number of back stack entries. Each test gets a fresh activity from setUp. Commands sent before
 * attach are held by Cicerone and applied once the navigator is set. The assertions expect each
 * tag to be the screen class's canonical name.
 */
package ru.zalvovik.core.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.zalvovik.core.navigation.old.MainRouter

@RunWith(RobolectricTestRunner::class)
class FragmentStackNavigatorTest {

    class ScreenA : SupportAppScreen() {
        override fun getFragment(): Fragment = Fragment()
    }

    class ScreenB : SupportAppScreen() {
        override fun getFragment(): Fragment = Fragment()
    }

    /**
     * Gives only an activity intent whose action no installed app handles, so a replace with this
     * screen has nothing to start.
     */
    class NoAppScreen : SupportAppScreen() {
        override fun getActivityIntent(context: Context): Intent = Intent("ru.zalvovik.test.NO_APP")
    }

    private lateinit var activity: FragmentActivity
    private val cicerone = Cicerone.create(MainRouter())
    private val router get() = cicerone.router

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /**
     * Runs queued main-thread work and pending transactions first, so the tag is read after every
     * command sent so far; it is null when the container is empty.
     */
    private fun top(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.executePendingTransactions()
        return activity.supportFragmentManager.findFragmentById(android.R.id.content)?.tag
    }

    private fun attach() {
        cicerone.navigatorHolder.setNavigator(FragmentStackNavigator(activity, android.R.id.content))
    }

    @Test
    fun commandsWaitForTheNavigatorThenForwardAndExitWalkTheStack() {
        router.navigateTo(ScreenA())
        // Nothing is shown while no navigator is attached.
        assertNull(top())

        attach()
        assertEquals(ScreenA::class.java.canonicalName, top())

        router.navigateTo(ScreenB())
        assertEquals(ScreenB::class.java.canonicalName, top())
        // The first screen went onto the back stack too, which makes two entries.
        assertEquals(2, activity.supportFragmentManager.backStackEntryCount)

        router.exit()
        assertEquals(ScreenA::class.java.canonicalName, top())
    }

    @Test
    fun newRootScreenReplacesTheWholeChain() {
        attach()
        router.navigateTo(ScreenA())
        router.navigateTo(ScreenB())
        // Called only to apply the queued transactions before the next command.
        top()

        router.newRootScreen(ScreenA())

        assertEquals(ScreenA::class.java.canonicalName, top())
        // The chain is cleared, and the new root is not itself on the back stack.
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun backToAScreenOnTheStackPopsTheScreensAboveIt() {
        attach()
        router.navigateTo(ScreenA())
        router.navigateTo(ScreenB())
        router.navigateTo(ScreenB())
        top()

        router.backTo(ScreenA())

        assertEquals(ScreenA::class.java.canonicalName, top())
        // The two entries above ScreenA are popped, and the single entry for ScreenA stays.
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun aReplaceWhoseActivityNoAppOpensKeepsTheScreen() {
        attach()
        router.navigateTo(ScreenA())
        router.replaceScreen(NoAppScreen())

        assertEquals(ScreenA::class.java.canonicalName, top())
        // The start that cannot happen leaves both the shown fragment and the activity as they
        // were.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun exitOnAnEmptyStackFinishesTheActivity() {
        attach()
        router.exit()
        top()
        assertTrue(activity.isFinishing)
    }
}
