/*
 * Exposes a fully qualified class name in a public, reassignable static field.
 */
package ru.zalvovik.features.sbprecipient.impl;

public abstract class SbpRecipientFragmentAlias {

    public static String fragmentClassName = "ru.zalvovik.features.sbprecipient.impl.e0";
}
