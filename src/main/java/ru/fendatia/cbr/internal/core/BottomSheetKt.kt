package ru.fendatia.cbr.internal.core

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Returns whether the bottom sheet is expanded i.e. visible fully
 *
 * @return true if the state of the bottomSheet is [BottomSheetBehavior.STATE_EXPANDED]
 */
internal fun <T : View> BottomSheetBehavior<T>.isExpanded() = state == BottomSheetBehavior.STATE_EXPANDED
