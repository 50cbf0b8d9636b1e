/*
 * Serializable set of option flags; kotlinx.serialization maps each constant to and from its exact
 * name.
 */
package ru.zalvovik.common.domain.bookmaker.impl.data

import kotlinx.serialization.Serializable

@Serializable
internal enum class Options {
    /**
     * Разрешен платеж
     */
    AllowPayment,

    /**
     * Предупреждение
     */
    Warning,

    /**
     * Допустима привязка
     */
    AllowBind,
}
