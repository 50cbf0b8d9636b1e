/*
 * Context helper for runtime-permission checks.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * True only for PERMISSION_GRANTED, so a denied permission gives false.
 */
internal fun Context.isGranted(permission: String): Boolean =
    checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
