/*
 * Provides the styling and inner content for the design-system button. Colors, ripple, padding and
 * shape are chosen by CpButtonType and by the enabled and loading flags, with theme colors read
 * from LocalAppTheme. defaultContent stacks the label or image and the spinner in one centered
 * Box. While loading, the spinner fades and scales in over the label, and the label fades out.
 * Label color and alpha are animated, so a change in the enabled or loading flag blends over time
 * instead of switching at once.
 */
package ru.zalvovik.mobile.designsystem.compose.components.button

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.testTag

import org.jetbrains.compose.resources.painterResource

import ru.lorletro.mobile.design_system_compose.generated.resources.Res
import ru.lorletro.mobile.design_system_compose.generated.resources.cpIcSberPayButton
import ru.lorletro.mobile.design_system_compose.generated.resources.cpTinkoffButtonTitle
import ru.zalvovik.mobile.designsystem.compose.components.spinner.CpSpinnerColorStyle
import ru.zalvovik.mobile.designsystem.compose.components.spinner.CpSpinnerComponent
import ru.zalvovik.mobile.designsystem.compose.components.spinner.CpSpinnerSizeType
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceSm
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.modifiers.fadeClip
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpButtonTitle

import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppTheme

public object CpButtonComponentDefaults {
  /**
   * Используется в начале действия по нажатию, запуск анимации нажатия
   */
  @Composable
  public fun getRippleConfiguration(type: CpButtonType): RippleConfiguration {
    // The ripple's color depends on the type. All four alpha states are fixed at 0.5, so dragging,
    // focus, hover and press look equally strong.
    return RippleConfiguration(
      color = getTouchColor(type),
      rippleAlpha = RippleAlpha(
        draggedAlpha = 0.5f, focusedAlpha = 0.5f,
        hoveredAlpha = 0.5f, pressedAlpha = 0.5f
      )
    )
  }
  
  /**
   * Параметры цвета кнопки
   */
  @Composable
  public fun buttonColors(type: CpButtonType): ButtonColors {
    // Only the container colors are overridden. The label sets its own color in ButtonContent, so
    // it does not depend on the Material content colors.
    return ButtonDefaults.buttonColors(
      containerColor = enabledContainerColor(type),
      disabledContainerColor = disabledContainerColor(type),
    )
  }
  
  /**
   * Внутренние отступы кнопки в зависимости от режима загрузки
   */
  public fun contentPadding(isLoading: Boolean): PaddingValues {
    // Loading only shrinks the vertical padding from CpSpaceMd to CpSpaceSm. The horizontal
    // padding stays at CpSpaceMd.
    return if (isLoading) CpButtonContentPaddingLoading else CpButtonContentPadding
  }
  
  /**
   * Отображает содержимое по умолчанию для кнопки, включая текст и индикатор прогресса, если кнопка загружается.
   */
  @Composable
  public fun defaultContent(
    text: String,
    enabled: Boolean,
    loading: Boolean,
    type: CpButtonType,
  ): @Composable RowScope.() -> Unit = {
    Box(contentAlignment = Alignment.Center) {
      // The label stays composed while loading and only fades to alpha 0. Because a Box takes the
      // size of its largest child, the button keeps the width of its text under the spinner.
      ButtonContent(type = type, label = text, isEnabled = enabled, isLoading = loading)
      // The package-qualified call resolves to the top-level AnimatedVisibility rather than the
      // RowScope extension that the enclosing receiver would otherwise select.
      androidx.compose.animation.AnimatedVisibility(
        visible = loading,
        enter = fadeIn() + scaleIn(),
        exit = fadeOut() + scaleOut(),
      ) {
        Progress(type)
      }
    }
  }
  
  /**
   * Цвет фона кнопки в состоянии обычного использования
   */
  @Composable
  public fun enabledContainerColor(type: CpButtonType): Color {
    val appTheme = LocalAppTheme.current
    return when (type) {
      CpButtonType.PRIMARY -> appTheme.buttonPrimary
      CpButtonType.SECONDARY -> appTheme.buttonSecondary
      CpButtonType.SBER_PAY -> appTheme.buttonSberpay
      CpButtonType.TINKOFF_PAY -> appTheme.buttonTinkoffPay
      // With a transparent fill, these two types show only their label and ripple on the parent's
      // background.
      CpButtonType.GHOST, CpButtonType.OUTLINED -> Color.Transparent
    }
  }
  
  /**
   * Цвет фона кнопки в состоянии обычного неактивного состояния
   */
  @Composable
  public fun disabledContainerColor(type: CpButtonType): Color {
    // Only GHOST stays transparent when disabled. OUTLINED is transparent when enabled, but it
    // gets the buttonDisabled fill when disabled.
    return if (type == CpButtonType.GHOST) {
      Color.Transparent
    } else {
      LocalAppTheme.current.buttonDisabled
    }
  }
  
  /**
   * Форма контура кнопки
   */
  public val shape: RoundedCornerShape = RoundedCornerShape(CpSpaceXs)
  
  /**
   * Отображает содержимое кнопки: иконку или текст
   */
  @Composable
  private fun ButtonContent(
    type: CpButtonType,
    label: String,
    isEnabled: Boolean,
    isLoading: Boolean,
  ) {
    // The two pay types draw a fixed image and ignore the label, enabled and loading values. When
    // loading, the spinner is drawn over the image, which stays fully visible.
    when (type) {
      CpButtonType.SBER_PAY -> {
        Image(
          painter = painterResource(Res.drawable.cpIcSberPayButton),
          contentDescription = null
        )
      }
      CpButtonType.TINKOFF_PAY -> {
        Image(
          painter = painterResource(Res.drawable.cpTinkoffButtonTitle),
          contentDescription = null
        )
      }
      else -> {
        // The alpha goes from 1 to 0 when loading starts and back to 1 when it ends, so the text
        // fades out but keeps its layout space.
        val animateFloat by animateFloatAsState(
          if (isLoading) {
            0.0f
          } else {
            1.0f
          }
        )

        val textColor = if (isEnabled) {
          getEnabledLabelColor(type)
        } else {
          getDisabledLabelColor(type)
        }
        // This animates the change between the enabled and disabled colors whenever isEnabled
        // flips.
        val animateColor by animateColorAsState(textColor)
        // The label is forced onto a single unwrapped line. fadeClip is applied after the alpha.
        Text(
          text = label,
          modifier = Modifier
            .alpha(animateFloat)
            .fadeClip(),
          color = animateColor,
          softWrap = false,
          maxLines = 1,
          style = CpButtonTitle,
        )
      }
    }
  }
  
  /**
   * Цвет внутренней части текста кнопки в состоянии неактивного использования
   */
  @Composable
  private fun getDisabledLabelColor(type: CpButtonType): Color {
    val appTheme = LocalAppTheme.current
    return when (type) {
      // A disabled GHOST label uses textPrimary at 60% alpha on its transparent fill. Every other
      // type uses textWhite on the buttonDisabled fill.
      CpButtonType.GHOST -> appTheme.textPrimary.copy(alpha = 0.6f)
      else -> appTheme.textWhite
    }
  }
  
  /**
   * Цвет внутренней части текста кнопки в состоянии обычного использования
   */
  @Composable
  private fun getEnabledLabelColor(type: CpButtonType): Color {
    val appTheme = LocalAppTheme.current
    return when (type) {
      CpButtonType.PRIMARY, CpButtonType.SBER_PAY -> appTheme.textWhite
      CpButtonType.SECONDARY, CpButtonType.OUTLINED, CpButtonType.TINKOFF_PAY -> appTheme.textAccent
      CpButtonType.GHOST -> appTheme.textPrimary
    }
  }
  
  /**
   * Цвет анимации нажатия и подсветки при наведении
   */
  @Composable
  private fun getTouchColor(type: CpButtonType): Color {
    val appTheme = LocalAppTheme.current
    return when (type) {
      CpButtonType.PRIMARY -> appTheme.buttonPrimaryTouch
      CpButtonType.SECONDARY -> appTheme.buttonSecondaryTouch
      // Compositing at 50% over white gives an opaque color halfway to white. For example, a
      // channel of 0.2 becomes 0.5 × 0.2 + 0.5 × 1 = 0.6. The ripple then applies its own 0.5
      // alpha on top.
      CpButtonType.SBER_PAY -> appTheme.buttonSberpay.copy(alpha = 0.5f).compositeOver(Color.White)
      CpButtonType.TINKOFF_PAY -> appTheme.buttonTinkoffPay.copy(alpha = 0.5f).compositeOver(Color.White)
      CpButtonType.GHOST -> appTheme.textAccent
      CpButtonType.OUTLINED -> appTheme.buttonOutlinedTouch
    }
  }
  
  /**
   * Прогресс бар
   */
  @Composable
  private fun Progress(type: CpButtonType) {
    // Only GHOST uses the ACCENT spinner. Every other type uses INVERSE, including OUTLINED, whose
    // enabled fill is also transparent.
    val spinnerColorStyle = if (type == CpButtonType.GHOST) {
      CpSpinnerColorStyle.ACCENT
    } else {
      CpSpinnerColorStyle.INVERSE
    }
    CpSpinnerComponent(
      modifier = Modifier.testTag("spinner"),
      colorStyle = spinnerColorStyle,
      sizeType = CpSpinnerSizeType.MEDIUM,
    )
  }
  
  /**
   * Without loading, the padding is CpSpaceMd on all four sides.
   */
  private val CpButtonContentPadding: PaddingValues = PaddingValues(CpSpaceMd)
  private val CpButtonContentPaddingLoading: PaddingValues = PaddingValues(horizontal = CpSpaceMd, vertical = CpSpaceSm)
}
