/*
 * Holds the resource ID constant for the biometry icon.
 */
package ru.zalvovik.features.aida.biometric;

public abstract class BiometryIcons {

  public static final int ic_biometry = 0x7f080352;
}
