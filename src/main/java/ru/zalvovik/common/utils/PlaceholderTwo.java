package ru.zalvovik.common.utils;

/**
 * Declares no members, so it has no state or behavior.
 */
public abstract class PlaceholderTwo {
}
