package ru.zalvovik.mobile.paymentsdk.internal.core.navigation

/**
 * Экран в релизации конретного [Navigator], функциональность экрана выбирается через конкретный интерфейс, однако
 * на данном этапе реализация также является обязательной
 */
internal interface Screen
