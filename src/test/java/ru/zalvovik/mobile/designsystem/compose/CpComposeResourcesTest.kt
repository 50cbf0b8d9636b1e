/*
 * Renders each design-system component in its own Robolectric ComponentActivity under the light
 * ZalvovikTheme and inspects it through Compose semantics. It checks texts, nodes found by test
 * tag, span styles, content descriptions, clickability and one real pixel drawn in native graphics
 * mode. The resources provider is started before anything is shown, and every activity that show
 * opens is recorded so the @After can close it.
 */
package ru.zalvovik.mobile.designsystem.compose

import android.content.ContentProvider
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.closeApp
import ru.zalvovik.common.testing.composeClickable
import ru.zalvovik.mobile.designsystem.compose.colors.ZalvovikLightColors
import ru.zalvovik.mobile.designsystem.compose.components.alienerror.AlienErrorComponent
import ru.zalvovik.mobile.designsystem.compose.components.captcha.CpCaptchaComponent
import ru.zalvovik.mobile.designsystem.compose.components.notificationinline.CpDangerNotificationInlineComponent
import ru.zalvovik.mobile.designsystem.compose.components.notificationinline.CpNeutralNotificationInlineComponent
import ru.zalvovik.mobile.designsystem.compose.components.notificationinline.CpWarningNotificationInlineComponent
import ru.zalvovik.mobile.designsystem.compose.components.paymenttimer.CpPaymentTimerComponent
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme

/**
 * The design system's Compose resources (the strings file and drawables under
 * assets/composeResources), read through the provider that the manifest names, as the screens
 * that embed these components show them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CpComposeResourcesTest {

    /** A device creates the manifest's providers at process start; Robolectric only when asked. */
    @Before
    fun startResourcesProvider() {
        // Looks the provider up by authority in the manifest; the !! fails setup at once if no
        // provider is declared there.
        val info = RuntimeEnvironment.getApplication().packageManager
            .resolveContentProvider("ru.zalvovik.wallet.resources.AndroidContextProvider", 0)!!
        // The class is loaded by the name the manifest gives, and Robolectric instantiates it and
        // runs its onCreate under that authority.
        Robolectric.setupContentProvider(Class.forName(info.name).asSubclass(ContentProvider::class.java), info.authority)
    }

    /**
     * JUnit makes a new instance for each test, so each test closes only the activities it opened
     * through show.
     */
    private val shown = mutableListOf<ActivityController<ComponentActivity>>()

    /** The timer ticks for ever: its activities are closed so no frame of theirs stays scheduled for later tests. */
    @After
    fun closeActivities() {
        shown.forEach { it.closeApp() }
    }

    @Test
    fun errorScreenShowsItsImageAndTexts() {
        val root = show { AlienErrorComponent(onRetryClick = {}) }.root
        // The texts come in semantics pre-order, so their order in this list is part of the check.
        assertEquals(
            listOf(
                "Что-то пошло не так...",
                "Нет подключения к интернету. Проверьте, что в телефоне включены мобильные данные или Wi-Fi, и повторите попытку.",
                "Повторить попытку",
            ),
            texts(root)
        )
        val image = find(root) { it.config.getOrNull(SemanticsProperties.TestTag) == "error_image" }
        assertTrue("the vector image takes its size", image!!.size.height > 0)
    }

    @Test
    fun paymentTimerFormatsTheTimeLeftAndSaysWhenItIsOver() {
        // 90.5 seconds remain when the timer is built. The time spent before the text is read can
        // leave 90 or 89 whole seconds, so the pattern accepts both.
        val running = show { CpPaymentTimerComponent(expiredAt = System.currentTimeMillis() + 90_500) }
        assertTrue(texts(running.root).single().matches(Regex("Оплатите счёт в течение 01:(30|29)")))

        val over = show { CpPaymentTimerComponent(expiredAt = System.currentTimeMillis() - 1_000) }
        val finished = "Время оплаты истекло, начните заново"
        // Steps the main clock 100 ms at a time until the expired text replaces the countdown.
        awaitMain(clockStepMillis = 100) { texts(over.root).single() == finished } // "00:00" comes first
        assertEquals(finished, texts(over.root).single())
    }

    @Test
    fun aDisabledCaptchaTintsItsRefreshIconSubduedNotAsAnError() {
        // The captcha is disabled and has an empty 150×40 image, so the refresh icon's tint is
        // what gets checked.
        val captcha = show { CpCaptchaComponent(value = TextFieldValue(), onValueChange = {}, enabled = false, image = ImageBitmap(150, 40)) }
        val icon = find(captcha.root) { it.config.getOrNull(SemanticsProperties.TestTag) == "captcha_refresh_icon" }!!
        // Draws the whole Compose view into an ARGB bitmap; it has real pixels because the class
        // runs in native graphics mode.
        val shot = Bitmap.createBitmap(captcha.view.width, captcha.view.height, Bitmap.Config.ARGB_8888)
        captcha.view.draw(Canvas(shot))
        // The bitmap starts at the view's origin, so the icon's centre in root coordinates is also
        // its pixel position in the bitmap.
        val middle = icon.boundsInRoot.center
        assertEquals(ZalvovikLightColors.IconNeutralSubtle.toArgb(), shot.getPixel(middle.x.toInt(), middle.y.toInt()))
    }

    @Test
    fun aBoldWarningNotificationShowsItsTextInBold() {
        val notice = show { CpWarningNotificationInlineComponent(text = "Включите уведомления", isBoldText = true) }
        val text = find(notice.root) { it.config.getOrNull(SemanticsProperties.TestTag) == "notification_inline_description" }!!
        // The check passes if any span of the single text value carries bold weight.
        assertTrue(text.config[SemanticsProperties.Text].single().spanStyles.any { it.item.fontWeight == FontWeight.Bold })
    }

    @Test
    fun aDisabledNeutralNotificationsButtonsCannotBeTapped() {
        val notice = show { CpNeutralNotificationInlineComponent(text = "Пополните кошелёк", isDisabled = true) }
        // The tag doubles as the assertion message, so a failure names the button.
        listOf("notification_inline_action_button", "notification_inline_close_button").forEach { button ->
            assertEquals(button, null, composeClickable(notice.view, button))
        }
    }

    @Test
    fun aDangerNotificationsCloseButtonSaysItsDescription() {
        // Both the String and the AnnotatedString overloads are checked.
        listOf(
            show { CpDangerNotificationInlineComponent(text = "Кошелёк заблокирован", closeDescription = "Закрыть") },
            show { CpDangerNotificationInlineComponent(text = AnnotatedString("Кошелёк заблокирован"), closeDescription = "Закрыть") },
        ).forEach { notice ->
            val close = find(notice.root) { it.config.getOrNull(SemanticsProperties.TestTag) == "notification_inline_close_button" }!!
            assertEquals(listOf("Закрыть"), close.config.getOrNull(SemanticsProperties.ContentDescription))
        }
    }

    private fun show(content: @Composable () -> Unit): ViewRootForTest {
        // Each call opens a new activity, so components shown in one test never share a window.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { shown += it }.get()
        activity.setContent { ZalvovikTheme(darkTheme = false, content = content) }
        // Five 100 ms steps of the paused main looper let composition, layout and the first frames
        // run before the tree is read.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        // This throws if the window holds no Compose view.
        return composeRoot(activity.window.decorView)!!
    }

    /**
     * The unmerged tree keeps each node's own texts and test tags instead of folding them into
     * their clickable parents.
     */
    private val ViewRootForTest.root: SemanticsNode get() = semanticsOwner.unmergedRootSemanticsNode

    /**
     * Searches the view hierarchy depth-first and returns the first Compose root it meets, taking
     * children in order.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Collects in pre-order: a node's own texts come before its children's, and the children are
     * taken in order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * Searches in pre-order; the first matching node wins, and null means nothing matched.
     */
    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (match(node)) node else node.children.firstNotNullOfOrNull { find(it, match) }
}
