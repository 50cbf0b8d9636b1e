package ru.zalvovik.wallet.core

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Handler
import android.provider.Settings
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import coil3.SingletonImageLoader
import coil3.disk.DiskCache
import coil3.disk.directory
import java.nio.ByteBuffer
import kotlin.concurrent.thread
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * What a connected device has and Robolectric lacks: an ANDROID_ID (the API client sends it as the
 * client id) and an active network that reaches the internet (offline, the client asks the cache only).
 */
fun Application.goOnline() {
    Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    val manager = getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    // A device marks a network that reached the internet as validated; WorkManager's CONNECTED asks for both.
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}

/**
 * Online, plus what WorkManager reads from a device before it runs the app's workers: the app's process name in its
 * ApplicationInfo (Robolectric fills it below API 28 only, and WorkManager takes a process without it for a secondary
 * one and runs nothing) and a battery reading (the sticky ACTION_BATTERY_CHANGED a device keeps). The network
 * callbacks come from [DeviceConnectivityManager]. WorkManager keeps its instance and its shared network callback's
 * requests for the JVM: both are dropped and this test's app configures WorkManager, as a new process does.
 * A device's graphics JNI has its class references from the process start; Robolectric's native graphics look them up on
 * first use, and when that is Coil's decode of a picture from the server on its IO thread, the lookup fails there and the
 * JVM aborts ("JniConstants: Class not found: java/nio/ShortBuffer"): a bitmap copied to a buffer here, on the main
 * thread, sets them up (under legacy graphics it does nothing).
 * A device's temp folder, where Coil keeps its disk cache, is the app's cache folder; the JVM's is shared by every run on
 * the machine, so a picture an earlier run cached would show with no request reaching the stub: this process's image
 * loader, the app's own, keeps its pictures in this app's cache folder (Robolectric's, new for each test).
 */
fun Application.setUpAsDevice() {
    goOnline()
    Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
    // Called again for the same app (a test, then launchApp): its WorkManager stays, as a process has one; a second
    // instance over the same database is not kept in step with the first, which the app's graph holds.
    val alreadyDevice = applicationInfo.processName == packageName && WorkManagerImpl.getInstance()?.applicationContext === applicationContext
    applicationInfo.processName = packageName
    sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80)
        .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING))
    if (alreadyDevice) return
    SingletonImageLoader.setUnsafe { (this as App).newImageLoader(it).newBuilder().diskCache { DiskCache.Builder().directory(cacheDir.resolve("coil3_disk_cache")).build() }.build() }
    val sharedCallback = Class.forName("androidx.work.impl.constraints.SharedNetworkCallback")
    (sharedCallback.getDeclaredField("requests").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    // Work that earlier tests left running may still ask for WorkManager: this app's instance is made at once.
    synchronized(WorkManagerImpl::class.java.getDeclaredField("sLock").apply { isAccessible = true }.get(null)!!) {
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        WorkManager.getInstance(this)
    }
}

/**
 * A device's connectivity service answers a new default-network callback at once, from its own thread: the default
 * network is available, has its capabilities and is not blocked. Robolectric only records the callback, so WorkManager
 * waits for a network for ever. Named in robolectric.properties.
 */
@Implements(ConnectivityManager::class)
class DeviceConnectivityManager : ShadowConnectivityManager() {

    @Implementation
    override fun registerDefaultNetworkCallback(callback: ConnectivityManager.NetworkCallback, handler: Handler?) {
        super.registerDefaultNetworkCallback(callback, handler)
        val network = activeNetwork ?: return
        val capabilities = getNetworkCapabilities(network) ?: return
        thread {
            callback.onAvailable(network)
            callback.onCapabilitiesChanged(network, capabilities)
            callback.onBlockedStatusChanged(network, false)
        }
    }
}
