/*
 * Enumerates the amount description kinds, each paired with a camelCase type name string, and
 * exposes all constants as a Kotlin EnumEntries list built once from values().
 */
package ru.zalvovik.common.amount.description.api;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AmountDescriptionType {

  WalletPurchaseC2bPull("walletPurchaseC2bPull"),
  WalletRefill("walletRefill"),
  BookmakerRefill("bookmakerRefill"),
  WalletPurchase("walletPurchase"),
  WalletWithdrawal("walletWithdrawal");

  private static final EnumEntries<AmountDescriptionType> entries = EnumEntriesKt.enumEntries(values());

  private final String typeName;

  AmountDescriptionType(String typeName) {
    this.typeName = typeName;
  }

  public static EnumEntries<AmountDescriptionType> getEntries() {
    return entries;
  }

  /**
   * Returns the wire string given at construction, e.g. WalletRefill gives "walletRefill".
   */
  public final String getTypeName() {
    return typeName;
  }
}
