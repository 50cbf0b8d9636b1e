package spay.payment

/**
 * Calls listener on each argument with the captured builder.
 */
final class TargetRequestLambda(val builder: coil.request.ImageRequest.Listener) : Function1<coil.request.ImageRequest.Builder, Unit> {
    override fun invoke(requestBuilder: coil.request.ImageRequest.Builder) { requestBuilder.listener(this.builder) }
}
