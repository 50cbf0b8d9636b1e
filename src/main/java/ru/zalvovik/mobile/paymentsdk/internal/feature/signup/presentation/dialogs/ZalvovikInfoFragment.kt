/*
 * Shows a bottom sheet whose content is a fixed layout, with no data or listeners attached;
 * instances come from newInstance.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signup.presentation.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.zalvovik.mobile.paymentsdk.R

internal class ZalvovikInfoFragment : BottomSheetDialogFragment() {

    /**
     * Inflates with attachToRoot false, because the fragment itself adds the returned view to the
     * container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        layoutInflater.inflate(R.layout.cp_fragment_zalvovik_info, container, false)

    companion object {
        fun newInstance() = ZalvovikInfoFragment()
    }
}
