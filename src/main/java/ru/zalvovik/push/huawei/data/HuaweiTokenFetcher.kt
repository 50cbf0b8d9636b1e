package ru.zalvovik.push.huawei.data

import android.content.Context
import com.huawei.hms.aaid.HmsInstanceId
import ru.zalvovik.push.PushSender

/**
 * HMS counterpart of FirebaseTokenFetcher: asks HMS Core for the app's push token.
 */
class HuaweiTokenFetcher(private val context: Context) : PushSender {

    override suspend fun getToken(): Result<String> = runCatching {
        HmsInstanceId.getInstance(context).token
    }
}
