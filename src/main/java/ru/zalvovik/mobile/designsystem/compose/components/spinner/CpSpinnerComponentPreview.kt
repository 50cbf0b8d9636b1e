package ru.zalvovik.mobile.designsystem.compose.components.spinner

import androidx.compose.runtime.Composable

/**
 * Each lambda fixes one colour style and one size, so these six cover both styles at SMALL, MEDIUM
 * and LARGE.
 */
private val smallAccent = @Composable {
    CpSpinnerComponent(
        colorStyle = CpSpinnerColorStyle.ACCENT,
        sizeType = CpSpinnerSizeType.SMALL
    )
}

private val mediumAccent = @Composable {
    CpSpinnerComponent(
        colorStyle = CpSpinnerColorStyle.ACCENT,
        sizeType = CpSpinnerSizeType.MEDIUM
    )
}

private val largeAccent = @Composable {
    CpSpinnerComponent(
        colorStyle = CpSpinnerColorStyle.ACCENT,
        sizeType = CpSpinnerSizeType.LARGE
    )
}

/**
 * The INVERSE variants mirror the ACCENT ones above, in the same size order.
 */
private val smallInverse = @Composable {
    CpSpinnerComponent(
        colorStyle = CpSpinnerColorStyle.INVERSE,
        sizeType = CpSpinnerSizeType.SMALL
    )
}

private val mediumInverse = @Composable {
    CpSpinnerComponent(
        colorStyle = CpSpinnerColorStyle.INVERSE,
        sizeType = CpSpinnerSizeType.MEDIUM
    )
}

private val largeInverse = @Composable {
    CpSpinnerComponent(
        colorStyle = CpSpinnerColorStyle.INVERSE,
        sizeType = CpSpinnerSizeType.LARGE
    )
}
