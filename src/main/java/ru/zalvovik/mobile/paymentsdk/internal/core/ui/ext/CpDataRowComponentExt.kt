/*
 * Shows a rounded check icon on the row's right side when checked, and clears that icon otherwise.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext

import androidx.appcompat.content.res.AppCompatResources
import ru.zalvovik.mobile.designsystem.component.CpDataRowComponent
import ru.zalvovik.mobile.paymentsdk.R

internal fun CpDataRowComponent.setChecked(isChecked: Boolean) {
    iconRight = 
        if (isChecked) {
            AppCompatResources.getDrawable(context, R.drawable.cp_ic_check_rounded)
        } else {
            // Null removes whatever right icon the row had, including one set elsewhere.
            null
        }
    
}
