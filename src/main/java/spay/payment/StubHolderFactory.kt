package spay.payment

/**
 * Factory that returns a new StubHolder on each invoke.
 */
object StubHolderFactory : Function0<StubHolder> {
    override fun invoke(): StubHolder {
        return StubHolder()
    }
}
