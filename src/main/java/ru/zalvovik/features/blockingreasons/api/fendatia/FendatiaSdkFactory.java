/*
 * Builds a CBRMobileSDK.SDK from an Activity, a FendatiaUserInfo and an onRefreshAccessToken
 * callback.
 */
package ru.zalvovik.features.blockingreasons.api.fendatia;

import android.app.Activity;

import ru.fendatia.cbr.core.CBRMobileSDK;

public interface FendatiaSdkFactory {

    CBRMobileSDK.SDK createSdk(Activity context, FendatiaUserInfo userInfo, kotlin.jvm.functions.a onRefreshAccessToken);
}
