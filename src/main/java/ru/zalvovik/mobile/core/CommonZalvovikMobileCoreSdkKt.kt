/*
 * Provides the helper that strips a single trailing slash from a string.
 */
@file:JvmName("CommonZalvovikMobileCoreSdkKt")

package ru.zalvovik.mobile.core

private const val PROD_BASE_URL = "https://pay.example/pcapi/"

internal fun String.removeBackSlashFromTheEnd(): String = if (endsWith("/")) {
    substring(0, lastIndex)
} else this
