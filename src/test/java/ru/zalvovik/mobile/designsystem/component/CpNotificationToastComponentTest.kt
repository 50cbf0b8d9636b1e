package ru.zalvovik.mobile.designsystem.component

import android.app.Activity
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import ru.zalvovik.common.testing.touch
import ru.zalvovik.mobile.designsystem.R

/** The View toast: it fades in on show and out when its close button is tapped. */
@RunWith(RobolectricTestRunner::class)
class CpNotificationToastComponentTest {

    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false) // the setting outlives the test

    @Test
    fun aToastShownWhileTheLastOneFadesOutClosesOnItsCloseButton() {
        ShadowChoreographer.setPaused(true) // frames only as the clock moves, so a fade takes its 200 ms
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val toast = CpNotificationToastComponent(ContextThemeWrapper(activity, R.style.CpTheme_ZalvovikSDK), null)
        activity.setContentView(toast)
        val close = toast.requireViewById<View>(R.id.closeButtonCircle)

        toast.show("Saved", enableAutoHide = false)
        idle(300)
        touch(close)
        idle(100) // the first toast is half faded out
        toast.show("Sent", enableAutoHide = false)
        idle(300)
        touch(close)
        idle(300)

        assertEquals(View.GONE, toast.visibility)
    }

    /** In steps of 10 ms: each step of the clock gives the paused choreographer at most one frame. */
    private fun idle(millis: Long) = repeat((millis / 10).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }
}
