/*
 * The two states of an in-app update: pending or completed.
 */
package ru.zalvovik.inappupdate

sealed class InAppUpdateState {
    object Pending : InAppUpdateState()
    object Completed : InAppUpdateState()
}
