/*
 * Base fragment that shows a view model's state through Compose and forwards lifecycle and back
 * events to that view model. onAttach registers the back callback and fetches the strings API from
 * a Hilt entry point. onCreate starts collecting the loading flow before calling
 * viewModel.onCreate. onCreateView builds a ComposeView that reads stringsApi, so stringsApi must
 * already be set in onAttach. The composition collects stateFlow and passes each value to Content.
 * onViewCreated and onResume set system bar appearance on the activity window, which every
 * fragment of that activity shares.
 */
package ru.zalvovik.core.ui.presentation

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.zalvovik.core.navigation.ActivityResultHost
import ru.zalvovik.core.navigation.ActivityResultLauncherProvider
import ru.zalvovik.core.ui.compose.provider.strings.localDictionaryManager
import ru.zalvovik.core.ui.compose.provider.strings.di.StringsDependencies
import ru.zalvovik.core.ui.utils.ThemeMode
import ru.zalvovik.lapi.api.LocalStringsApi
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme

abstract class BaseComposeFragment<VM : BaseViewModel3<*>, S : UiEffect> : Fragment(),
    ActivityResultLauncherProvider {

    abstract val viewModel: VM

    /**
     * The setter reapplies the status bar appearance at once, passing true only for DARK. Because
     * it goes through insetsController, setting it before the fragment is attached throws from
     * requireActivity.
     */
    open var theme = ThemeMode.DARK
        set(value) {
            field = value

            insetsController.setAppearanceLightStatusBars(field == ThemeMode.DARK)
        }
    /**
     * Used once in onViewCreated for the navigation bar appearance; unlike theme, changing it
     * later has no effect.
     */
    open val defaultTheme: ThemeMode = ThemeMode.DARK
    /**
     * Lazy so the window is looked up on first use, when the fragment is attached.
     */
    val insetsController: WindowInsetsControllerCompat by lazy {
        WindowInsetsControllerCompat(requireActivity().window, requireActivity().window.decorView)
    }

    /**
     * Assigned in onAttach; the composition in onCreateView reads it, and any read before onAttach
     * throws UninitializedPropertyAccessException.
     */
    lateinit var stringsApi: LocalStringsApi

    /**
     * Written to the window in onResume on API 29+, and reset to false in onPause.
     */
    open val isContrastEnforced: Boolean = false

    /**
     * Registered with this fragment as lifecycle owner, so the dispatcher calls it only while the
     * fragment is started. Back goes to the view model only when onBackPressed returns false.
     */
    open val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!onBackPressed()) { viewModel.onBackPressed() }
        }
    }

    @Composable
    abstract fun Content(state: S)

    /**
     * Return true to consume back here and keep the view model from seeing it.
     */
    open fun onBackPressed(): Boolean = false

    override fun getActivityResultLauncher(key: String): ActivityResultLauncher<*>? {
        return null
    }

    /**
     * Writes to the activity window, so the last fragment to call this sets the color for all of
     * them.
     */
    fun configureNavigationBar() {
        parentFragment
        requireActivity().window.navigationBarColor = Color.TRANSPARENT
    }

    /**
     * The callback and stringsApi are both set up before super.onAttach runs.
     */
    override fun onAttach(context: Context) {
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)

        stringsApi = EntryPointAccessors.fromFragment(this, StringsDependencies::class.java).api

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection of loading is launched before the view model's onCreate is called.
        observeNavigationEvents()
        viewModel.onCreate()
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // testTagsAsResourceId exposes Compose test tags as view resource ids for UI automation.
        val view: ComposeView = ComposeView(requireContext()).apply {
            setContent {
                CompositionLocalProvider(localDictionaryManager provides stringsApi) {
                    ZalvovikTheme(false) {
                        Surface(modifier = Modifier.semantics { testTagsAsResourceId = true }) {
                            // collectAsState starts from the flow's current value and recomposes
                            // on each emission.
                            val state by viewModel.stateFlow.collectAsState()

                            // The cast to S is unchecked, so a mismatched state type only fails
                            // where Content uses the value.
                            Content(state as S)
                        }
                    }
                }
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        insetsController.setAppearanceLightStatusBars(theme == ThemeMode.DARK)
        insetsController.setAppearanceLightNavigationBars(defaultTheme == ThemeMode.DARK)

        configureNavigationBar()
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()

        // isNavigationBarContrastEnforced exists only from Android Q (API 29).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requireActivity().window.isNavigationBarContrastEnforced = isContrastEnforced
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requireActivity().window.isNavigationBarContrastEnforced = false
        }
    }

    /**
     * For each loading value, true or false, an ActivityResultHost activity toggles its loading
     * indicator and schedules executePendingAction through runWhenReady. Any other activity drops
     * the value. This runs in lifecycleScope, so it lasts until the fragment is destroyed rather
     * than only while it is started.
     */
    fun observeNavigationEvents() {

        viewModel.loading
            .onEach { loading ->
                val activity = activity
                if (activity is ActivityResultHost) {
                    activity.setLoadingVisible(loading)
                    activity.runWhenReady { viewModel.executePendingAction() }
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Collection stops below minActiveState and restarts above it, so a cold flow runs again on
     * each restart.
     */
    fun <T> Flow<T>.observeWithLifecycle(
        minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
        block: suspend (T) -> Unit
    ) {
        flowWithLifecycle(lifecycle, minActiveState)
            .onEach { block(it) }
            .launchIn(lifecycleScope)
    }
}
