package ru.zalvovik.mobile.paymentsdk.internal.feature.cards.domain.savedcards
