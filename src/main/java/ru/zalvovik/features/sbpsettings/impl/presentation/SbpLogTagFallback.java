/*
 * Holds the same TAG string as SbpLogTag, in its own mutable field.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation;

public abstract class SbpLogTagFallback {
   public static String TAG = "ru.zalvovik.features.sbpsettings.impl.presentation.c1";
}
