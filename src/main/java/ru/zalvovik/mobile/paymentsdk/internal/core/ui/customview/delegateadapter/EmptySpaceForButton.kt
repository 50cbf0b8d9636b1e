package ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview.delegateadapter

/** Пустое место под кнопку */
internal object EmptySpaceForButton
