package ru.zalvovik.features.bookmakers.list.impl.presentation;

/**
 * Same string as BookmakerListTagConstants.tag. Keep the two in step or give them distinct values
 * knowingly.
 */
public abstract class BookmakerListStateTagConstants {

    // Fully qualified class name used as a key.
    public static String tag = "ru.zalvovik.features.bookmakers.list.impl.presentation.v";
}
