/*
 * Converts auto-refill navigation data between the domain models in AutoRefillParams and the
 * parcelable forms in AutoRefillArgs that a fragment can carry. toAutoRefillArgs and
 * toNavigationModel are the two entry points and reverse each other variant by variant and field
 * by field; the toParcelable overloads and toInfoModel and toLimitModel do the per-part work.
 * Money travels as plain decimal strings and is rebuilt in RUB on the way back, so the currency is
 * not kept.
 */
package ru.zalvovik.features.autorefill.impl.navigation;

import java.math.BigDecimal;

import kotlin.NoWhenBranchMatchedException;
import ru.zalvovik.common.utils.PriceParser;
import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillLimits;
import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillModel;
import ru.zalvovik.features.autorefill.api.navigation.model.AutoRefillParams;
import ru.zalvovik.model.common.Amount;
import ru.zalvovik.model.common.Currency;

public abstract class AutoRefillArgsMapper {

    /**
     * Either part may be absent: a null type or null limits in params becomes null in the args,
     * never a placeholder.
     */
    public static final AutoRefillArgs toAutoRefillArgs(AutoRefillParams params) {
        AutoRefillModel info;
        AutoRefillLimits limits;
        return new AutoRefillArgs((info = params.getAutoRefillType()) != null ? toParcelable(info) : null,
                (limits = params.getAutoRefillLimits()) != null ? toParcelable(limits) : null);
    }

    /**
     * Reverses the limits toParcelable overload: each string is parsed with PriceParser, only the
     * amount may be null, and the min and max strings are parsed without a null check.
     */
    public static final AutoRefillLimits toLimitModel(AutoRefillLimitParcelable parcelable) {
        boolean enabled = parcelable.isEnabled();
        String amount = parcelable.getAmount();
        // Amount is built with the value and the default currency (RUB)
        Amount amountValue = amount != null
                ? new Amount(PriceParser.parsePrice(amount), Currency.RUB) : null;
        Amount minLimit = new Amount(PriceParser.parsePrice(parcelable.getMinLimit()), Currency.RUB);
        Amount maxLimit = new Amount(PriceParser.parsePrice(parcelable.getMaxLimit()), Currency.RUB);
        return new AutoRefillLimits(enabled, amountValue, minLimit, maxLimit);
    }

    public static final AutoRefillModel toInfoModel(NewAutoRefillInfoParcelable parcelable) {
        // The variant pairs match toParcelable(AutoRefillModel): Undefined to ActiveAutoRefill,
        // Activated to Enabled, Deactivated to Disabled, so a round trip keeps the variant.
        if (parcelable instanceof NewAutoRefillInfoParcelable.Undefined) {
            return AutoRefillModel.ActiveAutoRefill.INSTANCE;
        }
        if (parcelable instanceof NewAutoRefillInfoParcelable.Activated) {
            NewAutoRefillInfoParcelable.Activated activated = (NewAutoRefillInfoParcelable.Activated) parcelable;
            return new AutoRefillModel.Enabled(activated.getBankIconUrl(), activated.getBankName(),
                    activated.getPhone());
        }
        if (!(parcelable instanceof NewAutoRefillInfoParcelable.Deactivated)) {
            // Reached only by a subclass not handled above; it throws rather than returning a
            // default state.
            throw new NoWhenBranchMatchedException();
        }
        NewAutoRefillInfoParcelable.Deactivated deactivated = (NewAutoRefillInfoParcelable.Deactivated) parcelable;
        return new AutoRefillModel.Disabled(deactivated.getBankIconUrl(), deactivated.getBankName(),
                deactivated.getPhone());
    }

    /**
     * Reverses toAutoRefillArgs; an absent type or limit stays null in the resulting params.
     */
    public static final AutoRefillParams toNavigationModel(AutoRefillArgs args) {
        NewAutoRefillInfoParcelable info;
        AutoRefillLimitParcelable limit;
        return new AutoRefillParams((info = args.getAutoRefillType()) != null ? toInfoModel(info) : null,
                (limit = args.getAutoRefillLimit()) != null ? toLimitModel(limit) : null);
    }

    public static final AutoRefillLimitParcelable toParcelable(AutoRefillLimits limits) {
        boolean enabled = limits.isEnabled();
        Amount amount = limits.getAmount();
        BigDecimal value;
        String amountString;
        // Both the Amount and its value may be null; either case gives a null string, which
        // toLimitModel turns back into a null amount.
        if (amount != null && (value = amount.getAmountValue()) != null) {
            // toPlainString avoids exponent notation: a value scaled as 1E+3 becomes "1000", not
            // "1E+3", so the string stays plain digits for PriceParser.
            amountString = value.toPlainString();
        } else {
            amountString = null;
        }
        // Min and max are dereferenced without checks, so limits must carry both, each with a
        // non-null value.
        String minLimit = limits.getMinLimit().getAmountValue().toPlainString();
        String maxLimit = limits.getMaxLimit().getAmountValue().toPlainString();
        return new AutoRefillLimitParcelable(enabled, amountString, minLimit, maxLimit);
    }

    public static final NewAutoRefillInfoParcelable toParcelable(AutoRefillModel model) {
        if (model instanceof AutoRefillModel.ActiveAutoRefill) {
            return NewAutoRefillInfoParcelable.Undefined.INSTANCE;
        }
        if (model instanceof AutoRefillModel.Enabled) {
            AutoRefillModel.Enabled activated = (AutoRefillModel.Enabled) model;
            return new NewAutoRefillInfoParcelable.Activated(activated.getBankIconUrl(), activated.getBankName(),
                    activated.getPhoneNumber());
        }
        if (!(model instanceof AutoRefillModel.Disabled)) {
            throw new NoWhenBranchMatchedException();
        }
        AutoRefillModel.Disabled deactivated = (AutoRefillModel.Disabled) model;
        return new NewAutoRefillInfoParcelable.Deactivated(deactivated.getBankIconUrl(), deactivated.getBankName(),
                deactivated.getPhoneNumber());
    }
}
