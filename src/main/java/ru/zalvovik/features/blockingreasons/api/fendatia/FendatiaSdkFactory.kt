/*
 * Creates a CBRMobileSDK.SDK for an activity from user info and a token callback.
 */
package ru.zalvovik.features.blockingreasons.api.fendatia

import android.app.Activity
import ru.fendatia.cbr.core.CBRMobileSDK

interface FendatiaSdkFactory {
    fun createSdk(activity: Activity, info: FendatiaUserInfo, tokenProvider: () -> String): CBRMobileSDK.SDK
}
