/*
 * Draws the main toolbar from a MainToolbarState and sends the toolbar's blocked, notification and
 * QR taps back to MainToolbarViewModel. The view model comes from the viewModels delegate, and the
 * binding is read from the fragment's view, which is inflated from layoutId.
 */
package ru.zalvovik.newwallet.feature.main.components.toolbar

import androidx.fragment.app.viewModels
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.databinding.FragmentMainToolbarBinding
import ru.zalvovik.newwallet.utils.viewBinding

class MainToolbarFragment : ToolbarBaseFragment<MainToolbarViewModel, MainToolbarState>() {

    override val viewModel by viewModels<MainToolbarViewModel>()
    private val binding by viewBinding(FragmentMainToolbarBinding::bind)

    override val layoutId: Int
        get() = R.layout.fragment_main_toolbar

    /**
     * Each call sets every toolbar property and listener again from the full state, so render can
     * run repeatedly with any state; balance is not drawn here.
     */
    override fun render(state: MainToolbarState) = with(binding.toolbar) {
        setToolbarPhone(state.phone)
        setUserBlocked(state.isBlocked) {
            viewModel.onBlockedClicked()
        }
        status = state.statusType
        setOnNotificationClick {
            viewModel.onNotificationsClicked()
        }
        // The QR listener is attached only while scanning is enabled; otherwise just the icon is
        // hidden.
        if (state.isQrScannerEnabled) {
            setOnQrClick {
                viewModel.onQrClicked()
            }
            isQrIconVisible = true
        } else {
            isQrIconVisible = false
        }
        isNotifyBadgeVisible = state.isVisibleBadgeNotification
    }
}
