/*
 * Holds the same fragment class name string as TokenizationStepsScreenKeys.
 */
package ru.zalvovik.newwallet.feature.tokenizationsteps;

public abstract class TokenizationStepsScreenKeysAlt {
  public static String fragmentClassName = "ru.zalvovik.newwallet.feature.tokenizationsteps.f";
}
