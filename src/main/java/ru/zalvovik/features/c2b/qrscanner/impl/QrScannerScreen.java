/*
 * Cicerone app screen for the QR scanner, shared as one static instance. Each getFragment call
 * asks QrScannerFragment's companion factory for the fragment.
 */
package ru.zalvovik.features.c2b.qrscanner.impl;

import ru.zalvovik.features.c2b.qrscanner.impl.presentation.QrScannerFragment;

public final class QrScannerScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
   public static final int screenId = 8;
   public static final QrScannerScreen instance = new QrScannerScreen();

   @Override
   public QrScannerFragment getFragment() {
      return QrScannerFragment.Companion.newInstance();
   }
}
