/*
 * Defines four stateless result variants, each a final class with a shared INSTANCE. Two values
 * are equal exactly when they are the same variant class, hashCode is a fixed constant per
 * variant, and toString gives the class name, so callers can compare against INSTANCE or branch
 * with instanceof.
 */
package ru.zalvovik.features.aida.setuppin.impl.common.presentation.utils;

public interface PassCodeValidationResult {
  public static final class ShortPassCode implements PassCodeValidationResult {
    /**
     * The implicit public constructor still allows other instances, and equals treats them as
     * equal to INSTANCE.
     */
    public static final ShortPassCode INSTANCE = new ShortPassCode();

    @Override
    public String toString() {
      return "ShortPassCode";
    }

    @Override
    public int hashCode() {
      // A constant, so every ShortPassCode hashes alike, which is consistent with type-based
      // equals.
      return 1560545715;
    }

    @Override
    public boolean equals(Object other) {
      // The identity check is a shortcut; the instanceof test alone decides the result, and null
      // yields false.
      if (this == other) {
         return true;
      } else if (!(other instanceof ShortPassCode)) {
         return false;
      } else {
         return true;
      }
   }
  }

  public static final class WeakPassCode implements PassCodeValidationResult {
    /**
     * Same singleton and equality rules as ShortPassCode.
     */
    public static final WeakPassCode INSTANCE = new WeakPassCode();

    @Override
    public String toString() {
      return "WeakPassCode";
    }

    @Override
    public int hashCode() {
      return 960857757;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WeakPassCode)) {
         return false;
      } else {
         return true;
      }
   }
  }

  public static final class ValidPassCode implements PassCodeValidationResult {
    /**
     * Same singleton and equality rules as ShortPassCode.
     */
    public static final ValidPassCode INSTANCE = new ValidPassCode();

    @Override
    public String toString() {
      return "ValidPassCode";
    }

    @Override
    public int hashCode() {
      return 1495766323;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ValidPassCode)) {
         return false;
      } else {
         return true;
      }
   }
  }

  public static final class InvalidRepeatPassCode implements PassCodeValidationResult {
    /**
     * Same singleton and equality rules as ShortPassCode.
     */
    public static final InvalidRepeatPassCode INSTANCE = new InvalidRepeatPassCode();

    @Override
    public String toString() {
      return "InvalidRepeatPassCode";
    }

    @Override
    public int hashCode() {
      return -1106436951;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InvalidRepeatPassCode)) {
         return false;
      } else {
         return true;
      }
   }
  }
}
