/*
 * Holds a non-final string tag equal to CashbackRouteTag.routeTag's value.
 */
package ru.zalvovik.features.main.wallet.impl.components.cashback;

public abstract class CashbackDetailsTag {
    public static String detailsTag = "ru.zalvovik.features.main.wallet.impl.components.cashback.t";
}
