/*
 * Marks the QR scanner's navigation contract as a NavigationScreenOwner, declaring nothing of its
 * own.
 */
package ru.zalvovik.features.c2b.qrscanner.api;

import ru.zalvovik.core.navigation.NavigationScreenOwner;

public interface QrScannerNavigator extends NavigationScreenOwner {
}
