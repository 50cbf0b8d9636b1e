package ru.ok.tracer.session

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.provider.Settings
import java.io.File
import ru.ok.tracer.ManifestInfo
import ru.ok.tracer.SystemState
import ru.ok.tracer.TracerCore
import ru.ok.tracer.base.deviceid.DeviceIdProvider
import ru.ok.tracer.base.manifest.ManifestServices
import ru.ok.tracer.base.sessionuuuid.SessionUuids
import ru.ok.tracer.upload.collectProperties

/**
 * The state of this session, when it started and the reports left from earlier runs.
 */
class SessionInfo(val systemState: SystemState?, val pendingReports: List<File>, val startTime: Long)

internal fun buildSession(context: Context): SystemState {
    val core = TracerCore
    return SystemState(
            packageName = core.appInfo.packageName,
            versionCode = core.appInfo.versionCode,
            versionName = core.appInfo.versionName,
            environment = core.appInfo.environment,
            sessionUuid = SessionUuids.getSessionUuid(),
            buildUuid = null,
            device = Build.MODEL,
            deviceId = DeviceIdProvider.getDeviceId(context),
            vendor = Build.MANUFACTURER,
            osVersion = Build.VERSION.SDK_INT.toString(),
            isInBackground = !isAppInForeground(),
            isRooted = isRooted(context),
            properties = collectProperties(context),
            hostedLibrariesInfo = manifestSet
    )
}

private fun isAppInForeground(): Boolean {
    val myProcess = ActivityManager.RunningAppProcessInfo()
    // The call fills myProcess in place with this process's importance.
    ActivityManager.getMyMemoryState(myProcess)
    // Only FOREGROUND or VISIBLE importance counts as foreground, so anything lower makes
    // isInBackground true.
    return myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            || myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
}

/**
 * Try to guess if the current device is rooted.
 *
 * @return `true` if the device is likely rooted, `false` otherwise.
 */
private fun isRooted(context: Context): Boolean {
    // We check first if it looks like an emulator.
    val emulator = isEmulator(context)
    // Get info about tags used to build this device
    val buildTags = Build.TAGS

    // Test-keys builds count as rooted only when the device does not look like an emulator.
    if (!emulator && buildTags != null && buildTags.contains("test-keys")) {
        // Check if build tags are signed with test keys
        return true
    }

    // Superuser.apk counts as rooted even on an emulator.
    if (File("/system/app/Superuser.apk").exists()) {
        return true
    }

    val file = File("/system/xbin/su")
    // Like test-keys, an su binary is ignored on what looks like an emulator.
    return !emulator && file.exists()
}

/**
 * Guesses from the build product and a missing Android ID whether this is an emulator.
 */
private fun isEmulator(context: Context): Boolean {
    val androidId = Settings.Secure.getString(context.contentResolver,
            Settings.Secure.ANDROID_ID)
    // A null Android ID alone is enough to treat the device as an emulator.
    return "sdk" == Build.PRODUCT
            || "google_sdk" == Build.PRODUCT
            || androidId == null
}

private val manifestSet: Set<ManifestInfo>
    get() = ManifestServices.getServices()
            .map {
                ManifestInfo(
                        environment = it.buildType(),
                        versionName = it.versionName(),
                        packageName = it.packageName(),
                        flavor = it.flavor())
            }.toSet()
