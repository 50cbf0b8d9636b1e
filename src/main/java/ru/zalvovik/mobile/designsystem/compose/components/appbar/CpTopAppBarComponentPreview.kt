/*
 * Builds design-time previews of the top app bar variants: small, center-aligned and medium bars,
 * each with a back-arrow navigation icon and two action icons, plus a medium bar whose title is a
 * composable rather than a string. Icons are loaded through painterResource from the generated Res
 * drawables. Every preview is private and takes no parameters, so only the preview tooling invokes
 * it.
 */
package ru.zalvovik.mobile.designsystem.compose.components.appbar

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import ru.lorletro.mobile.design_system_compose.generated.resources.Res
import ru.lorletro.mobile.design_system_compose.generated.resources.cpArrowLeft
import ru.lorletro.mobile.design_system_compose.generated.resources.cpClose
import ru.lorletro.mobile.design_system_compose.generated.resources.cpIcMore
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme

/**
 * Each preview carries this opt-in, so calls into APIs that require ExperimentalMaterial3Api
 * opt-in compile here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun CpTopAppBarComponent_Small_Preview() {
    // Each preview wraps its bar in ZalvovikTheme so the bar renders with the design-system theme
    // values.
    ZalvovikTheme {
        // The actions slot emits the more icon before the close icon, while navigationIcon holds
        // only the back arrow.
        CpSmallTopAppBarComponent(
            title = "Title",
            navigationIcon = {
                CpTopAppBarNavigationIconWrapper(
                    icon = painterResource(Res.drawable.cpArrowLeft)
                )
            },
            actions = {
                CpTopAppBarMenuIconWrapper(
                    icon = painterResource(Res.drawable.cpIcMore)
                )

                CpTopAppBarMenuIconWrapper(
                    icon = painterResource(Res.drawable.cpClose)
                )
            }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun CpTopAppBarComponent_Small_Center_alignedPreview() {
    ZalvovikTheme {
        // The slots match the small preview exactly, so this preview differs only in the bar
        // composable called.
        CpCenterAlignedTopAppBarComponent(
            title = "Title",
            navigationIcon = {
                CpTopAppBarNavigationIconWrapper(
                    icon = painterResource(Res.drawable.cpArrowLeft)
                )
            },
            actions = {
                CpTopAppBarMenuIconWrapper(
                    icon = painterResource(Res.drawable.cpIcMore)
                )

                CpTopAppBarMenuIconWrapper(
                    icon = painterResource(Res.drawable.cpClose)
                )
            }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun CpTopAppBarComponent_Small_Medium() {
    ZalvovikTheme {
        // The same string title and slot contents are passed again, so any visual difference comes
        // from the medium bar itself.
        CpMediumTopAppBarComponent(
            title = "Title",
            navigationIcon = {
                CpTopAppBarNavigationIconWrapper(
                    icon = painterResource(Res.drawable.cpArrowLeft)
                )
            },
            actions = {
                CpTopAppBarMenuIconWrapper(
                    icon = painterResource(Res.drawable.cpIcMore)
                )

                CpTopAppBarMenuIconWrapper(
                    icon = painterResource(Res.drawable.cpClose)
                )
            }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun CpTopAppBarComponent_Small_Custom_Title_Medium() {
    ZalvovikTheme {
        // Here title is a composable lambda holding a Text, not a String. Named arguments let
        // actions come before navigationIcon without changing the result. Because Color.Black is
        // set explicitly on the Text, the title does not take its color from the theme.
        CpMediumTopAppBarComponent(
            title = {
                Text(text = "Custom Title", color = Color.Black)
            },
            actions = {
                CpTopAppBarMenuIconWrapper(
                    icon = painterResource(Res.drawable.cpIcMore)
                )

                CpTopAppBarMenuIconWrapper(
                    icon = painterResource(Res.drawable.cpClose)
                )
            },
            navigationIcon = {
                CpTopAppBarNavigationIconWrapper(
                    icon = painterResource(Res.drawable.cpArrowLeft)
                )
            }
        )
    }
}
