package ru.zalvovik.newwallet.presentation.identification

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.composeClick
import ru.zalvovik.common.testing.composeClickable
import ru.zalvovik.common.testing.composeTexts
import ru.zalvovik.common.testing.findScreen
import ru.zalvovik.common.testing.launchApp
import ru.zalvovik.common.testing.launchSignedIn
import ru.zalvovik.common.testing.swipeIntoView
import ru.zalvovik.common.testing.touch
import ru.zalvovik.common.testing.touchAt
import ru.zalvovik.features.identification.api.IdentificationParams
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.features.settings.impl.presentation.SettingsFragment
import ru.zalvovik.model.profile.VerificationStatus
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.feature.emailconfirmationdialog.EmailConfirmationDialogFragment
import ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.finalscreen.presentation.EsiaDigitalProfileFinalFragment
import ru.zalvovik.newwallet.feature.identification.esiadigitalprofile.presentation.EsiaDigitalProfileFragment
import ru.zalvovik.newwallet.feature.identification.onlineform.presentation.InputView
import ru.zalvovik.newwallet.feature.identification.onlineform.presentation.OnlineFormFragment
import ru.zalvovik.newwallet.feature.identification.onlineform.presentation.dialogs.StartDatePickerDialog
import ru.zalvovik.newwallet.feature.identification.result.IdentificationResultFragment
import ru.zalvovik.newwallet.presentation.activity.ZalvovikMainActivity
import ru.zalvovik.newwallet.presentation.identification.bottomsheet.esia.EsiaDigitalProfileMistakesSheet
import ru.zalvovik.newwallet.presentation.identification.bottomsheet.onlineform.OnlineFormStepsSheet
import ru.zalvovik.newwallet.presentation.identification.instruction.InstructionFragment
import ru.zalvovik.newwallet.presentation.identification.servicepoints.ServicePointsFragment
import ru.zalvovik.newwallet.presentation.identification.web.WebIdentificationFragment
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/**
 * Identification jobs, on screen: each method the server offers opens its own flow (in person, the online form, whose
 * titled fields and INN/SNILS tabs send a SNILS and whose birth date's icon opens the date picker,
 * ESIA in a web page that ends on the server's stop URL, the ESIA digital profile form, whose fields reach the server
 * as the titles they show say and whose SNILS link, scrolled to on a small phone, puts a SNILS in place of the name and
 * passport fields and sends it instead of the passport); a full identification first
 * asks an unconfirmed e-mail to be confirmed; below the methods, the page scrolls to the limits and to the non-residents'
 * help link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdentificationFragmentTest {
    private val server = StubServer.start(18080)
    private lateinit var controller: ActivityController<ZalvovikMainActivity>
    private val activity get() = controller.get()

    @After
    fun stop() {
        controller.pause().stop().destroy()
        awaitMain(500) { false }
        server.stop()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private inline fun <reified T : androidx.fragment.app.Fragment> awaitScreen(): View {
        awaitMain(10_000) { findScreen<T>(activity.supportFragmentManager)?.view != null }
        return findScreen<T>(activity.supportFragmentManager)!!.requireView()
    }

    /** Opens identification for a new customer (e-mail confirmed or not) and touches [method] on the page [tab]. */
    private fun tapMethod(phone: String, tab: Int, method: String, emailConfirmed: Boolean = true) {
        val view = openIdentification(phone, emailConfirmed)
        view.requireViewById<TabLayout>(R.id.identificationTabContainer).getTabAt(tab)!!.select()
        touchRow(view.requireViewById(R.id.identificationItems), method)
    }

    /** Opens identification for a new customer (e-mail confirmed or not), as the main tab's account does. */
    private fun openIdentification(phone: String, emailConfirmed: Boolean = true): View {
        server.addAccount(phone, "1234", "user@example.com")
        if (emailConfirmed) server.confirmEmail(phone)
        val singleton = TestGraph.app()
        controller = launchApp()
        TestGraph.signIn(singleton, StubWallet(server), phone)
        // The main tab loads the customer (its e-mail state included), as after a sign-in.
        singleton.mainRouter().newRootScreen((singleton.tabsRouterProvider.get() as TabsRouter).getTabScreen(SelectedTab.Main))
        awaitMain(15_000) { "+7 (900) 555-11-3${phone.last()}" in composeTexts(activity.window.decorView) }
        singleton.identificationNavigation().navigateTo(IdentificationParams(VerificationStatus.ANONYMOUS))
        awaitMain(15_000) { findScreen<IdentificationFragment>(activity.supportFragmentManager)?.view?.findViewById<View>(R.id.identificationTabContainer)?.isShown == true }
        return findScreen<IdentificationFragment>(activity.supportFragmentManager)!!.requireView()
    }

    /** Touches the row of [method] in the identification page's list once it shows. */
    private fun touchRow(methods: RecyclerView, method: String) {
        fun row() = (0 until methods.childCount).map { methods.getChildAt(it) }.firstOrNull { method in texts(it) }
        awaitMain(10_000, 20, "the '$method' row") { row() != null }
        touch(row()!!.requireViewById<View>(R.id.identificationItemBackground))
    }

    /** Touches [words] of [text] where they are drawn, as a finger on a link does. */
    private fun touchWords(text: TextView, words: String) {
        val at = text.text.indexOf(words) + words.length / 2
        val line = text.layout.getLineForOffset(at)
        val origin = IntArray(2).also(text::getLocationInWindow)
        val x = origin[0] + text.totalPaddingLeft + text.layout.getPrimaryHorizontal(at)
        val y = origin[1] + text.totalPaddingTop + (text.layout.getLineTop(line) + text.layout.getLineBottom(line)) / 2f
        touchAt(text.rootView, x, y)
    }

    /** Touches the form's send button once the filled form enables it. */
    private fun send(form: View, button: Int) {
        val send = form.requireViewById<View>(button)
        awaitMain { send.isEnabled }
        assertTrue("the form is filled", send.isEnabled)
        touch(send)
    }

    @Test
    fun theServicePointMethodShowsItsInstructionWhoseRowOpensTheServicePoints() {
        tapMethod("79005551131", 1, "В пункте обслуживания")
        val row = awaitScreen<InstructionFragment>().requireViewById<View>(R.id.identificationItemBackground)
        awaitMain(waitingFor = "the service points row") { row.isEnabled }
        touch(row)
        val web = awaitScreen<ServicePointsFragment>().requireViewById<WebView>(R.id.servicePointsWeb)
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.endsWith("/frontend/points"))
    }

    @Test
    fun thePassportMethodOpensTheOnlineFormWhichSendsASnils() {
        tapMethod("79005551132", 0, "Паспортные данные")
        val form = awaitScreen<OnlineFormFragment>()
        fun shown(text: String) = (form as ViewGroup).descendants.filterIsInstance<TextView>().filter { it.isShown && it.text.toString() == text }.toList()
        // Each field is titled, and the second document is chosen by the tabs: INN first, its box alone.
        val titles = listOf("Фамилия", "Имя", "Отчество", "Дата рождения", "Серия паспорта", "Номер паспорта")
        assertTrue(texts(form).toString(), (titles + "ИНН" + "СНИЛС").all { shown(it).isNotEmpty() } && shown("ИНН").size == 2 && shown("СНИЛС").size == 1)
        fun type(title: String, text: String) = shown(title).mapNotNull { it.parent as? InputView }.single().requireViewById<EditText>(R.id.inputEdit).setText(text)
        // The birth date is picked in the date picker that its calendar icon opens.
        val date = form.requireViewById<View>(R.id.onlineFormDate)
        touch(date.requireViewById<View>(R.id.inputIcon))
        fun picker() = findScreen<StartDatePickerDialog>(activity.supportFragmentManager)?.dialog as? DatePickerDialog
        awaitMain(2_000, waitingFor = "the date picker") { picker()?.isShowing == true }
        picker()!!.datePicker.updateDate(1990, 2, 5)
        touch(picker()!!.getButton(DialogInterface.BUTTON_POSITIVE))
        awaitMain(2_000, waitingFor = "the picked date in the field") { date.requireViewById<EditText>(R.id.inputEdit).text.isNotEmpty() }
        assertEquals("05.03.1990", date.requireViewById<EditText>(R.id.inputEdit).text.toString())
        (titles - "Дата рождения").zip(listOf("Петров", "Иван", "Сергеевич", "4510", "123456")).forEach { (title, text) -> type(title, text) }
        touch(shown("СНИЛС").single())
        awaitMain(2_000) { shown("СНИЛС").size == 2 }
        assertTrue("the SNILS box shows instead of the INN one: ${texts(form)}", shown("СНИЛС").size == 2 && shown("ИНН").size == 1)
        type("СНИЛС", "12345678901")
        send(form, R.id.sendButton)
        assertTrue(awaitScreen<IdentificationResultFragment>().isShown)
        assertEquals("12345678901", server.snils("79005551132"))
    }

    @Test
    fun withTheBalancePlatformThePassportMethodShowsTheFormsStepsFirst() {
        val phone = "79005551136"
        controller = launchSignedIn(server, phone) { server.confirmEmail(phone) } // the platform flag is the stub's default
        composeClick(activity.window.decorView, "bottomNavigationItem_account")
        awaitMain(10_000, 20) { composeClickable(activity.window.decorView, "+7 (900) 555-11-36") != null }
        composeClick(activity.window.decorView, "+7 (900) 555-11-36")
        touchRow(awaitScreen<IdentificationFragment>().requireViewById(R.id.identificationItems), "Паспортные данные")
        val steps = awaitScreen<OnlineFormStepsSheet>()
        val warning = steps.requireViewById<TextView>(R.id.secondStepDescription).text as Spanned
        assertEquals("Внимательно проверьте данные", warning.substring(0, warning.getSpanEnd(warning.getSpans(0, 1, StyleSpan::class.java)[0])))
        touch(steps.requireViewById<View>(R.id.confirmButton))
        assertTrue(awaitScreen<OnlineFormFragment>().isShown)
    }

    @Test
    fun whenTheMethodsCannotBeLoadedThePageOffersTheRetryInsteadOfEndlessProgress() {
        val phone = "79005551138"
        controller = launchSignedIn(server, phone)
        composeClick(activity.window.decorView, "bottomNavigationItem_account")
        awaitMain(10_000, 20) { composeClickable(activity.window.decorView, "+7 (900) 555-11-38") != null }
        server.stop() // the connection is lost before the page asks for its methods
        composeClick(activity.window.decorView, "+7 (900) 555-11-38")
        val view = awaitScreen<IdentificationFragment>()
        val placeholder = view.requireViewById<View>(R.id.identificationErrorPlaceholder)
        awaitMain(5_000) { placeholder.isShown }
        assertFalse("no endless progress", view.requireViewById<View>(R.id.identificationProgressBar).isShown)
        assertTrue("the retry placeholder shows", placeholder.isShown)
    }

    @Test
    fun esiaEndsOnTheStopUrlWithTheResult() {
        tapMethod("79005551133", 0, "Госуслуги")
        val web = awaitScreen<WebIdentificationFragment>().requireViewById<WebView>(R.id.webViewIdentification)
        awaitMain { shadowOf(web).lastLoadedUrl != null }
        // The device's browser engine: loads the page, which passes the customer and refreshes to the next page.
        val page = shadowOf(web).lastLoadedUrl
        val body = OkHttpClient().newCall(Request.Builder().url(page).build()).execute().use { it.body!!.string() }
        shadowOf(web).webViewClient.onPageFinished(web, page)
        awaitMain(500) { false }
        assertTrue("the flow goes on until the stop URL", findScreen<IdentificationResultFragment>(activity.supportFragmentManager) == null)
        shadowOf(web).webViewClient.onPageFinished(web, Regex("url=([^\"]+)").find(body)!!.groupValues[1])
        assertTrue(awaitScreen<IdentificationResultFragment>().isShown)
    }

    @Test
    @Config(qualifiers = "h640dp") // a phone's height: the form's send button, under its seven fields, is in sight
    fun theDigitalProfileFormIsSentAfterTheMistakesSheet() {
        tapMethod("79005551134", 1, "Госуслуги")
        touch(awaitScreen<EsiaDigitalProfileMistakesSheet>().requireViewById<View>(R.id.esiaMistakesConfirmButton))
        val form = awaitScreen<EsiaDigitalProfileFragment>()
        // Each field is found by the title the user reads over it.
        fun type(title: String, text: String) = (form as ViewGroup).descendants.filterIsInstance<InputView>()
            .single { it.requireViewById<TextView>(R.id.inputTitle).text.toString() == title }
            .requireViewById<EditText>(R.id.inputEdit).setText(text)
        type("Имя", "Иван")
        type("Фамилия", "Петров")
        type("Отчество", "Сергеевич")
        type("Серия паспорта", "4510")
        type("Номер паспорта", "123456")
        send(form, R.id.esiaFormSendButton)
        assertTrue(awaitScreen<EsiaDigitalProfileFinalFragment>().isShown)
        assertEquals("the surname reaches the server as the surname", "Иван Петров", server.customerName("79005551134"))
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp") // a small phone: the passport form is scrolled to its SNILS link
    fun theDigitalProfileFormSendsASnilsInsteadOfThePassport() {
        tapMethod("79005551137", 1, "Госуслуги")
        touch(awaitScreen<EsiaDigitalProfileMistakesSheet>().requireViewById<View>(R.id.esiaMistakesConfirmButton))
        val form = awaitScreen<EsiaDigitalProfileFragment>()
        val snils = form.requireViewById<View>(R.id.esiaFormSnils)
        val passport = listOf(R.id.esiaFormMiddleName, R.id.esiaFormFirstName, R.id.esiaFormLastName, R.id.esiaFormPassportSeries, R.id.esiaFormPassportNumber)
            .map { form.requireViewById<View>(it) }
        assertFalse("no SNILS field in passport mode", snils.isShown)
        val link = form.requireViewById<TextView>(R.id.esiaFormSnilsClickableText)
        swipeIntoView(link, form.requireViewById(R.id.digitalProfileNestedScroll))
        touchWords(link, activity.getString(R.string.esia_form_message_snils_clickable_part))
        awaitMain(2_000, waitingFor = "the SNILS field") { snils.isShown }
        assertTrue("no name or passport field in SNILS mode", passport.none { it.isShown })
        val edit = snils.requireViewById<EditText>(R.id.inputEdit)
        touch(edit)
        awaitMain(2_000, waitingFor = "the SNILS field's focus") { edit.hasFocus() }
        edit.setText("12345678901")
        send(form, R.id.esiaFormSendButton)
        assertTrue(awaitScreen<EsiaDigitalProfileFinalFragment>().isShown)
        // The stub refuses a SNILS sent with a passport.
        assertEquals("12345678901", server.snils("79005551137"))
    }

    @Test
    fun theLimitsAndTheNonResidentsHelpAreReachedOnTheScrolledPage() {
        val view = openIdentification("79005551137")
        val page = view.requireViewById<View>(R.id.identificationPage)
        val limits = view.requireViewById<RecyclerView>(R.id.identificationPaymentInfoItems)
        awaitMain(10_000, waitingFor = "the limits") { limits.childCount == 2 }
        swipeIntoView(limits, page)
        assertTrue(texts(limits).toString(), "Лимит в месяц" in texts(limits) && "Остаток на счёте" in texts(limits))
        val note = view.requireViewById<TextView>(R.id.nonresidentText)
        swipeIntoView(note, page)
        touchWords(note, activity.getString(R.string.identification_methods_nonresident_clickable_part))
        assertTrue(shadowOf(activity).nextStartedActivity?.dataString.orEmpty().endsWith("dlya-nerezidentov/"))
    }

    @Test
    fun fullIdentificationAsksToConfirmTheEmailFirst() {
        tapMethod("79005551135", 1, "В пункте обслуживания", emailConfirmed = false)
        val sheet = awaitScreen<EmailConfirmationDialogFragment>()
        val button = sheet.requireViewById<TextView>(R.id.emailConfirmationButton)
        assertTrue(button.text.toString(), button.text.isNotBlank())
        touch(button)
        assertTrue(awaitScreen<SettingsFragment>().isShown)
    }
}
