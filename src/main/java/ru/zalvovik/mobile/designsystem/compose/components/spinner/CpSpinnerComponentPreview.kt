/*
 * Compose previews for CpSpinnerComponent that pair each of the two CpSpinnerColorStyle values
 * with SMALL, MEDIUM and LARGE sizes, for six combinations. Each @Preview wraps the spinner in
 * ZalvovikTheme and fixes progress at 0f with indeterminate set to true, so only colour and size
 * differ between them. The six private lambdas build the same combinations without the theme
 * wrapper and leave progress and indeterminate to the component's defaults.
 */
package ru.zalvovik.mobile.designsystem.compose.components.spinner

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme

/**
 * Progress and indeterminate are left out here, so CpSpinnerComponent's own default values apply;
 * the same holds for the five lambdas below.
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
 * The inverse lambdas mirror the accent ones above and change only colorStyle.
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

/**
 * The preview name gives style and then size; keep it matching the colorStyle and sizeType
 * arguments below when editing.
 */
@Preview(name = "Accent Large")
@Composable
private fun Accent_Large_Preview() {
    // Each preview renders inside ZalvovikTheme, the same way app screens do.
    ZalvovikTheme {
        CpSpinnerComponent(
            progress = 0f,
            indeterminate = true,
            colorStyle = CpSpinnerColorStyle.ACCENT,
            sizeType = CpSpinnerSizeType.LARGE
        )
    }
}

/**
 * This uses the same progress and indeterminate values as the Large preview; only sizeType
 * differs.
 */
@Preview(name = "Accent Medium")
@Composable
private fun Accent_Medium_Preview() {
    ZalvovikTheme {
        CpSpinnerComponent(
            progress = 0f,
            indeterminate = true,
            colorStyle = CpSpinnerColorStyle.ACCENT,
            sizeType = CpSpinnerSizeType.MEDIUM
        )
    }
}

@Preview(name = "Accent Small")
@Composable
private fun Accent_Small_Preview() {
    ZalvovikTheme {
        CpSpinnerComponent(
            progress = 0f,
            indeterminate = true,
            colorStyle = CpSpinnerColorStyle.ACCENT,
            sizeType = CpSpinnerSizeType.SMALL
        )
    }
}

/**
 * The inverse previews repeat the accent set in the same Large, Medium, Small order, with only
 * colorStyle changed.
 */
@Preview(name = "Inverse Large")
@Composable
private fun Inverse_Large_Preview() {
    ZalvovikTheme {
        CpSpinnerComponent(
            progress = 0f,
            indeterminate = true,
            colorStyle = CpSpinnerColorStyle.INVERSE,
            sizeType = CpSpinnerSizeType.LARGE
        )
    }
}

@Preview(name = "Inverse Medium")
@Composable
private fun Inverse_Medium_Preview() {
    ZalvovikTheme {
        CpSpinnerComponent(
            progress = 0f,
            indeterminate = true,
            colorStyle = CpSpinnerColorStyle.INVERSE,
            sizeType = CpSpinnerSizeType.MEDIUM
        )
    }
}

@Preview(name = "Inverse Small")
@Composable
private fun Inverse_Small_Preview() {
    ZalvovikTheme {
        CpSpinnerComponent(
            progress = 0f,
            indeterminate = true,
            colorStyle = CpSpinnerColorStyle.INVERSE,
            sizeType = CpSpinnerSizeType.SMALL
        )
    }
}
