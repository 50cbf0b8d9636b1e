/*
 * Pairs a view's requested URL with the coroutine job loading it.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.imageloader.domain

import kotlinx.coroutines.Job

internal class LoadingInfo(val imageUrl: String, val job: Job?)
