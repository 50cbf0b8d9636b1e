/*
 * Hosts the notification prompt in a fragment and wires its two buttons to the presenter and the
 * system permission dialog. Tapping enable launches the POST_NOTIFICATIONS request, and the
 * system's answer returns asynchronously through the launcher callback to onPermissionResult.
 * Tapping close calls onRequestPermission. Back presses are consumed and do nothing.
 */
package ru.zalvovik.features.notification.request.impl.presentation

import android.Manifest
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import ru.zalvovik.core.ui.presentation.NoOpEffect

internal class EnableNotificationsFragment : HiltBaseFragment<NotificationRequestPresenter, NoOpEffect>() {

    companion object {
        /**
         * Builds an instance with no arguments.
         */
        fun create() = EnableNotificationsFragment()
    }

    /**
     * Obtained through viewModels(), so the presenter is scoped to this fragment and survives
     * configuration changes.
     */
    override val viewModel: NotificationRequestPresenter by viewModels()

    // Back navigation is blocked on this screen.
    override val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {}
    }

    /**
     * Activity result launchers must be registered before the fragment is started, so this one is
     * a property initializer rather than being created on each click.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        viewModel.onPermissionResult(isGranted)
    }

    @Composable
    override fun Content(event: NoOpEffect?) {
        // The event parameter is ignored.
        EnableNotificationsContent(
            onEnableClick = { requestNotificationPermission() },
            onCloseClick = viewModel::onRequestPermission,
        )
    }

    /**
     * launch() returns at once; the grant result reaches onPermissionResult later, so
     * onPermissionDenied (which logs the enable tap) always runs before it.
     */
    private fun requestNotificationPermission() {
        val permission = Manifest.permission.POST_NOTIFICATIONS
        permissionLauncher.launch(permission)
        viewModel.onPermissionDenied()
    }
}
