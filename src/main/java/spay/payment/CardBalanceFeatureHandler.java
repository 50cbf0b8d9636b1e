/*
 * Feature handler that reports card balance as enabled on every check and ignores applied feature
 * events.
 */
package spay.payment;

public final class CardBalanceFeatureHandler implements HelperDebitCardFeatureHandler {
    @Override
    public final void apply(FeatureEvent featureEvent) {
    }

    @Override
    public final Object isEnabled(ConfigListener listener) {
        return Boolean.TRUE;
    }

    @Override
    public final String toString() {
        // The text always reports true, which matches what isEnabled returns.
        return new StringBuilder().append("CardBalanceFeatureHandlerImpl(isCardBalanceEnabledByConfig=").append(true)
                .append(")").toString();
    }
}
