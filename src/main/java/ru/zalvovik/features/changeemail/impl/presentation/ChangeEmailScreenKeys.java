package ru.zalvovik.features.changeemail.impl.presentation;

/**
 * Holds the same lookup string as ChangeEmailRouteKeys.
 */
public abstract class ChangeEmailScreenKeys {
  /**
   * A package qualified class name that is used as a lookup key.
   */
  public static String className = "ru.zalvovik.features.changeemail.impl.presentation.r";
}
