package ru.zalvovik.core.ui.presentation.bottomsheet

import android.os.Bundle
import android.view.View
import ru.zalvovik.core.ui.presentation.BaseViewModel2
import ru.zalvovik.core.ui.presentation.UiState

/**
 * Базовый класс BottomSheetDialogFragment с обработкой состояний.
 *
 */
abstract class StateBottomSheetFragment<VM : BaseViewModel2<*>, S : UiState> : BaseBottomSheetFragment() {

    /**
     * Вью-модель, за изменениями стейта которой наблюдает фрагмент в onViewCreated.
     */
    abstract val viewModel: VM

    /**
     * Функция для отображения состояния [state], которое вылавливает обзервер на [viewModel].
     */
    abstract fun renderState(state: S)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer stops with the view and a recreated view
        // registers a fresh observer instead of stacking one.
        @Suppress("UNCHECKED_CAST")
        viewModel.state.observe(viewLifecycleOwner) { state -> renderState(state as S) }
    }

}
