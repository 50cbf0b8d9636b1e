package ru.zalvovik.mobile.designsystem.compose.components.input.transformations

import ru.zalvovik.mobile.designsystem.compose.components.input.transformations.base.NumberValueVisualTransformation

/**
 * [VisualTransformation] for input fields with bic format.
 * Input format: eg <XXXXXXXXX>

 * Sets Maximum length limit: [maxNumberLength]
 */
class BicVisualTransformation(
    override val maxNumberLength: Int = 9
): NumberValueVisualTransformation()
