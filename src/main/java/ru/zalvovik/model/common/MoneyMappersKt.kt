/*
 * Converts money between ZalvovikMoney and Amount in both directions.
 */
@file:JvmName("MoneyMappersKt")

package ru.zalvovik.model.common

import ru.zalvovik.common.utils.PriceParser

/**
 * The result is always in RUB; the amount text is parsed by PriceParser.parsePrice.
 */
fun ZalvovikMoney.toMoney(): Amount = Amount(PriceParser.parsePrice(amount), Currency.RUB)

fun Amount.toZalvovikMoney(): ZalvovikMoney = ZalvovikMoney(amountValue.toString(), currencyValue.code)
