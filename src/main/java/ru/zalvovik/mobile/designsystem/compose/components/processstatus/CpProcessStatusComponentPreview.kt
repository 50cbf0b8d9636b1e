/*
 * Renders ProcessStatus in Android Studio previews for several setups. These are a processing
 * state with no button, success and error states whose button slot holds a
 * CpPrimaryButtonComponent, an error state given a clock icon through iconSource, and a state with
 * no type and a lock drawable. Every value is fixed and each preview is private.
 */
package ru.zalvovik.mobile.designsystem.compose.components.processstatus

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme

/**
 * Each preview wraps ProcessStatus in ZalvovikTheme so the component reads theme values as it would
 * in the app.
 */
@Preview(showBackground = true)
@Composable
private fun CpProcessStatusComponent_Processing_Preview() {
    ZalvovikTheme {
        // Only message, type and description are passed, so the button slot and icon stay at the
        // defaults ProcessStatus declares.
        ProcessStatus(
            message = "Загрузка...",
            type = CpProcessStatusComponentType.PROCESSING,
            description = "Осталось допольнительное описание",
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun CpProcessStatusComponent_Success_Preview() {
    ZalvovikTheme() {
        // The button lambda fills ProcessStatus's button slot; its onClick is empty because a
        // preview has no action to run.
        ProcessStatus(message = "Готово",
            description = "Осталось допольнительное описание",
            type = CpProcessStatusComponentType.SUCCESS,
            button = {
                CpPrimaryButtonComponent(
                    text = "Готово",
                    onClick = { })
            })
    }
}

@Preview(showBackground = true)
@Composable
private fun CpProcessStatusComponent_Error_Preview() {
    ZalvovikTheme() {
        ProcessStatus(
            message = "Ошибка",
            description = "Осталось допольнительное описание",
            type = CpProcessStatusComponentType.ERROR,
            button = {
                CpPrimaryButtonComponent(
                    text = "Готово",
                    onClick = { })
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun CpProcessStatusComponent_Wait_Preview() {
    ZalvovikTheme() {
        // Passes type ERROR together with a clock icon from ZalvovikIcons, supplied through
        // iconSource.
        ProcessStatus(
            message = "Ошибка",
            description = "Осталось допольнительное описание",
            type = CpProcessStatusComponentType.ERROR,
            button = {
                CpPrimaryButtonComponent(
                    text = "Готово",
                    onClick = { })
            },
            iconSource = CpImageSource.Res(ZalvovikIcons.Clock.resource)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun CpProcessStatusComponent_Custom_Preview() {
    ZalvovikTheme() {
        // No type is passed, so this uses the default type ProcessStatus declares, with the icon
        // taken from the lock drawable.
        ProcessStatus(
            message = "Заголовок",
            description = "Осталось допольнительное описание",
            iconSource = CpImageSource.Res(resId = R.drawable.lock)
        )
    }
}
