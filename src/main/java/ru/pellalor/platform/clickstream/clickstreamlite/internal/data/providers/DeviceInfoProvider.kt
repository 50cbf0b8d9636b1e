/*
 * Assembles device and app metadata into MetaData. Values from Build, Locale and the config are
 * read on each call. Screen size, storage, CPU ABI and app name are worked out once, on first use,
 * through lazy properties, and then reused.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers

import android.content.Context
import android.os.Build
import android.os.StatFs
import java.util.Locale
import ru.pellalor.platform.clickstream.clickstreamlite.internal.configuration.ClickstreamConfig
import ru.pellalor.platform.clickstream.clickstreamlite.internal.models.MetaData

internal class DeviceInfoProvider(
    private val context: Context,
    private val config: ClickstreamConfig
) : MetaDataProvider {

    /**
     * Cached after the first read, so a later rotation or size change is not reflected.
     */
    private val screenResolution: String by lazy { readScreenResolution() }
    private val totalStorage: String by lazy { readTotalStorage() }
    private val cpuAbi: String by lazy { readCpuAbi() }
    private val appName: String by lazy { readAppName() }

    override fun collectMetaData(): MetaData {
        return MetaData(
            projectId = config.projectId(),
            platformType = "MOBILE",
            osName = "Android",
            platform = "Android",
            osVersion = Build.VERSION.SDK_INT.toString(),
            locale = Locale.getDefault().toString(),
            brand = Build.MANUFACTURER,
            model = Build.MODEL,
            screenResolution = screenResolution,
            totalStorage = totalStorage,
            cpuAbi = cpuAbi,
            appName = appName
        )
    }

    private fun readScreenResolution(): String {
        val displayMetrics = context.resources.displayMetrics
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        // Height comes first: a portrait screen 1080 wide and 2400 tall gives "2400x1080".
        return "${height}x${width}"
    }

    private fun readTotalStorage(): String {
        return try {
            // Any exception from resolving the path or from StatFs yields "UNKNOWN" instead of
            // failing collectMetaData.
            val path = context.getExternalFilesDir(null)?.path
            val stat = StatFs(path)
            val totalBytes = stat.totalBytes
            // Negative totals are reported as "UNKNOWN"; otherwise the byte count is sent as
            // decimal text.
            if (totalBytes > -1L) totalBytes.toString() else "UNKNOWN"
        } catch (_: Exception) {
            "UNKNOWN"
        }
    }

    private fun readCpuAbi(): String {
        val abis = Build.SUPPORTED_ABIS
        // SUPPORTED_ABIS is ordered by preference, so the first entry is the device's primary ABI.
        return if (abis != null && abis.isNotEmpty()) abis[0] else "UNKNOWN"
    }

    private fun readAppName(): String {
        val applicationInfo = context.applicationInfo
        val stringId = applicationInfo.labelRes

        // A labelRes of 0 means the label is not a string resource, so the plain nonLocalizedLabel
        // is used instead.
        return if (stringId == 0)
            applicationInfo.nonLocalizedLabel.toString()
        else
            context.getString(stringId)
    }
}
