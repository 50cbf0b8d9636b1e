/*
 * View-based counterpart of the Compose base fragment. It inflates layoutResId and registers
 * itself as the LiveData observer of viewModel.state. Each value is cast to S and goes through
 * render into renderState. Back handling, retryFlow observation and the navigation bar color come
 * from overridable members, and onViewCreated also lays the content out behind the system bars.
 */
package ru.zalvovik.core.ui.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.zalvovik.core.navigation.ActivityResultHost
import ru.zalvovik.core.navigation.ActivityResultLauncherProvider
import ru.zalvovik.core.ui.R
import ru.zalvovik.core.ui.utils.ThemeMode

/**
 * S is contravariant because it is only consumed. The fragment itself is the state Observer.
 */
abstract class BaseViewFragment<VM : BaseViewModel2<*>, in S : UiState> : Fragment(), Observer<Any?>,
    ActivityResultLauncherProvider {

    abstract val viewModel: VM

    @get:LayoutRes
    abstract val layoutResId: Int

    open var theme = ThemeMode.DARK
        set(value) {
            field = value

            insetsController.setAppearanceLightStatusBars(field == ThemeMode.DARK)
        }
    open val defaultTheme = ThemeMode.DARK
    val insetsController: WindowInsetsControllerCompat by lazy {
        WindowInsetsControllerCompat(requireActivity().window, requireActivity().window.decorView)
    }

    /**
     * Resolved lazily from the layoutBackground color resource on the first call in onViewCreated;
     * override it to use another color.
     */
    @get:ColorInt
    open val navigationBarColor: Int by lazy { requireContext().getColor(R.color.layoutBackground) }

    open val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!onBackPressed()) { viewModel.onBackPressed() }
        }
    }

    abstract fun renderState(state: S)

    /**
     * Hook called for every state value; override to add work around renderState.
     */
    open fun render(state: S) {
        renderState(state)
    }

    open fun onBackPressed(): Boolean = false

    override fun getActivityResultLauncher(key: String): ActivityResultLauncher<*>? {
        return null
    }

    /**
     * Unlike the Compose base, no strings API is fetched here.
     */
    override fun onAttach(context: Context) {
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeNavigationEvents()
        viewModel.onCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(layoutResId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()

        // Lay the content out behind the system bars
        with(activity.findViewById<View>(android.R.id.content)!!) {
            systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        // BaseActivity that reports fullscreen leaves the status bar appearance as it is.
        // Non-fullscreen BaseActivity, or any other activity through the elvis branch, gets it
        // from theme.
        val activityAsBase = activity as? BaseActivity<*, *>
        activityAsBase?.let {
            val isFullscreen = it.isFullscreen()

            if (!isFullscreen) {
                insetsController.setAppearanceLightStatusBars(theme == ThemeMode.DARK)
            }
        } ?: insetsController.setAppearanceLightStatusBars(theme == ThemeMode.DARK)

        insetsController.setAppearanceLightNavigationBars(defaultTheme == ThemeMode.DARK)

        configureNavigationBar()

        // Tied to the view lifecycle, so the observer is removed with the view. A recreated view
        // receives the latest value again and re-renders.
        viewModel.state.observe(viewLifecycleOwner, this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    private fun observeNavigationEvents() {
        // Each retryFlow value toggles the host's loading indicator and schedules runRetry once
        // the host is ready. Activities that are not an ActivityResultHost ignore it.
        viewModel.retryFlow
            .onEach { loading ->
                val activity = activity
                if (activity is ActivityResultHost) {
                    activity.setLoadingVisible(loading)
                    activity.runWhenReady { viewModel.runRetry() }
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun configureNavigationBar() {
        parentFragment
        // The color goes on the activity window, shared with other fragments.
        requireActivity().window.navigationBarColor = navigationBarColor
    }

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Unchecked cast: a value of the wrong type fails inside renderState, not here.
        render(value as S)
    }

}
