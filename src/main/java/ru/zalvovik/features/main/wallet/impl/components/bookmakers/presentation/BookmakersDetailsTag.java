/*
 * Holds a non-final string tag identical to BookmakersRouteTag.routeTag's value.
 */
package ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation;

public abstract class BookmakersDetailsTag {
    public static String detailsTag = "ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.b0";
}
