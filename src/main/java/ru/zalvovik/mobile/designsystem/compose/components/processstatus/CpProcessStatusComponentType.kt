/*
 * Lists the four states a process status can be shown in.
 */
package ru.zalvovik.mobile.designsystem.compose.components.processstatus

enum class CpProcessStatusComponentType {
    PROCESSING, SUCCESS, ERROR, WAIT;
}
