/*
 * Base fragment that shows Compose content inside the app theme and redraws it from the view
 * model's state flow. A back press goes first to the subclass hook onBackPressed; when that
 * returns false, it goes to the view model, whose default sends its router back. From onCreate the
 * fragment collects the view model's loading flags and passes them to the host activity's loading
 * overlay. When the host is ready, the view model hides loading, which also runs any stored retry.
 */
package ru.zalvovik.newwallet.presentation.core.compose

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.semantics
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.zalvovik.core.navigation.ActivityResultHost
import ru.zalvovik.core.navigation.ActivityResultLauncherProvider
import ru.zalvovik.core.ui.presentation.UiState
import ru.zalvovik.core.ui.utils.ThemeMode
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme

abstract class BaseComposeFragment<VM : BaseViewModel, S : UiState> : Fragment(),
    ActivityResultLauncherProvider {

    abstract val viewModel: VM

    open var theme: ThemeMode = ThemeMode.DARK

    open val defaultTheme: ThemeMode = ThemeMode.DARK

    /**
     * Lazy because it needs the activity window. It is first read in onViewCreated, when the
     * fragment is attached.
     */
    val insetsController: WindowInsetsControllerCompat by lazy {
        WindowInsetsControllerCompat(
            requireActivity().window,
            requireActivity().window.decorView
        )
    }

    open val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!onBackPressed()) {
                viewModel.onBackPressed()
            }
        }
    }

    override fun getActivityResultLauncher(key: String): ActivityResultLauncher<*>? = null

    override fun onAttach(context: Context) {
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is at least started. It is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
        super.onAttach(context)
    }

    open fun onBackPressed(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeNavigation()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            ZalvovikTheme(false) {
                Surface(
                    modifier = Modifier.semantics {
                        @OptIn(ExperimentalComposeUiApi::class)
                        testTagsAsResourceId = true
                    }
                ) {
                    val state by viewModel.state.collectAsState()
                    // The flow is typed as UiState, so this cast assumes the view model only emits
                    // S. Any other state type throws ClassCastException here.
                    renderContent(state as S)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each bar gets the light appearance (dark icons) only when its setting is DARK: the
        // status bar follows theme and the navigation bar follows defaultTheme.
        insetsController.isAppearanceLightStatusBars = theme == ThemeMode.DARK
        insetsController.isAppearanceLightNavigationBars = defaultTheme == ThemeMode.DARK

        setTransparentNavigationBar()
    }

    private fun setTransparentNavigationBar() {
        parentFragment.run {
            requireActivity().window.navigationBarColor = Color.TRANSPARENT
        }
    }

    @Composable
    abstract fun renderContent(state: S)

    private fun observeNavigation() {
        viewModel.events.onEach { show ->
            (activity as? ActivityResultHost)?.run {
                setLoadingVisible(show)
                runWhenReady { viewModel.hideLoading() }
            }
        }.launchIn(lifecycleScope)
    }
}
