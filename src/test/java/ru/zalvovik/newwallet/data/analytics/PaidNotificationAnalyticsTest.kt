package ru.zalvovik.newwallet.data.analytics

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalvovik.newwallet.data.analytics.base.AnalyticsTracker
import timber.log.Timber

/**
 * Paid SMS notifications job: the toggle result event carries the status on success and only the
 * error text on failure (outside prod builds events go to the log, which this test reads).
 */
@RunWith(RobolectricTestRunner::class)
class PaidNotificationAnalyticsTest {
    private val logged = mutableListOf<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            logged += message
        }
    }

    @Before
    fun plant() = Timber.plant(tree)

    @After
    fun uproot() = Timber.uproot(tree)

    @Test
    fun aSuccessfulToggleIsLoggedWithItsType() {
        PaidNotificationAnalytics(AnalyticsTracker()).trackToggleResult("TURN_ON", "")

        assertEquals(listOf("Event: name = PaidNotification_Toggle_Result params = {status=Success, type=TURN_ON}"), logged)
    }

    @Test
    fun aFailedToggleIsLoggedWithTheErrorOnly() {
        PaidNotificationAnalytics(AnalyticsTracker()).trackToggleResult("TURN_ON", "NOT_ENOUGH_MONEY")

        assertEquals(
            listOf("Event: name = PaidNotification_Toggle_Result params = {status=Fail, error=NOT_ENOUGH_MONEY}"),
            logged
        )
    }
}
