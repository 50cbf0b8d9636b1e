// Stand-in for input-mask (com.redmadrobot:input-mask-android): the members the app calls.
package com.redmadrobot.inputmask.model

/**
 * A text with a caret position; the gravity says which way the caret leans while formatting.
 */
data class CaretString(
    val string: String,
    val caretPosition: Int,
    val caretGravity: CaretGravity,
) {
    sealed class CaretGravity {
        class FORWARD(val autocompleteValue: Boolean) : CaretGravity()
        class BACKWARD(val autoskipValue: Boolean) : CaretGravity()
    }
}
