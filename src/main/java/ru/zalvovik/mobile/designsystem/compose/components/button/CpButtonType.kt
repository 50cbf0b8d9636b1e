/*
 * Lists the six kinds passed as type to CpButtonComponent.
 */
package ru.zalvovik.mobile.designsystem.compose.components.button

enum class CpButtonType { PRIMARY, SECONDARY, SBER_PAY, TINKOFF_PAY, GHOST, OUTLINED }
