/*
 * Adapts CountDownTimer to lambdas: each tick passes the remaining milliseconds to the optional
 * tick callback, and the end runs the finish callback.
 */
package spay.payment

import android.os.CountDownTimer

class CallbackCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val onTickCallback: ((Long) -> Unit)?,
    private val onFinishCallback: () -> Unit
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        onFinishCallback()
    }

    override fun onTick(millisUntilFinished: Long) {
        onTickCallback?.invoke(millisUntilFinished)
    }
}
