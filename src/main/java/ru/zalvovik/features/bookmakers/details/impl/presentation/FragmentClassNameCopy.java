package ru.zalvovik.features.bookmakers.details.impl.presentation;

/**
 * Same value as FragmentClassNameHolder.className; both fields are mutable and independent.
 */
public abstract class FragmentClassNameCopy {
  // Fully qualified class name used as a lookup key.
  public static String className = "ru.zalvovik.features.bookmakers.details.impl.presentation.n0";
}
