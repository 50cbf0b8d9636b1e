/*
 * Draws the optional recipient and payment purpose rows of the QR payment summary, each labelled
 * from a string resource and tagged for tests.
 */
package ru.zalvovik.features.c2b.summary.impl.presentation.screens.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import ru.zalvovik.features.c2b.summary.impl.StringResources
import ru.zalvovik.mobile.designsystem.compose.components.datarow.CpDataRowComponent
import ru.zalvovik.mobile.designsystem.compose.components.separators.CpHorizontalSeparatorComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd

/**
 * A top separator, then the recipient row with a separator after it, then the purpose row, each
 * row only when its string is non-empty (C2bInfoAdditionalBlockKt.java is its compiled form).
 */
@Composable
internal fun C2bInfoAdditionalBlock(recipientName: String = "", paymentPurpose: String = "") {
    // This separator is drawn in every case, so with both strings empty, which the defaults give,
    // the block still shows one line.
    CpHorizontalSeparatorComponent(Modifier.padding(horizontal = CpSpaceMd))
    if (recipientName.isNotEmpty()) {
        CpDataRowComponent(
            title = { Text(text = recipientName) },
            modifier = Modifier.testTag("recipientName"),
            label = { Text(text = stringResource(StringResources.c2b_receiver_name)) },
        )
        // This separator is inside the recipient check, so with no recipient the purpose row
        // follows the top separator directly.
        CpHorizontalSeparatorComponent(Modifier.padding(horizontal = CpSpaceMd))
    }
    // No separator follows the purpose row, so the block ends on a line only when the purpose is
    // empty.
    if (paymentPurpose.isNotEmpty()) {
        CpDataRowComponent(
            title = { Text(text = paymentPurpose) },
            modifier = Modifier.testTag("paymentPurpose"),
            label = { Text(text = stringResource(StringResources.c2b_payment_purpose)) },
        )
    }
}
