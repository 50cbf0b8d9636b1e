package ru.zalvovik.wallet.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.startup.InitializationProvider
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.zalvovik.newwallet.presentation.activity.ZalvovikMainActivity
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.setUpAsDevice
import stubs.server.StubServer

/**
 * Starts the program: App and the launcher activity under Robolectric, against the stub server on
 * port 18080 (the api_endpoint_* settings name it). Prints the texts on screen and writes them and a
 * screenshot (`target/start-screen.txt` and `.png` under the working directory, build/app under
 * Maven, or the path in `-Dstart.screenshot`).
 * Selected by the README's start command; `-Dstart.seconds` sets how long the start may run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        // Online, with the readings WorkManager waits for before it runs the app's workers.
        RuntimeEnvironment.getApplication().setUpAsDevice()
        server = StubServer.start(18080)
        // A device creates the manifest's content providers at process start; Robolectric only on
        // first use. androidx.startup's provider runs the process-start initializer.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ru.zalvovik.wallet.androidx-startup")
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun start() {
        val controller = Robolectric.buildActivity(ZalvovikMainActivity::class.java).setup()
        val activity = controller.get()
        // The start runs coroutines on background dispatchers and posts back to the main looper:
        // let both run until the screen stops changing or the time is up.
        val deadline = System.currentTimeMillis() + (System.getProperty("start.seconds") ?: "15").toLong() * 1000
        var last = ""
        var stableRounds = 0
        while (System.currentTimeMillis() < deadline && stableRounds < 10) {
            Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idle()
            val now = screenTexts(activity.window.decorView).joinToString("\n")
            stableRounds = if (now == last && now.isNotEmpty()) stableRounds + 1 else 0
            last = now
        }
        val root = activity.window.decorView
        val file = File(System.getProperty("start.screenshot") ?: "target/start-screen.png")
        writeScreenshot(root, file)
        // Maven keeps a test's printout in its report file, so the texts go beside the screenshot too.
        val report = listOf("=== Screen of ${activity.javaClass.simpleName} ===") + screenTexts(root) +
            "=== Screenshot: ${file.absolutePath} ==="
        report.forEach { println(it) }
        File(file.absoluteFile.parentFile, file.nameWithoutExtension + ".txt").writeText(report.joinToString("\n", postfix = "\n"))
    }

    /** Visible texts: TextViews of the view tree and the Text / EditableText of Compose nodes. */
    private fun screenTexts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is ViewRootForTest) {
                collect(v.semanticsOwner.unmergedRootSemanticsNode, out)
            }
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.isNotBlank()) out += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.isNotBlank()) out += it.text }
        node.children.forEach { collect(it, out) }
    }

    private fun writeScreenshot(view: View, file: File) {
        val width = view.width.takeIf { it > 0 } ?: 1080
        val height = view.height.takeIf { it > 0 } ?: 2340
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
