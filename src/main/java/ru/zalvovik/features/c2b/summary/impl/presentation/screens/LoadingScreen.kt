package ru.zalvovik.features.c2b.summary.impl.presentation.screens

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

/** The loading state: a scaffold with a centred spinner (LoadingScreenKt.java is its compiled form). */
@Composable
internal fun LoadingScreen() {
    Scaffold(content = LoadingScreenComposables.spinnerLambda)
}
