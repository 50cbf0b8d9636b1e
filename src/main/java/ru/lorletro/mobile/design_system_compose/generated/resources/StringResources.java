/*
 * Declares ten lazily built StringResource values with getters that take a StringReceiver, using
 * the same delegate, getter and create pattern as the drawables and fonts. Each create method
 * passes an id string:<key>, the bare key, and one ResourceItem with an empty qualifier set.
 * Unlike the drawables, every item points into the same file, values/strings.commonMain.cvr, and
 * the two long arguments give the offset and size of that entry's bytes. The entries are laid out
 * in order with a one-byte gap between each, so each offset depends on every earlier entry's size.
 */
package ru.lorletro.mobile.design_system_compose.generated.resources;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.SetsKt;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/** Lazily created string resources of the design system. */
public abstract class StringResources {
  /**
   * The lambda defers createAlienErrorButtonTitleRepeat until the getter is first called, then
   * caches the result.
   */
  public static final Lazy alienErrorButtonTitleRepeat$delegate = LazyKt.lazy(() -> createAlienErrorButtonTitleRepeat());

  public static final Lazy alienErrorDescriptionNoInternet$delegate = LazyKt.lazy(() -> createAlienErrorDescriptionNoInternet());

  public static final Lazy alienErrorTitleSomethingWentWrong$delegate = LazyKt.lazy(() -> createAlienErrorTitleSomethingWentWrong());

  public static final Lazy cpAmountTitle$delegate = LazyKt.lazy(() -> createCpAmountTitle());

  public static final Lazy cpCaptchaInputLabel$delegate = LazyKt.lazy(() -> createCpCaptchaInputLabel());

  public static final Lazy cpCommissionTitle$delegate = LazyKt.lazy(() -> createCpCommissionTitle());

  public static final Lazy cpOk$delegate = LazyKt.lazy(() -> createCpOk());

  public static final Lazy cpPaymentCountdownTimeFinished$delegate = LazyKt.lazy(() -> createCpPaymentCountdownTimeFinished());

  public static final Lazy cpPaymentCountdownTimeLeft$delegate = LazyKt.lazy(() -> createCpPaymentCountdownTimeLeft());

  /**
   * This is the last delegate. A new string needs a field, a getter and a create method, plus its
   * own range in the shared file.
   */
  public static final Lazy cpRubSign$delegate = LazyKt.lazy(() -> createCpRubSign());

  /**
   * Returns the cached resource. The cast from the raw Lazy's Object holds because the paired
   * lambda returns a StringResource, and the receiver does not affect the result.
   */
  public static final StringResource getAlienErrorButtonTitleRepeat(StringReceiver receiver) {
    return (StringResource)alienErrorButtonTitleRepeat$delegate.getValue();
  }

  public static final StringResource getAlienErrorDescriptionNoInternet(StringReceiver receiver) {
    return (StringResource)alienErrorDescriptionNoInternet$delegate.getValue();
  }

  public static final StringResource getAlienErrorTitleSomethingWentWrong(StringReceiver receiver) {
    return (StringResource)alienErrorTitleSomethingWentWrong$delegate.getValue();
  }

  public static final StringResource getCpAmountTitle(StringReceiver receiver) {
    return (StringResource)cpAmountTitle$delegate.getValue();
  }

  public static final StringResource getCpCaptchaInputLabel(StringReceiver receiver) {
    return (StringResource)cpCaptchaInputLabel$delegate.getValue();
  }

  public static final StringResource getCpCommissionTitle(StringReceiver receiver) {
    return (StringResource)cpCommissionTitle$delegate.getValue();
  }

  public static final StringResource getCpOk(StringReceiver receiver) {
    return (StringResource)cpOk$delegate.getValue();
  }

  public static final StringResource getCpPaymentCountdownTimeFinished(StringReceiver receiver) {
    return (StringResource)cpPaymentCountdownTimeFinished$delegate.getValue();
  }

  /**
   * Repeated calls return the same object, so results can be compared with ==.
   */
  public static final StringResource getCpPaymentCountdownTimeLeft(StringReceiver receiver) {
    return (StringResource)cpPaymentCountdownTimeLeft$delegate.getValue();
  }

  public static final StringResource getCpRubSign(StringReceiver receiver) {
    return (StringResource)cpRubSign$delegate.getValue();
  }

  /**
   * This entry spans 83 bytes from offset 10, so it ends at byte 92. The next entry starts at 94,
   * leaving byte 93 between them. The id is string: plus the key, and the two must stay in step.
   */
  public static final StringResource createAlienErrorButtonTitleRepeat() {
    return new StringResource("string:alien_error_button_title_repeat", "alien_error_button_title_repeat", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/values/strings.commonMain.cvr", 10L, 83L)));
  }

  /**
   * 311 bytes from offset 94 end at byte 404, and the next entry begins at 406.
   */
  public static final StringResource createAlienErrorDescriptionNoInternet() {
    return new StringResource("string:alien_error_description_no_internet", "alien_error_description_no_internet", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/values/strings.commonMain.cvr", 94L, 311L)));
  }

  /**
   * 406 + 98 = 504, one past the last byte at 503; the next offset is 505, which keeps the
   * one-byte gap.
   */
  public static final StringResource createAlienErrorTitleSomethingWentWrong() {
    return new StringResource("string:alien_error_title_something_went_wrong", "alien_error_title_something_went_wrong", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/values/strings.commonMain.cvr", 406L, 98L)));
  }

  /**
   * A longer text here would move every later offset, from 545 onward.
   */
  public static final StringResource createCpAmountTitle() {
    return new StringResource("string:cp_amount_title", "cp_amount_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/values/strings.commonMain.cvr", 505L, 39L)));
  }

  public static final StringResource createCpCaptchaInputLabel() {
    return new StringResource("string:cp_captcha_input_label", "cp_captcha_input_label", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/values/strings.commonMain.cvr", 545L, 90L)));
  }

  public static final StringResource createCpCommissionTitle() {
    return new StringResource("string:cp_commission_title", "cp_commission_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/values/strings.commonMain.cvr", 636L, 51L)));
  }

  /**
   * This is the shortest entry: 17 bytes from offset 688, ending at byte 704, before the next
   * entry at 706.
   */
  public static final StringResource createCpOk() {
    return new StringResource("string:cp_ok", "cp_ok", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/values/strings.commonMain.cvr", 688L, 17L)));
  }

  /**
   * 134 bytes from offset 706 end at byte 839, and the gap byte 840 comes before the next offset,
   * 841.
   */
  public static final StringResource createCpPaymentCountdownTimeFinished() {
    return new StringResource("string:cp_payment_countdown_time_finished", "cp_payment_countdown_time_finished", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/values/strings.commonMain.cvr", 706L, 134L)));
  }

  public static final StringResource createCpPaymentCountdownTimeLeft() {
    return new StringResource("string:cp_payment_countdown_time_left", "cp_payment_countdown_time_left", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/values/strings.commonMain.cvr", 841L, 102L)));
  }

  /**
   * This is the final entry: 23 bytes from offset 944, so the shared file's data runs at least to
   * byte 966.
   */
  public static final StringResource createCpRubSign() {
    return new StringResource("string:cp_rub_sign", "cp_rub_sign", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/values/strings.commonMain.cvr", 944L, 23L)));
  }
}
