/*
 * Injection contract that HiltBaseFragment.inject calls once, passing the fragment itself.
 */
package ru.zalvovik.features.c2b.qrscanner.impl.presentation;

public interface QrScannerComponent {
   void injectFragment(QrScannerFragment fragment);
}
