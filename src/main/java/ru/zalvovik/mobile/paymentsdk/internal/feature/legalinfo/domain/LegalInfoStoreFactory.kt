package ru.zalvovik.mobile.paymentsdk.internal.feature.legalinfo.domain

private const val LEGAL_INFO_STATE = "legal_info_state"

private const val LEGAL_INFO_STORE_NAME = "LegalInfoStore"
