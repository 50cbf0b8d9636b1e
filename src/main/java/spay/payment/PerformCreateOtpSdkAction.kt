/*
 * Wraps a no-argument callback as a BaseTransitionHolder transition event.
 */
package spay.payment

internal data class PerformCreateOtpSdkAction(
    val effect: () -> Unit
) : BaseTransitionHolder()
