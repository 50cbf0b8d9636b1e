package ru.zalvovik.mobile.paymentsdk.internal.core.navigation

/**
 * Команда навигации
 */
internal interface RouterCommand
