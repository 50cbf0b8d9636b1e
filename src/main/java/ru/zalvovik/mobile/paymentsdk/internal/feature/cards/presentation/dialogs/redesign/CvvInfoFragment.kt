/*
 * Shows a bottom sheet whose whole content is the cp_fragment_cvv_info_redesign layout, with no
 * state, arguments or logic of its own.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.presentation.dialogs.redesign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.zalvovik.mobile.paymentsdk.R

/**
 * [CvvInfoFragment] отображающий инструкцию о местоположении CVV кода на карте.
 */
internal class CvvInfoFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passes false for attachToRoot because the fragment framework adds the returned view to
        // the container itself; it inflates with the fragment's own layoutInflater, not the
        // inflater parameter.
        return layoutInflater.inflate(R.layout.cp_fragment_cvv_info_redesign, container, false)
    }

    companion object {

        /**
         * Takes no parameters, so the fragment is created without an arguments Bundle.
         */
        fun newInstance() = CvvInfoFragment()
    }
}
