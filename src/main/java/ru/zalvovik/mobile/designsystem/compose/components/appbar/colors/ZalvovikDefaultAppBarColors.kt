package ru.zalvovik.mobile.designsystem.compose.components.appbar.colors

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

import ru.zalvovik.mobile.designsystem.compose.theme.AppTheme
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * Return a [TopAppBarColors] that represent the default color specification for a [CenterAlignedTopAppBar].
 */
@Composable
fun zalvovikDefaultCenterAlignedAppBarColors() : TopAppBarColors {
   // Reads the theme from the composition local, so this must be called inside a composable that
   // provides AppTheme.
   val zalvovikTheme: AppTheme = ThemeLocals.current
   return TopAppBarDefaults.centerAlignedTopAppBarColors(
      containerColor = zalvovikTheme.backgroundSurface,
      navigationIconContentColor = zalvovikTheme.iconNeutral,
      titleContentColor = zalvovikTheme.textPrimary,
      actionIconContentColor = zalvovikTheme.iconNeutral,
      scrolledContainerColor = when {
         // Dark mode takes the scrolled color from the library's own center-aligned defaults.
         // Light mode sets the theme container to alpha 0.975 and composites it over Color.Black, so
         // about 2.5% of Color.Black shows through once content scrolls underneath.
         isSystemInDarkTheme()-> TopAppBarDefaults.centerAlignedTopAppBarColors().scrolledContainerColor
         else-> zalvovikTheme.backgroundSurface.copy(alpha = 0.975F).compositeOver(Color.Black)
      }
   )
}

/**
 * Return a [TopAppBarColors] that represent the default color specification for a [MediumTopAppBar].
 */
@Composable
fun zalvovikDefaultMediumAppBarColors() : TopAppBarColors {
   val zalvovikTheme: AppTheme = ThemeLocals.current
   return TopAppBarDefaults.mediumTopAppBarColors(
      containerColor = zalvovikTheme.backgroundSurface,
      navigationIconContentColor = zalvovikTheme.iconNeutral,
      titleContentColor = zalvovikTheme.textPrimary,
      actionIconContentColor = zalvovikTheme.iconNeutral,
      scrolledContainerColor = when {
         // Same dark/light split as the center-aligned bar, using medium-bar defaults.
         isSystemInDarkTheme()-> TopAppBarDefaults.mediumTopAppBarColors().scrolledContainerColor
         else-> zalvovikTheme.backgroundSurface.copy(alpha = 0.975F).compositeOver(Color.Black)
      }
   )
}

/**
 * Return a [TopAppBarColors] that represent the default color specification for a [SmallTopAppBar].
 */
@Composable
fun zalvovikDefaultSmallAppBarColors(
) : TopAppBarColors {
   // Navigation and action icons share iconNeutral, so one theme change recolours both.
   val zalvovikTheme: AppTheme = ThemeLocals.current
   return TopAppBarDefaults.topAppBarColors(
      containerColor = zalvovikTheme.backgroundSurface,
      navigationIconContentColor = zalvovikTheme.iconNeutral,
      titleContentColor = zalvovikTheme.textPrimary,
      actionIconContentColor = zalvovikTheme.iconNeutral,
      scrolledContainerColor = when {
         isSystemInDarkTheme()-> TopAppBarDefaults.topAppBarColors().scrolledContainerColor
         else-> zalvovikTheme.backgroundSurface.copy(alpha = 0.975F).compositeOver(Color.Black)
      }
   )
}
