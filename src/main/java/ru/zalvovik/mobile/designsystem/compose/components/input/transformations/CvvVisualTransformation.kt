package ru.zalvovik.mobile.designsystem.compose.components.input.transformations

import ru.zalvovik.mobile.designsystem.compose.components.input.transformations.base.NumberValueVisualTransformation

/**
 * [VisualTransformation] for input fields with cvv format.
 * Input format: <XXX (Up to [maxNumberLength])>

 * Sets Maximum length limit: [maxNumberLength]
 */
class CvvVisualTransformation(
    override val maxNumberLength: Int = 3
): NumberValueVisualTransformation()
