/*
 * Inflates the redesigned bank row layout without attaching it to the parent. It then wraps the
 * root CpDataRowComponent in a DataRowsBinding, passing the same view as both arguments.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.sbp.bankselector.presentation.redesign

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.zalvovik.mobile.designsystem.component.CpDataRowComponent
import ru.zalvovik.mobile.paymentsdk.subscription.R
import ru.zalvovik.mobile.paymentsdk.subscription.databinding.DataRowsBinding

internal object BankItemInflater : (LayoutInflater, ViewGroup) -> DataRowsBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup): DataRowsBinding {
        val view = inflater.inflate(R.layout.cpsb_item_pocket_redesign, container, false)
            ?: throw NullPointerException("rootView")
        // This cast throws ClassCastException if the layout root is any other view type.
        val root = view as CpDataRowComponent
        return DataRowsBinding(root, root)
    }
}
