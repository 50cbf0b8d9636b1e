/*
 * Reports whether the app currently holds the READ_CONTACTS runtime permission for the stored
 * context; it only checks and never requests the permission.
 */
package ru.zalvovik.newwallet.feature.phonepicker.domain;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class ContactsPermissionChecker {
    public final Context context;
    public ContactsPermissionChecker(Context context) { this.context = context; }
    public final boolean isPermissionGranted() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED;
    }
}
