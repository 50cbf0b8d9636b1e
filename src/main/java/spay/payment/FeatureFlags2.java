package spay.payment;

/** Check support features */
public abstract class FeatureFlags2 {
  /**
   * Returns true if feature enabled otherwise returns false
   *
   * @param name - feature name
   * @param configurationContext - current context
   * @return true or false
   */
  public static final boolean isFeatureEnabled(
      FeatureFlags featureFlags, FeatureName name, ConfirmationMode configurationContext) {
    // A feature that is missing from the map counts as disabled.
    HelperDebitCardFeatureHandler deb = (HelperDebitCardFeatureHandler) featureFlags.flags.get(name);
    // The handler's result is cast to Boolean, so a null result throws when unboxed.
    if (deb != null) return ((Boolean) deb.isEnabled(configurationContext)).booleanValue();
    return false;
  }
  
  /**
   * Determines whether bonuses payment feature is enabled for the given mode, falling back to the
   * V2 feature when the first one is absent.
   *
   * @param bonusesMode mode for checking enabled of bonuses payment
   * @return true if bonuses payment feature is enabled and false otherwise
   */
  public static final boolean isBonusesPaymentEnabled(
      FeatureFlags featureFlags, BonusesMode bonusesMode) {
    HelperDebitCardFeatureHandler oldBonuses =
        (HelperDebitCardFeatureHandler) featureFlags.flags.get(FeatureName.S_BONUSES_PAYMENT);
    // When both entries exist, V2 is ignored even if it would enable the feature.
    if (oldBonuses == null)
      oldBonuses =
          (HelperDebitCardFeatureHandler) featureFlags.flags.get(FeatureName.S_BONUSES_PAYMENT_V2);
    if (oldBonuses != null) return ((Boolean) oldBonuses.isEnabled(bonusesMode)).booleanValue();
    return false;
  }
}
