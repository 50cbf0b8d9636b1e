/*
 * Tracks three BNPL switches, for bank, merchant and user, that feature events set through apply,
 * and answers option queries through isEnabled from that stored state. isEnabled reflects only the
 * events apply has already seen; until then every flag is false.
 */
package spay.payment;

import kotlin.NoWhenBranchMatchedException;

public final class BnplFeatureHandler implements HelperDebitCardFeatureHandler {
    public boolean isEnabledByBank;
    public boolean isEnabledByMerch;
    public boolean isEnabledByUser;

    @Override
    public final void apply(FeatureEvent featureEvent) {
        // Events that are not BNPL events, or BNPL events of another kind, leave all three flags
        // unchanged.
        if (featureEvent instanceof BnplFeatureEvent) {
            BnplFeatureEvent bnplEvent = (BnplFeatureEvent) featureEvent;
            if (bnplEvent instanceof IsEnabledByBank) {
                this.isEnabledByBank = ((IsEnabledByBank) bnplEvent).enabled;
            } else if (bnplEvent instanceof MerchantEnabled) {
                this.isEnabledByMerch = ((MerchantEnabled) bnplEvent).value;
            } else if (bnplEvent instanceof EnabledByUser) {
                this.isEnabledByUser = ((EnabledByUser) bnplEvent).enabled;
            }
        }
    }

    @Override
    public final Object isEnabled(ConfigListener configListener) {
        // Option ordinal 0 needs both the merchant and the bank flag, and ordinal 1 depends on the
        // user flag alone; for example, merchant true and bank false gives false for ordinal 0.
        if (configListener instanceof BnplOption) {
            int ordinal = ((BnplOption) configListener).ordinal();
            if (ordinal == 0) {
                return Boolean.valueOf(this.isEnabledByMerch && this.isEnabledByBank);
            } else if (ordinal == 1) {
                return Boolean.valueOf(this.isEnabledByUser);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            // Any listener that is not a BnplOption is rejected, with its string form as the
            // message.
            throw new UnknownFeatureOptionException(String.valueOf(configListener));
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BnplFeatureHandlerImpl(isBnplEnabledByMerch=");
        sb.append(this.isEnabledByMerch);
        sb.append(", isBnplEnabledByConfig=");
        // The config flag is printed as a constant true, not read from a field.
        sb.append(true);
        sb.append(", isBnplEnabledByBank=");
        sb.append(this.isEnabledByBank);
        sb.append(", isBnplEnabledByUser=");
        sb.append(this.isEnabledByUser);
        sb.append(')');
        return sb.toString();
    }
}
