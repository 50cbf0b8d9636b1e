/*
 * Bottom sheet for card reissue. It reads ReissueParams from its arguments and hands them to a
 * Hilt assisted factory to build its view model. It renders the view model state through Compose
 * content and reports its outcome under REISSUE_RESULT_KEY: false when the sheet is cancelled, and
 * true on each refreshFlow emission. After a true result it asks the view model to go back.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.zalvovik.core.ui.utils.withArguments
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation.model.ReissueParams

internal class ReissueBottomSheetFragment : ReissueBaseFragment<ReissueBottomSheetViewModel, ReissueBottomSheetState>() {

    companion object {
        fun newInstance(
            reissueParams: ReissueParams,
        ): ReissueBottomSheetFragment = ReissueBottomSheetFragment().withArguments(
            REISSUE_PARAMS_KEY to reissueParams,
        )
    }

    /**
     * The parcel is read again on each access. API 33 and above use the typed getParcelable, older
     * versions the deprecated form. A missing value throws UnsupportedOperationException.
     */
    private val initParams: ReissueParams by object : ReadOnlyProperty<Fragment, ReissueParams> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): ReissueParams {
            val arguments = thisRef.requireArguments()
            val params = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable(REISSUE_PARAMS_KEY, ReissueParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<ReissueParams>(REISSUE_PARAMS_KEY)
            }
            return params
                ?: throw UnsupportedOperationException("Require argument ${ReissueParams::class.java} is null")
        }
    }

    /**
     * The creation callback passes initParams to the factory, so the params must already be in the
     * arguments when the view model is first accessed.
     */
    override val viewModel: ReissueBottomSheetViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ReissueBottomSheetViewModel.ReissueBottomSheetViewModelFactory> { factory ->
                factory.create(initParams)
            }
        },
    )

    @Composable
    override fun BottomSheetContent(state: ReissueBottomSheetState) {
        ReissueBottomSheetContent(
            title = state.title,
            textBlocks = state.textBlocks,
            onButtonClick = viewModel::startReissueFlow,
            onLinkClick = viewModel::openLink,
            isLoading = state.isLoading,
        )
    }

    override fun onCancel(dialog: DialogInterface) {
        // The result key doubles as the bundle key. False marks a cancelled sheet.
        setFragmentResult(REISSUE_RESULT_KEY, bundleOf(REISSUE_RESULT_KEY to false))
        super.onCancel(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collected in the fragment's lifecycleScope, so collection runs until the fragment itself
        // is destroyed.
        viewModel.refreshFlow
            .onEach {
                // True reports that reissue finished; onBackPressed then closes the sheet.
                setFragmentResult(REISSUE_RESULT_KEY, bundleOf(REISSUE_RESULT_KEY to true))
                viewModel.onBackPressed()
            }
            .launchIn(lifecycleScope)
    }
}

private const val REISSUE_PARAMS_KEY = "REISSUE_PARAMS_KEY"
const val REISSUE_RESULT_KEY = "REISSUE_RESULT_KEY"
