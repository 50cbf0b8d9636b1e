package ru.zalvovik.mobile.paymentsdk.internal

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.work.Configuration
import androidx.work.WorkManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.touch as touchView
import ru.zalvovik.features.paymentsdk.impl.router.PaymentSdkInitializerImpl
import ru.zalvovik.mobile.paymentsdk.ZalvovikPaymentSdk
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract.Payment
import ru.zalvovik.mobile.paymentsdk.internal.feature.root.presentation.RootActivity
import stubs.server.StubServer

/**
 * One payment of the SDK as the app runs it: the app's initializer points the SDK at the stub server (port 18080, the
 * settings' port), a host activity registers the app's launcher (ZalvovikPaymentSdk.createSdkLauncher) and launches the
 * payment, the SDK's activity runs, and when it finishes its result goes back through the launcher to the host.
 * With [app], the app's own screen has already launched its payment with its launcher; the SDK's result goes back to it.
 */
internal class SdkJob(
    val server: StubServer,
    viewStyle: String = "",
    method: String = "refill",
    merchant: String? = null,
    config: Payment.Config? = null,
    amount: String = "1200",
    val phone: String = "79005551400",
    private val app: ActivityController<out Activity>? = null,
    arrange: (paymentId: String) -> Unit = {},
) {
    val id: String get() = request.getStringExtra("EXTRA_PAYMENT_ID")!!
    var result: Any? = null
        private set
    private val host = app ?: Robolectric.buildActivity(ComponentActivity::class.java).create()
    private val request: Intent
    private val requestCode: Int
    val sdk: ActivityController<RootActivity>

    init {
        if (app == null) {
            server.addAccount(phone, "1234", "user@example.com")
            server.refill(phone, "3000")
            val id = server.createPayment(phone, merchant, method, amount, viewStyle)
            arrange(id)
            // the SDK keeps the first init of the process; each job inits it as the app's start does
            InternalPaymentProviderSdk::class.java.getDeclaredField("isInitialized").apply { isAccessible = true }.setBoolean(null, false)
            val context = RuntimeEnvironment.getApplication()
            if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
            PaymentSdkInitializerImpl(context).initialize()
            @Suppress("UNCHECKED_CAST")
            val launcher = ZalvovikPaymentSdk.createSdkLauncher(host.get() as ComponentActivity) { result = it } as ActivityResultLauncher<Payment>
            host.start().resume()
            launcher.launch(Payment(id, config))
        }
        var started: ShadowActivity.IntentForResult? = null
        awaitMain(10_000, 20) {
            started = generateSequence { shadowOf(host.get()).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className?.startsWith("ru.zalvovik.mobile.paymentsdk.") == true }
            started != null
        }
        request = checkNotNull(started) { "no payment launched" }.intent
        requestCode = started!!.requestCode
        sdk = Robolectric.buildActivity(RootActivity::class.java, request).setup()
    }

    /** The screen on top (added, with a view). */
    fun screen(): Fragment? = sdk.get().supportFragmentManager.fragments.lastOrNull { it.isAdded && it.view != null }

    /** Waits until a screen of type [T] is on top. */
    inline fun <reified T : Fragment> await(timeoutMillis: Long = 10_000): T {
        awaitMain(timeoutMillis, 50) { screen() is T }
        return screen() as? T ?: error("expected ${T::class.simpleName}, on screen: ${screen()} ${texts()}")
    }

    /** Visible texts of the open dialogs and the screen on top (non-breaking spaces as spaces). */
    fun texts(): List<String> = roots().flatMap { texts(it) }

    /** The visible view that shows [text] (it, or its nearest parent that listens to clicks), in a dialog first. */
    private fun clickable(text: String) = roots().flatMap { all(it) }.filter { it is TextView && it.isShown && it.text.toString() == text }
        .firstNotNullOfOrNull { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } }

    /** Touches, on the window, the middle of the visible view that shows [text] (it, or its nearest parent that listens to clicks), in a dialog first, once it is enabled. */
    fun tap(text: String) {
        awaitMain(5_000, 50) { clickable(text)?.isEnabled == true }
        touchView(checkNotNull(clickable(text)?.takeIf { it.isEnabled }) { "no enabled \"$text\" to tap: ${texts()}" })
        awaitMain(200, 50) { false }
    }

    /** Taps the words [link] of a shown text that holds them as a link (a ClickableSpan), as a tap on them does. */
    fun tapLink(link: String) {
        awaitMain(5_000, 50) { roots().flatMap { all(it) }.any { it is TextView && it.isShown && link in it.text.toString() } }
        val view = roots().flatMap { all(it) }.first { it is TextView && it.isShown && link in it.text.toString() } as TextView
        val text = view.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).first { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == link }.onClick(view)
        awaitMain(200, 50) { false }
    }

    /** Touches the view with [id] (or the part of it that listens to clicks) once it shows and is enabled: a control by its id. */
    fun tapView(id: Int) {
        fun target() = screen()?.view?.findViewById<View>(id)?.takeIf { it.isShown }?.let { v -> all(v).firstOrNull { it.hasOnClickListeners() } }
        awaitMain(5_000, 50) { target()?.isEnabled == true }
        touchView(checkNotNull(target()?.takeIf { it.isEnabled }) { "no enabled view $id on screen: ${texts()}" })
        awaitMain(200, 50) { false }
    }

    /** Types into the n-th visible text field of the screen on top. */
    fun type(value: String, index: Int = 0) {
        val fields = roots().flatMap { all(it) }.filterIsInstance<EditText>().filter { it.isShown }
        fields[index].setText(value)
        awaitMain(300, 50) { false }
    }

    /** Types an SMS [code] into the code cells, a digit a cell. */
    fun typeCode(code: String) = code.forEachIndexed { i, digit -> type("$digit", i) }

    /** Waits until the SDK's activity has finished and hands its result back to the app, as the system does. */
    fun finish(timeoutMillis: Long = 10_000): Any? {
        awaitMain(timeoutMillis, 50) { sdk.get().isFinishing }
        check(sdk.get().isFinishing) { "SDK still open: ${screen()} ${texts()}" }
        shadowOf(host.get()).callOnActivityResult(requestCode, shadowOf(sdk.get()).resultCode, shadowOf(sdk.get()).resultIntent)
        close()
        return result
    }

    /** Closes both activities, so no frame or polling stays scheduled for later tests. */
    fun close() {
        if (!sdk.get().isDestroyed) sdk.pause().stop().destroy()
        if (app == null && !host.get().isDestroyed) host.pause().stop().destroy()
        awaitMain(300) { false }
    }

    private fun dialogs(fm: FragmentManager): List<Dialog> = fm.fragments.flatMap { f ->
        listOfNotNull((f as? DialogFragment)?.dialog?.takeIf { it.isShowing }) + dialogs(f.childFragmentManager)
    }

    private fun roots(): List<View> =
        dialogs(sdk.get().supportFragmentManager).map { it.window!!.decorView } + listOfNotNull(screen()?.view)

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(v: View): List<String> = all(v).filter { it is TextView && it.isShown && it.text.isNotEmpty() }.map { (it as TextView).text.toString().replace('\u00A0', ' ').replace('\u202F', ' ') }
}
