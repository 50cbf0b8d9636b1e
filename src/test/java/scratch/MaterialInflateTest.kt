package scratch

import android.view.LayoutInflater
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MaterialInflateTest {
    @Test
    fun inflate() {
        val a = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).get()
        a.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val ctx = android.view.ContextThemeWrapper(a, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val b = com.google.android.material.button.MaterialButton(ctx)
        println("OK " + b)
        val v = LayoutInflater.from(ctx).inflate(a.resources.getIdentifier("cp_component_button", "layout", a.packageName), null)
        println("OK " + v)
    }
}
