package ru.zalvovik.features.bookmakers.details.impl.presentation;

/**
 * The field is not final, so it is read at run time, never inlined.
 */
public abstract class FragmentClassNameHolder {
  // Fully qualified class name used as a lookup key.
  public static String className = "ru.zalvovik.features.bookmakers.details.impl.presentation.n0";
}
