/*
 * Holds a non-final string tag identical to BookmakersDetailsTag.detailsTag's value.
 */
package ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation;

public abstract class BookmakersRouteTag {
    public static String routeTag = "ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.b0";
}
