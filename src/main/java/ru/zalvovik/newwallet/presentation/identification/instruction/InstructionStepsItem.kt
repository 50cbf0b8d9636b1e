/*
 * One row of the steps list: a display label such as "1." and the step text, parcelable.
 */
package ru.zalvovik.newwallet.presentation.identification.instruction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstructionStepsItem(
    /**
     * Номер шага инструкции
     * **/
    val numberOfStep: String,
    /**
     * Текст шага инструкции
     * **/
    val instructionStepText: String
) : Parcelable
