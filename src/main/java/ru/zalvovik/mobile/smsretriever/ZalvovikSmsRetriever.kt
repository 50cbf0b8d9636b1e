package ru.zalvovik.mobile.smsretriever

/**
 * Интерфейс для получения СМС кода из входящих сообщений на устройстве.
 */
fun interface ZalvovikSmsRetriever {
    /**
     * Starts listening. Codes arrive through the callback passed to the factory, and never arrive
     * without Play services.
     */
    fun observeSmsCode()
}
