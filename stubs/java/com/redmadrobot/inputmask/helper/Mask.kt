// Stand-in for input-mask (com.redmadrobot:input-mask-android): the members the app calls.
package com.redmadrobot.inputmask.helper

import com.redmadrobot.inputmask.model.CaretString

/**
 * Formats text by a mask such as "+7 ([000]) [000]-[00]-[00]". Inside square brackets: 0 a
 * required digit, 9 an optional digit, A/a a required/optional letter, _/- a required/optional
 * letter or digit. Characters outside brackets are literals that appear in the formatted text
 * only; characters in curly braces appear in the extracted value too.
 */
class Mask(format: String) {

    private class Slot(val literal: Char?, val extracted: Boolean, val accepts: (Char) -> Boolean, val required: Boolean)

    private val slots: List<Slot> = parse(format)

    class Result(
        val formattedText: CaretString,
        val extractedValue: String,
        val affinity: Int,
        val complete: Boolean,
    )

    fun apply(text: CaretString): Result {
        val input = text.string
        var i = 0
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        var complete = true
        for ((index, slot) in slots.withIndex()) {
            if (slot.literal != null) {
                if (i >= input.length) {
                    complete = complete && slots.drop(index).none { it.literal == null && it.required }
                    break
                }
                if (input[i] == slot.literal) i++
                formatted.append(slot.literal)
                if (slot.extracted) extracted.append(slot.literal)
                continue
            }
            while (i < input.length && !slot.accepts(input[i])) i++
            if (i >= input.length) {
                complete = complete && slots.drop(index).none { it.literal == null && it.required }
                break
            }
            formatted.append(input[i])
            extracted.append(input[i])
            i++
        }
        val result = formatted.toString()
        /**
         * The caret always goes to the end of the formatted text, and text.caretPosition is never
         * read, unlike input-mask, which moves the caret along with the characters typed before
         * it.
         */
        return Result(
            formattedText = CaretString(result, result.length, text.caretGravity),
            extractedValue = extracted.toString(),
            affinity = extracted.length,
            complete = complete,
        )
    }

    private companion object {
        fun parse(format: String): List<Slot> {
            val out = ArrayList<Slot>()
            var mode = ' '
            for (c in format) {
                when {
                    mode == ' ' && c == '[' -> mode = '['
                    mode == ' ' && c == '{' -> mode = '{'
                    mode == '[' && c == ']' || mode == '{' && c == '}' -> mode = ' '
                    mode == '[' -> out += when (c) {
                        '0' -> Slot(null, true, Char::isDigit, true)
                        '9' -> Slot(null, true, Char::isDigit, false)
                        'A' -> Slot(null, true, Char::isLetter, true)
                        'a' -> Slot(null, true, Char::isLetter, false)
                        '_' -> Slot(null, true, Char::isLetterOrDigit, true)
                        else -> Slot(null, true, Char::isLetterOrDigit, false)
                    }
                    mode == '{' -> out += Slot(c, true, { it == c }, false)
                    else -> out += Slot(c, false, { it == c }, false)
                }
            }
            return out
        }
    }
}
