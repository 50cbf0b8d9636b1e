/*
 * An empty abstract class that declares no fields or methods.
 */
package ru.zalvovik.features.c2b.qrscanner.impl.presentation;

public abstract class QrScannerBaseB {
}
