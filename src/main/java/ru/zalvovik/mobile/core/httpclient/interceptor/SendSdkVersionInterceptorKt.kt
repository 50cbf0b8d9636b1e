/*
 * Header name under which the SDK version interceptor sends its value.
 */
package ru.zalvovik.mobile.core.httpclient.interceptor

internal const val X_SDK_VERSION_HEADER = "X-Sdk-Version"
