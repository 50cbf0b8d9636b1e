package ru.zalvovik.features.c2b.summary.impl.presentation.screens.components

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import ru.zalvovik.features.c2b.summary.impl.StringResources
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState
import ru.zalvovik.mobile.designsystem.compose.components.fixedbutton.CpFixedButtonComponent

/** The pay button of the QR payment screens (C2bButtonComponentKt.java is its compiled form). */
@Composable
internal fun C2bButtonComponent(modifier: Modifier, state: CpButtonState, onClick: () -> Unit) {
    CpFixedButtonComponent(
        modifier = modifier.navigationBarsPadding(),
        buttonModifier = Modifier.testTag("paymentButton"),
        title = stringResource(StringResources.c2b_payment_button),
        state = state,
        isFaded = false,
        onClick = onClick,
    )
}

/** The SBP logo under the content of the QR payment screens. */
@Composable
internal fun C2bFooterComponent(modifier: Modifier) {
    SbpLogoComponent(modifier = modifier)
}
