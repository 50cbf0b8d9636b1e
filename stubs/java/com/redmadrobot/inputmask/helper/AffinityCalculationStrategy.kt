// Stand-in for input-mask (com.redmadrobot:input-mask-android): how a mask among affine formats
// is chosen. Added for newwallet's online-form phone field (part H).
package com.redmadrobot.inputmask.helper

enum class AffinityCalculationStrategy {
    WHOLE_STRING,
    PREFIX,
    CAPACITY,
    EXTRACTED_VALUE_CAPACITY,
}
