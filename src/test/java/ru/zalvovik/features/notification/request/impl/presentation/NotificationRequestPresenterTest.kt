package ru.zalvovik.features.notification.request.impl.presentation

import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph

/**
 * Push prompt job (graph): whatever the customer answers, the push token upload is scheduled and
 * a customer who is not identified yet goes on to the account tab with the identification offer on top.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NotificationRequestPresenterTest {

    @Test
    fun theAnswerSchedulesTheTokenUploadAndOffersIdentification() {
        val singleton = TestGraph.app()
        val commands = mutableListOf<Command>()
        singleton.navigationHolder.mainNavigatorHolder.setNavigator(Navigator { commands += it })
        val presenter = TestGraph.viewModels(singleton).hiltViewModelMap[NotificationRequestPresenter::class.java]!!.get() as NotificationRequestPresenter

        presenter.onPermissionResult(isGranted = false)
        awaitMain(15_000) { commands.isNotEmpty() }

        assertEquals(listOf("BackTo", "TabRouter", "IdentificationScreen"), commands.map { ((it as? Replace)?.screen ?: (it as? Forward)?.screen ?: it)::class.java.simpleName })
        fun upload() = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("register_push").get()
        awaitMain(5_000) { upload().isNotEmpty() } // enqueued off the main thread
        assertEquals(1, upload().size)
    }
}
