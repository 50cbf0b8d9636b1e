/*
 * Decides whether auto-refill applies to a transfer and reads the bank name out of two auto-refill
 * state types, AutoRefillModel (Enabled or Disabled) and AutoRefillInfo (Active, Verified,
 * Initiated and others). Every bookmaker check goes through isBookmakerRefillEnabled, which needs
 * both a BookmakerRefill transfer type and the BOOKMAKER_AUTOREFILL toggle. The other predicates
 * add a state check on top of it. The injected toggle checker is the only state, and it is queried
 * on each call rather than cached.
 */
package ru.zalvovik.features.paymenttransfer.impl.domain.usecase;

import ru.zalvovik.common.amount.description.api.model.AmountDescriptionKey;
import ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker;
import ru.zalvovik.data.model.FeatureToggle;
import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillModel;
import ru.zalvovik.features.autorefill.api.model.AutoRefillInfo;
import ru.zalvovik.features.paymenttransfer.api.TransferType;

/**
 * Правила enablement/destination для автопополнения при переводе.
 */
public final class TransferAutoRefillRules {

    public final FeatureToggleChecker featureToggle;

    public TransferAutoRefillRules(FeatureToggleChecker featureToggle) {
        this.featureToggle = featureToggle;
    }

    /**
     * Enabled and Disabled both give their bank name; any other variant, or null, fails both
     * instanceof tests and gives null.
     */
    public final String extractRefillId(AutoRefillModel model) {
        if (model instanceof AutoRefillModel.Enabled) return ((AutoRefillModel.Enabled) model).getBankName();
        if (model instanceof AutoRefillModel.Disabled) return ((AutoRefillModel.Disabled) model).getBankName();
        return null;
    }

    /**
     * Only Active and Verified give a bank name, so Initiated, other variants and null all return
     * null.
     */
    public final String extractInfoId(AutoRefillInfo info) {
        if (info instanceof AutoRefillInfo.Active) return ((AutoRefillInfo.Active) info).getBankName();
        if (info instanceof AutoRefillInfo.Verified) return ((AutoRefillInfo.Verified) info).getBankName();
        return null;
    }

    public final boolean isBookmakerAutoRefillActive(AutoRefillModel model) {
        return model instanceof AutoRefillModel.Enabled;
    }

    /**
     * Initiated counts as active here but has no bank name in extractInfoId; null gives false.
     */
    public final boolean isAutoRefillActive(AutoRefillInfo info) {
        return info instanceof AutoRefillInfo.Active
                || info instanceof AutoRefillInfo.Verified
                || info instanceof AutoRefillInfo.Initiated;
    }

    /**
     * The type test comes first, so the toggle is only queried for BookmakerRefill transfers.
     */
    public final boolean isBookmakerRefillEnabled(TransferType type) {
        return type instanceof TransferType.BookmakerRefill
                && featureToggle.isEnabled(FeatureToggle.BOOKMAKER_AUTOREFILL);
    }

    public final boolean isBookmakerAutoRefillEnabled(
            TransferType type,
            AutoRefillModel autoRefillModel
    ) {
        return isBookmakerRefillEnabled(type) && isBookmakerAutoRefillActive(autoRefillModel);
    }

    public final boolean isAutoRefillAvailable(
            TransferType type,
            AutoRefillInfo autoRefillInfo
    ) {
        return isBookmakerRefillEnabled(type) && isAutoRefillActive(autoRefillInfo);
    }

    /**
     * Wallet refills skip the toggle: with canReplenishSourceCard true, WalletRefill gives true,
     * while BookmakerRefill with the toggle off gives false. A false canReplenishSourceCard always
     * gives false.
     */
    public final boolean isRefillAllowed(
            boolean canReplenishSourceCard,
            TransferType transferType
    ) {
        boolean isWalletRefill = transferType instanceof TransferType.WalletRefill;
        boolean isBookmakerRefill = isBookmakerRefillEnabled(transferType);
        return canReplenishSourceCard && (isWalletRefill || isBookmakerRefill);
    }

    /**
     * True only for a customer balance shortage on an enabled bookmaker refill whose model is not
     * Enabled, so Disabled or null counts as having no auto-refill.
     */
    public final boolean isShortageWithoutAutoRefill(
            AmountDescriptionKey state,
            TransferType transferType,
            AutoRefillModel model
    ) {
        return isBookmakerRefillEnabled(transferType)
                && state == AmountDescriptionKey.CustomerBalanceShortage
                && transferType instanceof TransferType.BookmakerRefill
                && !isBookmakerAutoRefillActive(model);
    }

    /**
     * Same check against AutoRefillInfo: Initiated, Active or Verified suppresses the flag, and
     * any other variant or null keeps it.
     */
    public final boolean isShortageWithoutActiveAutoRefill(
            AmountDescriptionKey state,
            TransferType transferType,
            AutoRefillInfo autoRefillInfo
    ) {
        return isBookmakerRefillEnabled(transferType)
                && state == AmountDescriptionKey.CustomerBalanceShortage
                && transferType instanceof TransferType.BookmakerRefill
                && !isAutoRefillActive(autoRefillInfo);
    }
}
