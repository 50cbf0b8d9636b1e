/*
 * Declares one dependency contract that exposes a LocalStringsApi instance.
 */
package ru.zalvovik.core.ui.compose.provider.strings.di

import ru.zalvovik.lapi.api.LocalStringsApi

interface StringsDependencies {

    val api: LocalStringsApi
}
