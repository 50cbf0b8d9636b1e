/*
 * Integer resource id constants for the QR scanner: camera-permission-denied text and button
 * title, the wrong-QR title, message and OK, the app bar title, the scanner hint and the scan-file
 * button.
 */
package ru.zalvovik.features.c2b.qrscanner.impl;

public abstract class QrScannerResources {
   public static final int qr_camera_permission_denied_positive_button_title = 2131953323;
   public static final int qr_camera_permission_denied_text = 2131953324;
   public static final int qr_camera_wrong_qr_message = 2131953325;
   public static final int qr_camera_wrong_qr_ok = 2131953326;
   public static final int qr_camera_wrong_qr_title = 2131953327;
   public static final int qr_scanner_appbar_title = 2131953328;
   public static final int qr_scanner_hint_description = 2131953329;
   public static final int qr_scanner_scan_file_button = 2131953330;
}
