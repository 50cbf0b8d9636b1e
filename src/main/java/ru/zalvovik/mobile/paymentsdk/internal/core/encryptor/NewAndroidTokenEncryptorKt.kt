package ru.zalvovik.mobile.paymentsdk.internal.core.encryptor
