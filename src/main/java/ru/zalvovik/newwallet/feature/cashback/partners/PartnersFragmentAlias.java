/*
 * Mutable static string that holds the partners fragment class name.
 */
package ru.zalvovik.newwallet.feature.cashback.partners;

public abstract class PartnersFragmentAlias {
    public static String fragmentClassName = "ru.zalvovik.newwallet.feature.cashback.partners.p";
}
