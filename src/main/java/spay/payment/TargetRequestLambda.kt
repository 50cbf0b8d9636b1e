package spay.payment

/**
 * Calls d on each argument with the captured builder.
 */
final class TargetRequestLambda(val builder: coil.request.ImageRequest.Listener) : Function1<coil.request.ImageRequest.Builder, Unit> {
    override fun invoke(p1: coil.request.ImageRequest.Builder) { p1.d(this.builder) }
}
