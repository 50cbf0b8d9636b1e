/*
 * Supplies the fixed list of seven account-removal reasons as singleton instances, in the order
 * written here, with Other last.
 */
package ru.zalvovik.features.removeaccount.impl.reasons.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class RemoveAccountReasons {
    public static final List<RemoveAccountReason> getReasons() {
        return CollectionsKt.listOf(new RemoveAccountReason[]{RemoveAccountReason.BoringBet.INSTANCE, RemoveAccountReason.OtherAccount.INSTANCE, RemoveAccountReason.ZalvovikProblem.INSTANCE,
                RemoveAccountReason.LoseMoney.INSTANCE, RemoveAccountReason.BookmakerProblem.INSTANCE, RemoveAccountReason.ChangePhone.INSTANCE,
                RemoveAccountReason.Other.INSTANCE});
    }
}
