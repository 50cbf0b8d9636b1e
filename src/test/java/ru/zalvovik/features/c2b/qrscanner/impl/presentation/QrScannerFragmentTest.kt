package ru.zalvovik.features.c2b.qrscanner.impl.presentation

import android.Manifest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.closeApp
import ru.zalvovik.common.testing.composeNode
import ru.zalvovik.common.testing.launchSignedIn
import ru.zalvovik.common.testing.tapNode
import ru.zalvovik.common.testing.topScreen
import ru.zalvovik.wallet.core.App
import stubs.server.StubServer

/**
 * "Scan a payment QR" job, on screen, up to the camera: the main tab's QR button opens the scanner, which asks the
 * system for the camera; leaving it releases its barcode scanner (ML Kit started with the program).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrScannerFragmentTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun theScannerAsksForTheCamera() {
        val controller = launchSignedIn(server, "79005550993")
        val activity = controller.get()
        awaitMain { composeNode(activity.window.decorView, "toolbarQrButton") != null }
        check(tapNode(activity.window.decorView, "toolbarQrButton"))
        awaitMain { activity.topScreen() is QrScannerFragment && shadowOf(activity).lastRequestedPermission != null }

        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        controller.closeApp()
    }
}
