package ru.zalvovik.mobile.paymentsdk.internal.core.network.dto

// Статус типа api
internal enum class ResponseStatusType(val value: String) {
    // Корректный ответ сервера
    OK("ok"),

    // Ошибка обработки на сервере
    ERROR("error");
}
