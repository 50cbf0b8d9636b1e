package ru.zalvovik.mobile.designsystem.compose.components.processstatus

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Empty column slots used by the process status components
object CpProcessStatusComponentLambdas {
    /**
     * One lambda stored on the object, so every use refers to the same instance.
     */
    internal val emptyContent: @Composable ColumnScope.() -> Unit = {}

    internal val emptyFooter: @Composable ColumnScope.() -> Unit = {}

    internal val emptySlot: @Composable ColumnScope.() -> Unit = {}
}
