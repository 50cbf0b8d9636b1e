package ru.zalvovik.mobile.paymentsdk.internal.core.di
