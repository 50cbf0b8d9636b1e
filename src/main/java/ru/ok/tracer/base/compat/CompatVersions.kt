package ru.ok.tracer.base.compat

import android.content.pm.PackageInfo
import android.os.Build

object CompatVersions {

    /** The full version code; before API 28 only the int part exists. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getLongVersionCode(packageInfo: PackageInfo): Long =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
}
