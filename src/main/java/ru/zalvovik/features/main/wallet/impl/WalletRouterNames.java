/*
 * Holds a non-final static class-name string that any caller can reassign.
 */
package ru.zalvovik.features.main.wallet.impl;

public abstract class WalletRouterNames {

    public static String routerClassName = "ru.zalvovik.features.main.wallet.impl.l2";
}
