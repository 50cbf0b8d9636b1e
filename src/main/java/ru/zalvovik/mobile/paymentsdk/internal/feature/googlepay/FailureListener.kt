/*
 * Resumes the waiting coroutine with false whenever the Task fails, so a failure reads as not
 * ready and the exception itself is dropped.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.googlepay

import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class FailureListener(
    private val continuation: CancellableContinuation<Boolean>,
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        continuation.resume(false)
    }
}
