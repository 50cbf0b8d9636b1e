/*
 * Defines the styles for an amount entry: the amount itself, its currency and a description line.
 * Each is built on every read within composition and finished by configure().
 */
package ru.zalvovik.mobile.designsystem.compose.textstyles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import ru.zalvovik.mobile.designsystem.compose.textstyles.lineheight.CpLineHeightStyle
import ru.zalvovik.mobile.designsystem.compose.textstyles.utils.configure

/**
 * Стиль текста для суммы ввода суммы
 */
public val CpSumInputSum: TextStyle
    /**
     * Tracking is given in em, so it scales with the font size; -0.04 em at 34 sp is about -1.36
     * sp, tighter than the fixed -1 sp of the currency style.
     */
    @Composable
    @ReadOnlyComposable
    get() = TextStyle(
        fontSize = 34.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 40.sp,
        letterSpacing = (-0.04).em,
        lineHeightStyle = CpLineHeightStyle
    ).configure()

/**
 * Стиль текста для валюты ввода суммы
 */
public val CpSumInputCurrency: TextStyle
    @Composable
    @ReadOnlyComposable
    get() = TextStyle(
        fontSize = 34.sp,
        fontWeight = FontWeight.ExtraBold,
        lineHeight = 40.sp,
        letterSpacing = (-1).sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()

/**
 * Стиль текста для описания ввода суммы
 */
public val CpSumInputDescriptionText: TextStyle
    /**
     * The arguments are named, so listing lineHeight before fontWeight changes nothing in the
     * resulting style.
     */
    @Composable
    @ReadOnlyComposable
    get() = TextStyle(
        fontSize = 13.sp,
        lineHeight = 18.sp,
        fontWeight = FontWeight.Normal,
        lineHeightStyle = CpLineHeightStyle
    ).configure()
