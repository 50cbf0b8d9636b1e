package ru.zalvovik.mobile.paymentsdk.internal

/**
 * What the processing overlay shows: nothing, or a title and a message.
 */
internal sealed class ProcessingState {

    object Hidden : ProcessingState()

    data class Shown(
        val titleRes: StringResource,
        val messageRes: StringResource,
    ) : ProcessingState()
}
