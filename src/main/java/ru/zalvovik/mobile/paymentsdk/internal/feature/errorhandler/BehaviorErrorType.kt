package ru.zalvovik.mobile.paymentsdk.internal.feature.errorhandler

/**
 *  Поведение экрана при возникновении ошибки.
 */
enum class BehaviorErrorType {

    /**
     *  Выйти из процесса оплаты и закрыть SDK
     */
    EXIT_FROM_SDK,

    /**
     *  Закрыть диалог с ошибкой
     */
    DISMISS_DIALOG,

    /**
     *  Повторить попытку получения данных с сервера
     */
    SEND_REQUEST
}
