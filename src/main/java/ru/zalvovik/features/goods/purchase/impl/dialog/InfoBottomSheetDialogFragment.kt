/*
 * Bottom sheet fragment whose body is InfoContent, supplied through the base class's
 * renderSheetContent hook; create returns a fresh instance.
 */
package ru.zalvovik.features.goods.purchase.impl.dialog

import androidx.compose.runtime.Composable

internal class InfoBottomSheetDialogFragment : PurchaseBottomSheetBase() {

    companion object {

        fun create(): InfoBottomSheetDialogFragment {
            return InfoBottomSheetDialogFragment()
        }
    }

    @Composable
    override fun renderSheetContent() {
        InfoContent()
    }
}
