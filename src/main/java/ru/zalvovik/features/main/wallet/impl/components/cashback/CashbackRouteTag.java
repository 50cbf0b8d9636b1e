/*
 * Holds a non-final string tag equal to CashbackDetailsTag.detailsTag's value.
 */
package ru.zalvovik.features.main.wallet.impl.components.cashback;

public abstract class CashbackRouteTag {
    public static String routeTag = "ru.zalvovik.features.main.wallet.impl.components.cashback.t";
}
