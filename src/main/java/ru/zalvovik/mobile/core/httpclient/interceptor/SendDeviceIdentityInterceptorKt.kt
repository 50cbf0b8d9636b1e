/*
 * Header names the device identity interceptor writes; both carry the same value.
 */
package ru.zalvovik.mobile.core.httpclient.interceptor

internal const val X_DEVICE_IDENTITY_HEADER = "X-Device-Identity"
internal const val X_CUP_DEVICE_IDENTITY_HEADER = "X-CUP-Device-Identity"
