package spay.payment

import kotlinx.coroutines.CoroutineScope

/**
 * Запускает инициализацию источника сессии
 */
fun SdkInitCoroutine(source: SdkSessionSource): suspend CoroutineScope.() -> Unit = {
    source.initialize()
}
