/*
 * Holds a public, non-final static TAG string that any code may reassign.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation;

public abstract class SbpLogTag {
   public static String TAG = "ru.zalvovik.features.sbpsettings.impl.presentation.c1";
}
