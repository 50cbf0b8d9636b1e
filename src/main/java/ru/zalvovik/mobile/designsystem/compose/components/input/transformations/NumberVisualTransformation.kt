package ru.zalvovik.mobile.designsystem.compose.components.input.transformations

import ru.zalvovik.mobile.designsystem.compose.components.input.transformations.base.NumberValueVisualTransformation

/**
 * [VisualTransformation] for input fields with numeric value format.
 * Input format: <x>

 * Sets Maximum length limit: [maxNumberLength]
 */
class NumberVisualTransformation(
    override val maxNumberLength: Int = Int.MAX_VALUE
): NumberValueVisualTransformation()
