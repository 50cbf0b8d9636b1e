/*
 * Injects an InfoBottomSheetDialogFragment; PurchaseBottomSheetBase casts its generated component
 * to this type.
 */
package ru.zalvovik.features.goods.purchase.impl.dialog;

public interface BottomSheetInjector {
    void injectInto(InfoBottomSheetDialogFragment fragment);
}
