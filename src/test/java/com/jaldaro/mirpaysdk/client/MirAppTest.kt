/*
 * Tests the MirApp connection under Robolectric in three setups: no package installed, the package
 * installed with no service to bind, and a FakeMirPayBinder registered as the bound service. A
 * Recorder keeps whichever ConnectionCallback fired, so each test can assert on the error type or
 * on the connected WalletClient. When a bind is involved, the test idles the main looper after
 * connect so that callbacks queued there run before the assertions. The last test parses
 * enrollment-result intents and needs no connection.
 */
package com.jaldaro.mirpaysdk.client

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import com.jaldaro.mirpaysdk.client.MirConnectionException.ErrorType
import com.jaldaro.mirpaysdk.ipc.FakeMirPayBinder
import com.jaldaro.mirpaysdk.ipc.FakeMirPayBinder.Answer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Mir Pay tokenization job: the wallet client under Robolectric, where no Mir Pay app is installed,
 * and against a fake app service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MirAppTest {

    /**
     * This is a getter, so each access returns the Robolectric application of the test that is
     * running.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Holds only the most recent error and client. If both are still null, no callback has fired
     * yet.
     */
    private class Recorder : MirApp.ConnectionCallback {
        var error: MirConnectionException? = null
        var client: WalletClient? = null
        override fun onError(error: MirConnectionException) { this.error = error }
        override fun onConnected(client: WalletClient) { this.client = client }
    }

    private fun installMirPay() {
        // A PackageInfo with only the package name is enough for the shadow PackageManager to list
        // the package. Binding still finds nothing unless a test also registers a service.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = MirApp.MIR_PAY_PACKAGE })
    }

    @Test
    fun withoutMirPayAppTheClientReportsNotInstalled() {
        val recorder = Recorder()

        // The main looper is not idled here, so the test expects the not-installed error to be
        // delivered during connect itself.
        MirApp.connect(app, "client", recorder)

        assertFalse(MirApp.isInstalled(app))
        // A missing app is reported as DISCONNECTED, the same type the next test gets for a failed
        // bind.
        assertEquals(ErrorType.DISCONNECTED, recorder.error?.errorType)
        assertNull(recorder.client)
    }

    @Test
    fun installedAppWithoutServiceReportsDisconnected() {
        installMirPay()
        val recorder = Recorder()

        MirApp.connect(app, "client", recorder)
        // Runs whatever the bind attempt queued on the main looper before the recorder is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ErrorType.DISCONNECTED, recorder.error?.errorType)
        assertNull(recorder.client)
    }

    @Test
    fun connectedClientReadsHostInfoCardsAndMapsAppErrors() {
        installMirPay()
        // Answers by request type: host info and cards as JSON, and every other type, including
        // the intent request, with an app error code.
        val binder = FakeMirPayBinder { type, _ ->
            when (type) {
                "GET_HOST_INFO" -> Answer(payload = """{"sessionId":"s1","walletId":"w1","deviceId":"d1"}""")
                "GET_CARDS" -> Answer(payload = """["{\"referenceId\":\"r1\",\"lastDigits\":\"1234\"}"]""")
                else -> Answer(error = "ERROR_MIRPAY_CARD_EXPIRED")
            }
        }
        // Registers the fake as the binder Robolectric returns when the client binds to this
        // component.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(MirApp.MIR_PAY_PACKAGE, "Service"), binder)
        val recorder = Recorder()

        MirApp.connect(app, "client", recorder)
        shadowOf(Looper.getMainLooper()).idle()
        // Throws a NullPointerException here if connect reported an error instead of a client.
        val client = recorder.client!!

        assertEquals("d1", client.hostInfo.deviceId)
        assertEquals("w1", client.hostInfo.walletId)
        // GET_CARDS answers with a JSON array whose items are themselves JSON strings, so each
        // element has to be parsed a second time to reach lastDigits.
        assertEquals(listOf("1234"), client.wallets.map { it.lastDigits })
        // buildIntent reaches the fake's else branch, so it must throw a MirConnectionException.
        // The cast fails if nothing is thrown.
        val error = runCatching { client.buildIntent("encrypted") }.exceptionOrNull() as MirConnectionException
        assertEquals(ErrorType.CARD_EXPIRED, error.errorType)
        // The first request introduces the client; later ones carry the session the app handed out.
        assertEquals("client", org.json.JSONObject(binder.requests[0].second).getString("bankId"))
        // The third element of each recorded request is the token read after the payload. Index 1
        // is the request sent after host info.
        assertEquals("s1", binder.requests[1].third)
    }

    @Test
    fun enrollmentResultCarriesReferenceIdOrError() {
        // An intent with only a reference id is a success, one with a known error code maps to
        // that ErrorType, and an unknown code is thrown rather than returned.
        val success = MirApp.parseEnrollmentResult(Intent().putExtra(MirApp.EXTRA_REFERENCE_ID, "ref"))
        val failure = MirApp.parseEnrollmentResult(Intent().putExtra(MirApp.EXTRA_ERROR, "REJECTED_BY_ISSUER"))
        val unknown = runCatching { MirApp.parseEnrollmentResult(Intent().putExtra(MirApp.EXTRA_ERROR, "NEW_CODE")) }

        assertEquals("ref", success.referenceId)
        assertNull(success.errorType)
        assertEquals(ErrorType.REJECTED_BY_ISSUER, failure.errorType)
        assertTrue(unknown.exceptionOrNull() is MirConnectionException)
        // The unknown code "NEW_CODE" ends up as INTERNAL_ERROR.
        assertEquals(ErrorType.INTERNAL_ERROR, (unknown.exceptionOrNull() as MirConnectionException).errorType)
    }
}
