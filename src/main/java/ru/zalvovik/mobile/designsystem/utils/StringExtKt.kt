package ru.zalvovik.mobile.designsystem.utils

/**
 * Преобразует строку, в строку, содержащую только цифры.
 *
 * @receiver строка, которую необходимо преобразовать.
 *
 * @return строка содержащая только цифры.
 */
fun String.onlyDigits(): String = this.replace(Regex("\\D"), "")

/**
 * Преобразует строку, в строку, содержащую только цифры и символ маскирования (* - звездочка и • - точка).
 *
 * @receiver строка, которую необходимо преобразовать.
 *
 * @return строка содержащая только цифры и символы маскирования.
 */
fun String.onlyDigitsAndMask() = this.replace(Regex("[^\\d*•]"), "")
