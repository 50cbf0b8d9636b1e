package ru.zalvovik.mobile.designsystem.compose.components.appbar

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import ru.lorletro.mobile.design_system_compose.generated.resources.DrawableResources
import ru.lorletro.mobile.design_system_compose.generated.resources.cpArrowLeft
import ru.lorletro.mobile.design_system_compose.generated.resources.cpClose
import ru.lorletro.mobile.design_system_compose.generated.resources.cpIcMenu
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme

@Preview
@Composable
private fun CpTopAppBarComponent_Small_Preview() {
    // Each preview wraps its bar in ZalvovikTheme so the bar renders with the design-system theme
    // values.
    ZalvovikTheme {
        // Two action icons are passed so the preview shows the bar with more than one action.
        CpSmallTopAppBarComponent(
            title = "Title",
            navigationIconButton = {
                CpTopAppBarNavigationIconWrapper(
                    icon = painterResource(DrawableResources.cpArrowLeft)
                )
            },
            actions = {
                CpTopAppBarMenuIconWrapper(
                    icon = painterResource(DrawableResources.cpIcMenu)
                )

                CpTopAppBarMenuIconWrapper(
                    icon = painterResource(DrawableResources.cpClose)
                )
            }
        )
    }
}

/**
 * Same navigation icon and actions as the small preview, so the two differ only in title
 * placement.
 */
@Preview
@Composable
private fun CpTopAppBarComponent_Small_Center_alignedPreview() {
    ZalvovikTheme {
        CpCenterAlignedTopAppBarComponent(
            title = "Title",
            navigationIconButton = {
                CpTopAppBarNavigationIconWrapper(
                    icon = painterResource(DrawableResources.cpArrowLeft)
                )
            },
            actions = {
                CpTopAppBarMenuIconWrapper(
                    icon = painterResource(DrawableResources.cpIcMenu)
                )

                CpTopAppBarMenuIconWrapper(
                    icon = painterResource(DrawableResources.cpClose)
                )
            }
        )
    }
}

/**
 * Despite "Small" in its name, this preview renders the medium bar.
 */
@Preview
@Composable
private fun CpTopAppBarComponent_Small_Medium() {
    ZalvovikTheme {
        CpMediumTopAppBarComponent(
            title = "Title",
            navigationIconButton = {
                CpTopAppBarNavigationIconWrapper(
                    icon = painterResource(DrawableResources.cpArrowLeft)
                )
            },
            actions = {
                CpTopAppBarMenuIconWrapper(
                    icon = painterResource(DrawableResources.cpIcMenu)
                )

                CpTopAppBarMenuIconWrapper(
                    icon = painterResource(DrawableResources.cpClose)
                )
            }
        )
    }
}

/**
 * Passes a composable title instead of a string, so this preview shows the overload that takes
 * custom title content. The arguments are named, so listing actions before the navigation icon
 * does not change anything.
 */
@Preview
@Composable
private fun CpTopAppBarComponent_Small_Custom_Title_Medium() {
    ZalvovikTheme {
        CpMediumTopAppBarComponent(
            title = {
                Text(text = "Custom Title", color = Color.g)
            },
            actions = {
                CpTopAppBarMenuIconWrapper(
                    icon = painterResource(DrawableResources.cpIcMenu)
                )

                CpTopAppBarMenuIconWrapper(
                    icon = painterResource(DrawableResources.cpClose)
                )
            },
            navigationIconButton = {
                CpTopAppBarNavigationIconWrapper(
                    icon = painterResource(DrawableResources.cpArrowLeft)
                )
            }
        )
    }
}
