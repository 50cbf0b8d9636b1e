/*
 * A second mutable static that holds the same partners fragment class name.
 */
package ru.zalvovik.newwallet.feature.cashback.partners;

public abstract class PartnersFragmentLookup {
    public static String fragmentClassName = "ru.zalvovik.newwallet.feature.cashback.partners.p";
}
