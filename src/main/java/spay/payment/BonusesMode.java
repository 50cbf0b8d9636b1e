/*
 * Enumerates bonus modes; FeatureFlags2 passes one to a feature handler's isEnabled check.
 */
package spay.payment;

/** Bonuses types */
public enum BonusesMode implements ConfigListener {
  S_BONUSES_V1,
  S_BONUSES_V2,
  BOTH,
  ONE_OF;
}
