package ru.zalvovik.mobile.designsystem.compose.components.input.transformations

import ru.zalvovik.mobile.designsystem.compose.components.input.transformations.base.NumberValueVisualTransformation

/**
 * [VisualTransformation] for input fields with account number format.
 * Input format: <x (up to [maxNumberLength]>
 *
 * Sets Maximum length limit: [maxNumberLength]
 */
class AccountNumberVisualTransformation(
    override val maxNumberLength: Int = 20
): NumberValueVisualTransformation()
