package ru.zalvovik.features.bookmakers.list.impl.presentation;

/**
 * This value is identical to BookmakerListStateTagConstants.tag, so anything keyed by either
 * string shares one key.
 */
public abstract class BookmakerListTagConstants {

    // Fully qualified class name used as a key.
    public static String tag = "ru.zalvovik.features.bookmakers.list.impl.presentation.v";
}
