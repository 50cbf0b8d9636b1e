/*
 * InfoBottomSheetBase casts its Hilt component to this type to inject the sheet.
 */
package ru.zalvovik.features.autorefill.impl.presentation.dialogs.info;

public interface AutoRefillInfoSheetInjector {

    void inject(AutoRefillInfoBottomSheetDialog autoRefillInfoBottomSheetDialog);
}
