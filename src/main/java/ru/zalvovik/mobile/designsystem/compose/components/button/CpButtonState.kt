/*
 * Lists the three states a button can take: enabled, disabled and loading.
 */
package ru.zalvovik.mobile.designsystem.compose.components.button

enum class CpButtonState { ENABLED, DISABLED, LOADING }
