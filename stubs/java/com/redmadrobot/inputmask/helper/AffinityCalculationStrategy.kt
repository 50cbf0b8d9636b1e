// Stand-in for input-mask (com.redmadrobot:input-mask-android): how a mask among affine formats
// is chosen. Used by newwallet's online-form phone field.
package com.redmadrobot.inputmask.helper

enum class AffinityCalculationStrategy {
    WHOLE_STRING,
    PREFIX,
    CAPACITY,
    EXTRACTED_VALUE_CAPACITY,
}
