package ru.zalvovik.wallet.core

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import ru.zalvovik.app.startup.impl.R
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.domain.customer.api.data.CustomerSessionRepository

/**
 * The app's own Dagger graph under Robolectric (test helper; tests run with `@Config(application = App::class)`):
 * what a device and the start give the app, and view models as the graph builds them.
 */
object TestGraph {

    /** AppMetrica active, as the initializer makes it only in the main process (AnalyticsTracker reports through it). */
    fun activateMetrica(app: Application = RuntimeEnvironment.getApplication()) =
        YandexMetrica.activate(app, YandexMetricaConfig.newConfigBuilder(app.getString(R.string.configuration_yandex_metrica_key)).build())

    /** The singleton component; AppMetrica active, device online. */
    fun app(): WalletComponents.SingletonComponentImpl {
        val app = RuntimeEnvironment.getApplication() as App
        activateMetrica(app)
        app.goOnline()
        return app.generatedComponent() as WalletComponents.SingletonComponentImpl
    }

    fun viewModels(singleton: WalletComponents.SingletonComponentImpl): WalletComponents.ViewModelComponentImpl =
        WalletComponents.ViewModelCBuilder(singleton, WalletComponents.ActivityRetainedComponentImpl(singleton, null))
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build() as WalletComponents.ViewModelComponentImpl

    /** Signs [phone] in on the stub with [pin] and opens the session with its tokens as the sign-in screens do. */
    fun signIn(singleton: WalletComponents.SingletonComponentImpl, stub: StubWallet, phone: String, pin: String = "1234"): String = runBlocking {
        RuntimeEnvironment.getApplication().setUpAsDevice() // the session opens the graph's WorkManager: this app's, not an earlier test's
        val (access, refresh) = stub.signInTokens(phone, pin)
        (singleton.customerSessionRepositoryProvider.get() as CustomerSessionRepository).openSession(phone, access, refresh)
        access
    }
}
