/*
 * Feature handler whose isEnabled always returns Boolean.TRUE whatever listener is passed, and
 * whose toString always reports the compound wallet as enabled.
 */
package spay.payment;

public final class CompoundWalletFeature implements HelperDebitCardFeatureHandler {
    @Override
    public final void apply(FeatureEvent featureEvent) {
        boolean isEnabledParameter = featureEvent instanceof CompoundWalletEnabledParameter;
    }

    @Override
    public final Object isEnabled(ConfigListener configListener) {
        return Boolean.TRUE;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("CompoundWalletFeatureImpl(isCompoundWalletEnabledByConfig=").append(true)
                .append(")").toString();
    }
}
