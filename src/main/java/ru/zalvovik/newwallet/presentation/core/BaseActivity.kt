/*
 * Base activity that connects a view model's state stream to rendering and attaches a Cicerone
 * navigator while the activity is resumed. Each state value arrives in onChanged, passes through
 * the overridable renderState and ends in the subclass's render. The navigator targets the main
 * container; it is set in onResumeFragments and removed in onPause. The current state is written
 * to the saved-instance bundle.
 */
package ru.zalvovik.newwallet.presentation.core

import android.content.Context
import android.os.Bundle
import android.os.LocaleList
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import java.util.Locale
import ru.zalvovik.core.navigation.ActivityResultLauncherProvider
import ru.zalvovik.core.navigation.AppNavigator
import ru.zalvovik.newwallet.ResourceIds as IdResources
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.NavigatorHolder

abstract class BaseActivity<VM : BaseViewModel, S : BaseState> : AppCompatActivity(), Observer<S>,
    ActivityResultLauncherProvider {

    // Forces the Russian locale for the activity's resources
    override fun attachBaseContext(newBase: Context) {
        val newOverride = newBase.resources.configuration
        newOverride.setLocales(LocaleList(Locale("ru")))
        // The base context is replaced by one built from the modified configuration, so resources
        // resolve in that locale.
        super.attachBaseContext(newBase.createConfigurationContext(newOverride))
    }

    companion object BaseActivityCompanion {

        private const val VIEW_STATE = "VIEW_STATE"
    }

    abstract fun getViewModel(): BaseViewModel

    abstract fun getNavigatorHolder(): NavigatorHolder

    abstract fun render(state: BaseState)

    /**
     * Returns null for every key unless a subclass overrides it.
     */
    override fun getActivityResultLauncher(key: String): ActivityResultLauncher<*>? {
        return null
    }

    /**
     * Built lazily on the first onResumeFragments and reused afterwards.
     */
    private val navigator: Navigator by lazy {
        AppNavigator(
            this,
            IdResources.main_container
        )
    }

    /**
     * Open so subclasses can act on a state before or instead of calling render.
     */
    open fun renderState(state: BaseState) {
        render(state)
    }

    override fun onChanged(t: S) {
        renderState(t)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getViewModel().getViewState().c(this, this)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        getNavigatorHolder().setNavigator(navigator)
    }

    /**
     * Removing the navigator before super.onPause keeps commands from reaching a paused activity.
     */
    override fun onPause() {
        getNavigatorHolder().removeNavigator()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the view model's current state under VIEW_STATE; a null value is written if no
        // state has been emitted.
        outState.putParcelable(VIEW_STATE, getViewModel().getViewState().value)
        super.onSaveInstanceState(outState)
    }
}
