/*
 * Holds one fragment class name string for the tokenization steps screen.
 */
package ru.zalvovik.newwallet.feature.tokenizationsteps;

public abstract class TokenizationStepsScreenKeys {
  public static String fragmentClassName = "ru.zalvovik.newwallet.feature.tokenizationsteps.f";
}
