/*
 * Holds the same class-name string as SbpRecipientFragmentAlias, in its own reassignable static
 * field.
 */
package ru.zalvovik.features.sbprecipient.impl;

public abstract class SbpRecipientFragmentRef {

    public static String fragmentClassName = "ru.zalvovik.features.sbprecipient.impl.e0";
}
