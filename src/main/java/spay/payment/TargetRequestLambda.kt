package spay.payment

/**
 * Calls d on each argument with the captured builder.
 */
final class TargetRequestLambda(val builder: coil.request.h.b) : Function1<coil.request.h.a, Unit> {
    override fun invoke(p1: coil.request.h.a) { p1.d(this.builder) }
}
