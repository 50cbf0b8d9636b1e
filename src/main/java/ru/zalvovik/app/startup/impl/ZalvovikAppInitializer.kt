/*
 * Runs app-wide startup work from an androidx.startup initializer. It does so only in the main
 * process, fetching dependencies from a Hilt entry point. Each SDK or dependency setup is launched
 * as its own coroutine on the default dispatcher. create returns as soon as the work is launched,
 * so nothing here waits for any setup to finish.
 */
package ru.zalvovik.app.startup.impl

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import androidx.startup.Initializer
import com.google.firebase.FirebaseApp
import com.inappstory.sdk.InAppStoryManager
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import dagger.hilt.android.EntryPointAccessors
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

public class ZalvovikAppInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        initializeInMainProcess(context)
    }

    private fun initializeInMainProcess(context: Context) {
        // Startup work runs only in the app's main process
        if (context.isMainProcess().not()) return
        val entryPoint = EntryPointAccessors.fromApplication(context.applicationContext, StartupEntryPoint::class.java)

        // The scope is built on the spot and not stored, so this work cannot be cancelled from
        // here. Child failures inside the supervisor scope fall through to ExceptionHandler, which
        // only prints them.
        CoroutineScope(Dispatchers.Default + ExceptionHandler()).launch {
            // A failing initializer does not cancel the others
            supervisorScope {
                launch {
                    startMetrica(context)
                    // Sharing one coroutine with startMetrica means the session_start event is
                    // reported only after Metrica has been activated.
                    entryPoint.analyticsLogger().get().reportSuccessOrError(SESSION_START_NAME, "", emptyMap())
                }
                launch { FirebaseApp.initializeApp(context) }
                launch { ru.ok.tracer.startup.TracerStartup.init(context) }
                // Calling get on each provider forces that dependency to be created, and the
                // returned instance is discarded.
                launch { entryPoint.awaitOneProvider().get() }
                launch { entryPoint.awaitTwoProvider().get() }
                launch { entryPoint.awaitThreeProvider().get() }
                launch { entryPoint.awaitFourProvider().get() }
                launch { entryPoint.awaitFiveProvider().get() }
                launch { entryPoint.awaitSixProvider().get() }
                launch { entryPoint.delegateInitializer().initialize() }
                launch { entryPoint.secondDelegateInitializer().initialize() }
                // onEach is used only for its side effect: it resolves each resolver in turn
                // inside this single coroutine.
                launch { entryPoint.delegateResolvers().onEach { it.resolve() } }
                launch { entryPoint.localStringsApi().get().loadStrings() }
                launch { InAppStoryManager.initSDK(context) }
            }
        }
    }

    private fun startMetrica(context: Context) {
        with(YandexMetricaConfig.newConfigBuilder(context.getString(R.string.configuration_yandex_metrica_key))) {
            // Sessions are tracked automatically by default in the served AppMetrica (it has no
            // withSessionsAutoTrackingEnabled). 300 seconds, that is 5 minutes.
            withSessionTimeout(300)
            YandexMetrica.activate(context, build())
        }
        // The cast throws ClassCastException unless the context is an Application, and that
        // exception goes to the handler.
        YandexMetrica.enableActivityAutoTracking(context as Application)
    }

    private fun Context.isMainProcess(): Boolean {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // If runningAppProcesses is null or has no entry for this pid, processName is null and the
        // check returns false, so startup is skipped.
        val processName = activityManager.runningAppProcesses?.find { it.pid == Process.myPid() }?.processName
        return packageName == processName
    }

    private class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    /**
     * The empty list means no other initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    companion object {
        private const val SESSION_START_NAME = "session_start"
    }
}
