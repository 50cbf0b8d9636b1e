/*
 * Tests QrScannerViewModel.onScanned with real Cicerone routing. The navigator records every
 * command into commands, so the test sees exactly what navigation a scan caused. Collaborators the
 * test does not drive are JDK dynamic proxies. After each scan the main looper is idled so posted
 * work runs before the commands are read.
 */
package ru.zalvovik.features.c2b.qrscanner.impl.presentation

import android.os.Looper
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.zalvovik.core.navigation.bridge.NavigationDispatcher
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.features.c2b.qrscanner.impl.presentation.dialogs.QrScannerScreen
import ru.zalvovik.features.c2b.summary.api.model.C2bSummaryParam
import ru.zalvovik.features.c2b.summary.impl.presentation.router.NestedSummaryRouter

/** "Scan a payment QR" job: a scanned payment link opens the C2B summary with its order, sum and type. */
@RunWith(RobolectricTestRunner::class)
class QrScannerViewModelTest {
    /**
     * A new list is created for each test instance, so commands from one test never reach another.
     */
    private val commands = mutableListOf<Command>()

    /**
     * Every method on the proxy returns false if its return type is primitive boolean, and null
     * otherwise. A called method with any other primitive return type would make the proxy throw
     * when the null is unboxed.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as T

    private fun viewModel(): QrScannerViewModel {
        val cicerone = Cicerone.create(MainRouter())
        // The navigator lambda appends each command it receives, including each one from a batch,
        // in order.
        cicerone.navigatorHolder.setNavigator { commands += it }
        val router = cicerone.router
        return QrScannerViewModel(
            router, fake(), RuntimeEnvironment.getApplication(), NestedSummaryRouter(router, fake()), fake(),
            NavigationDispatcher(),
        )
    }

    @Test
    fun aScannedPaymentLinkOpensTheSummaryOnce() {
        val viewModel = viewModel()
        val link = "https://qr.jalnovio.ru/AD10006M8KHKZ0T78HS9Q8GZ9Q9FRA0P?type=02&sum=15000&cur=RUB"

        // The same link is scanned twice on purpose. single() below proves that only one Forward
        // was issued.
        viewModel.onScanned(link)
        viewModel.onScanned(link)
        shadowOf(Looper.getMainLooper()).idle()

        val screen = (commands.single() as Forward).screen as NestedSummaryRouter.NestedSummaryDestination
        val arguments = screen.createFragment().requireArguments()
        // The fragment's arguments must hold exactly one entry. single() fails if there are none
        // or more. The expected param takes the link's path, then its cur, type and sum query
        // values.
        val param = arguments.keySet().map { @Suppress("DEPRECATION") arguments.get(it) }.single()
        assertEquals(C2bSummaryParam("AD10006M8KHKZ0T78HS9Q8GZ9Q9FRA0P", "RUB", "02", "15000"), param)
    }

    @Test
    fun anyOtherTextShowsTheWrongQrDialogAndOpensNoSummary() {
        val viewModel = viewModel()

        // Unlike the accepted link, this one uses http and has no query. The only command is a
        // Forward to a QrScannerScreen, and no summary is opened.
        viewModel.onScanned("http://qr.jalnovio.ru/AD10006M8KHKZ0T78HS9Q8GZ9Q9FRA0P")
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue((commands.single() as Forward).screen is QrScannerScreen)
    }
}
