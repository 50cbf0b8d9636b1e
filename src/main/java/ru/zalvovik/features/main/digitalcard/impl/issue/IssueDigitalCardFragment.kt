/*
 * Hosts the digital card issue screen. newInstance packs IssueDigitalCardArgs into the arguments
 * bundle, and the initParams delegate reads them back. A Hilt factory builds the view model from
 * those args, and Content renders IssueDigitalCardContent from the state, sending both clicks to
 * the view model.
 */
package ru.zalvovik.features.main.digitalcard.impl.issue

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.zalvovik.core.ui.utils.withArguments
import ru.zalvovik.features.main.digitalcard.impl.issue.router.IssueDigitalCardArgs

internal class IssueDigitalCardFragment : DigitalCardIssueFragmentBase<IssueDigitalCardViewModel, IssueDigitalCardState>() {

    // Reads the screen arguments stored under "PARAMS_KEY"; there is no fallback value
    val initParams: IssueDigitalCardArgs by object : ReadOnlyProperty<Fragment, IssueDigitalCardArgs> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): IssueDigitalCardArgs {
            val bundle = thisRef.requireArguments()
            // Android 13 (API 33) added the class-typed getParcelable; older versions need the
            // deprecated untyped overload.
            val value = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("PARAMS_KEY", IssueDigitalCardArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<IssueDigitalCardArgs>("PARAMS_KEY")
            }
            // A missing bundle throws in requireArguments and a missing value throws here, so the
            // fragment must be created through newInstance.
            return value
                ?: throw UnsupportedOperationException("Require argument ${IssueDigitalCardArgs::class.java} is null")
        }
    }

    /**
     * The extras producer runs when the view model is first created, so initParams is read at that
     * point and the arguments must already be set.
     */
    override val viewModel: IssueDigitalCardViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<IssueDigitalCardViewModel.Factory> { factory ->
                factory.create(initParams)
            }
        }
    )

    @Composable
    override fun Content(state: IssueDigitalCardState) {
        // The first commit hides the tab bar here (bottomBarController.setVisible(false)); no such
        // controller is declared anywhere, so the tab bar stays as the tab host leaves it.
        IssueDigitalCardContent(
            state = state,
            onPrimaryButtonClick = viewModel::onIssueButtonClick,
            onFooterClick = viewModel::onOfferLinkClick
        )
    }

    companion object {

        /**
         * This key must match the one getValue reads, or initParams throws.
         */
        fun newInstance(params: IssueDigitalCardArgs): IssueDigitalCardFragment {
            return IssueDigitalCardFragment().withArguments("PARAMS_KEY" to params)
        }
    }
}
