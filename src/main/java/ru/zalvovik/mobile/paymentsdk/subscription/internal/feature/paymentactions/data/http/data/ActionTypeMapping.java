/*
 * Builds a table from each ActionType ordinal to a case number from 1 to 5, so switch statements
 * branch on stable numbers rather than on enum positions.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data.http.data;

import ru.zalvovik.mobile.core.action.domain.ActionType;

// Ordinal lookup table used by when-expressions over ActionType.
public abstract class ActionTypeMapping {
    /**
     * Indexed by ordinal. A constant that is not listed keeps 0 and falls through to a switch's
     * default branch.
     */
    public static final int[] $SwitchMap$ru$zalvovik$mobile$core$action$domain$ActionType;

    static {
        int[] mapping = new int[ActionType.values().length];
        // Each assignment catches NoSuchFieldError, so a constant missing from the ActionType
        // loaded at run time leaves its slot at 0 instead of failing class initialization.
        try {
            mapping[ActionType.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ActionType.FAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ActionType.FORM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ActionType.QR_CODE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ActionType.WAIT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalvovik$mobile$core$action$domain$ActionType = mapping;
    }
}
