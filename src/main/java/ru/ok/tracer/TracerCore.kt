/*
 * Holds the tracer's process-wide state, filled once by initialize: the application context, the
 * configurations the Application declares, package and build facts, and the session built for this
 * launch together with the crash data collected at start. The lateinit properties throw if read
 * before initialize completes. Custom properties live apart under their own lock and may be set at
 * any time.
 */
package ru.ok.tracer

import android.content.Context
import ru.ok.tracer.base.compat.CompatVersions
import ru.ok.tracer.base.compat.PackageCompat
import ru.ok.tracer.base.manifest.ManifestServices
import ru.ok.tracer.base.process.currentProcessName
import ru.ok.tracer.crash.report.CrashCollector
import ru.ok.tracer.manifest.BuildInfo
import ru.ok.tracer.session.SessionInfo
import ru.ok.tracer.session.SessionStore
import ru.ok.tracer.session.buildSession
import ru.ok.tracer.utils.config.ConfigStore

/**
 * The tracer's process-wide state: the application's configurations, the app facts and the
 * session. Until [initialize] runs, the tracer counts as disabled.
 */
object TracerCore {

    class AppInfo(
        val packageName: String,
        val versionCode: Long,
        val versionName: String,
        val environment: String?,
        val processName: String,
    )

    /**
     * Volatile so that isTracerDisabled, which takes no lock, sees the write made at the end of
     * initialize.
     */
    @Volatile
    private var initialized = false

    var configurations: Map<ProfilerState, TracerConfiguration> = emptyMap()
        private set

    lateinit var appInfo: AppInfo
        private set

    lateinit var appContext: Context
        private set

    lateinit var sessionInfo: SessionInfo
        private set

    lateinit var sessionStore: SessionStore
        private set

    /**
     * Keys sent with every report (set through [setCustomProperties] and [setUserId]).
     */
    val extras: Map<String, String?> get() = synchronized(customProperties) { customProperties.toMap() }

    private val customProperties = LinkedHashMap<String, String?>()

    @Synchronized
    fun initialize(context: Context) {
        if (initialized) return
        val app = context.applicationContext ?: context
        appContext = app
        ConfigStore.init(app)
        // Configurations are keyed by each one's ProfilerState. An Application that does not
        // implement HasTracerConfiguration gets an empty map, and with two configurations of the
        // same label the later one wins.
        configurations = (app as? HasTracerConfiguration)?.tracerConfiguration.orEmpty().associateBy { it.getState() }
        val packageInfo = PackageCompat.getPackageInfoCompat(app.packageManager, app.packageName, 0)
        appInfo = AppInfo(
            packageName = app.packageName,
            versionCode = CompatVersions.getLongVersionCode(packageInfo),
            versionName = packageInfo.versionName.orEmpty(),
            environment = ManifestServices.getServices().filterIsInstance<BuildInfo>()
                .firstOrNull { it.packageName() == app.packageName }?.buildType(),
            processName = app.currentProcessName(),
        )
        val systemState = buildSession(app)
        sessionStore = SessionStore(app, systemState)
        sessionInfo = SessionInfo(systemState, CrashCollector(app).collect(), System.currentTimeMillis())
        // The flag is set last, so if any step above throws it stays false and a later initialize
        // call starts over.
        initialized = true
    }

    @JvmStatic
    fun isTracerDisabled(): Boolean = !initialized

    /**
     * Adds [properties] to the keys sent with every later report; a null value removes its key.
     */
    @JvmStatic
    fun setCustomProperties(properties: Map<String, String?>) {
        synchronized(customProperties) {
            // A null value deletes the key, so setUserId(null) drops userId from later reports.
            properties.forEach { (key, value) -> if (value == null) customProperties.remove(key) else customProperties[key] = value }
        }
    }

    @JvmStatic
    fun setUserId(userId: String?) {
        setCustomProperties(mapOf(USER_ID to userId))
    }

    private const val USER_ID = "userId"
}
