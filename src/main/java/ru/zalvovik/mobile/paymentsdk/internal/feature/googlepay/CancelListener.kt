/*
 * Turns a cancelled Play services Task into cancellation of the waiting coroutine, so the
 * suspended caller gets a CancellationException instead of a Boolean.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.googlepay

import com.google.android.gms.tasks.OnCanceledListener
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CancellableContinuation

class CancelListener(
    private val continuation: CancellableContinuation<Boolean>,
) : OnCanceledListener {
    override fun onCanceled() {
        continuation.cancel(CancellationException("Task was cancelled"))
    }
}
