/*
 * Extends the base sheet for subclasses backed by a view model: the subclass supplies viewModel
 * and a BottomSheetContent that takes the state. onCreateView replaces the base composition,
 * collecting viewModel.stateFlow and recomposing BottomSheetContent with each new value inside the
 * theme and sheet container.
 */
package ru.zalvovik.core.ui.compose.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import ru.zalvovik.core.ui.compose.bottomsheet.components.BottomSheetContainer
import ru.zalvovik.core.ui.presentation.BaseViewModel3
import ru.zalvovik.core.ui.presentation.UiEffect
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme

abstract class StatefulComposeBottomSheetDialogFragment<
        VM : BaseViewModel3<*>,
        S : UiEffect> : BaseComposeBottomSheetFragment() {

    protected abstract val viewModel: VM

    @Suppress("FunctionName", "ComposableNaming")
    @Composable
    abstract fun BottomSheetContent(state: S)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                // Unlike the base class, no dictionary provider is set here and renderSheetContent
                // is not called.
                ZalvovikTheme(false) {
                    BottomSheetContainer {
                        // viewModel is first read during composition, so it must be usable once
                        // the view is created.
                        val state by viewModel.stateFlow.collectAsState()
                        // The cast is unchecked because of erasure. If S does not match the view
                        // model's state type, the ClassCastException surfaces inside
                        // BottomSheetContent.
                        BottomSheetContent(state as S)
                    }
                }
            }
        }
    }
}
