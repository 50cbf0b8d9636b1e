/*
 * Stores a fully qualified class name string statically.
 */
package ru.zalvovik.newwallet.feature.digitalcard.load;

public abstract class LoadFragmentNames {

    public static String targetClassName = "ru.zalvovik.newwallet.feature.digitalcard.load.g";
}
