/*
 * Resumes the waiting coroutine with the Task's result cast to Boolean, which is how isReadyToPay
 * receives its readiness answer.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.googlepay

import com.google.android.gms.tasks.OnSuccessListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class SuccessListener<TResult>(
    private val continuation: CancellableContinuation<Boolean>,
) : OnSuccessListener<TResult> {
    override fun onSuccess(result: TResult) {
        continuation.resume(result as Boolean)
    }
}
