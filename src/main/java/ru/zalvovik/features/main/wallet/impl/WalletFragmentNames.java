/*
 * Holds a non-final static class-name string that any caller can reassign.
 */
package ru.zalvovik.features.main.wallet.impl;

public abstract class WalletFragmentNames {

    public static String fragmentClassName = "ru.zalvovik.features.main.wallet.impl.l2";
}
