package ru.zalvovik.model.common

/** Callers name the money value class `Amount`; the class is [Amount2]. */
typealias Amount = Amount2
