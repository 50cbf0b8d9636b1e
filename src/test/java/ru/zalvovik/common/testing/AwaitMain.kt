package ru.zalvovik.common.testing

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper every 20 ms (work on other threads, such as network calls, goes on meanwhile) until [done]
 * holds, at most [timeoutMillis]. With [clockStepMillis], each round also moves the looper's clock on by that much,
 * so delays on the main thread (polling, debounce) elapse. With [waitingFor], a wait that runs out fails, saying so.
 */
fun awaitMain(timeoutMillis: Long = 10_000, clockStepMillis: Long = 0, waitingFor: String? = null, done: () -> Boolean) {
    val until = System.currentTimeMillis() + timeoutMillis
    var held: Boolean
    do {
        Thread.sleep(20)
        if (clockStepMillis > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clockStepMillis))
        else shadowOf(Looper.getMainLooper()).idle()
        held = done()
    } while (!held && System.currentTimeMillis() < until)
    if (!held && waitingFor != null) throw AssertionError("waited $timeoutMillis ms for $waitingFor")
}
