package ru.zalvovik.common.testing

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.zalvovik.features.aida.welcome.impl.presentation.WelcomeComposeFragment
import ru.zalvovik.newwallet.presentation.activity.ZalvovikMainActivity
import ru.zalvovik.wallet.core.setUpAsDevice

/**
 * Starts the program as a device does (its providers start, ML Kit's and androidx.startup's, which runs the
 * process-start initializer; then the launcher activity, with [intent] if given) and runs the main looper until the
 * start has settled on the welcome screen (or, with a stored session, has asked for the PIN screen). androidx.startup keeps
 * its instance for the JVM, so it is dropped first: each test's app runs its own initializer, as a new process does.
 * The process gets a device's readings first, so WorkManager runs the app's workers ([setUpAsDevice]).
 */
fun launchApp(intent: Intent? = null): ActivityController<ZalvovikMainActivity> {
    RuntimeEnvironment.getApplication().setUpAsDevice()
    AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    if (runCatching { MlKitContext.getInstance() }.isFailure) { // ML Kit keeps its context for the JVM: it starts once
        Robolectric.setupContentProvider(MlKitInitProvider::class.java, "ru.zalvovik.wallet.mlkitinitprovider")
    }
    Robolectric.setupContentProvider(InitializationProvider::class.java, "ru.zalvovik.wallet.androidx-startup")
    val controller = Robolectric.buildActivity(ZalvovikMainActivity::class.java, intent).setup()
    awaitMain { controller.get().topScreen() is WelcomeComposeFragment || shadowOf(controller.get()).peekNextStartedActivityForResult() != null }
    return controller
}

/**
 * Opens the activity [main] asked for with a result (the PIN screen, an SDK), runs [use] on it, and hands its result back
 * to [main] as the system does once it finishes; returns the result code and data.
 */
fun handBack(main: Activity, use: (ActivityController<FragmentActivity>) -> Unit): Pair<Int, Intent?> {
    val request = shadowOf(main).nextStartedActivityForResult ?: error("no screen asked for")
    @Suppress("UNCHECKED_CAST")
    val screen = Robolectric.buildActivity(Class.forName(request.intent.component!!.className) as Class<FragmentActivity>, request.intent).setup()
    use(screen)
    awaitMain(10_000, 20, "${screen.get().javaClass.simpleName} to finish") { screen.get().isFinishing }
    val result = shadowOf(screen.get()).resultCode to shadowOf(screen.get()).resultIntent
    shadowOf(main).receiveResult(request.intent, result.first, result.second)
    screen.pause().stop().destroy()
    return result
}

/** The last fragment on screen (added, with a view). */
fun FragmentActivity.topScreen(): Fragment? = supportFragmentManager.fragments.lastOrNull { it.isAdded && it.view != null }

/** Runs the main looper until a screen other than [previous] is on top, and returns it. */
fun FragmentActivity.awaitScreenAfter(previous: Fragment?): Fragment? {
    var top: Fragment? = null
    awaitMain {
        top = topScreen()
        top != null && top !== previous
    }
    return top
}
