/*
 * Holds a non-final static class-name string that any caller can reassign.
 */
package ru.zalvovik.features.main.wallet.impl.components.balance;

public abstract class BalanceFragmentNames {

    public static String fragmentClassName = "ru.zalvovik.features.main.wallet.impl.components.balance.p";
}
