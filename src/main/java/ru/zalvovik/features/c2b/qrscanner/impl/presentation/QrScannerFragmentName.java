/*
 * Holds a fully qualified class name in a mutable static string, the same value as
 * QrScannerFragmentAlias.
 */
package ru.zalvovik.features.c2b.qrscanner.impl.presentation;

public abstract class QrScannerFragmentName {
   public static String fragmentClassName = "ru.zalvovik.features.c2b.qrscanner.impl.presentation.h0";
}
