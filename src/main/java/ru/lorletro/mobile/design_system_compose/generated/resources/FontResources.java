/*
 * Declares ten lazily built FontResource values, one per TTF file, each reached through a getter
 * that takes a FontReceiver. Every delegate field wraps a create method in kotlin.Lazy. The first
 * getter call builds the resource, later calls return the same object, and the default lazy mode
 * synchronizes that first call. Each create method pairs an id font:<stem> with one ResourceItem,
 * with an empty qualifier set, for font/<stem>.ttf. Nine of the ten stems carry a suffix such as
 * _w900 that the accessor names omit, so the stem cannot be derived from the accessor name alone.
 */
package ru.lorletro.mobile.design_system_compose.generated.resources;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.SetsKt;

import org.jetbrains.compose.resources.FontResource;
import org.jetbrains.compose.resources.ResourceItem;

/** Lazily created font resources of the design system. */
public abstract class FontResources {
  /**
   * The lambda delays createRobotoBlack until first access, so loading this class builds no fonts.
   */
  public static final Lazy robotoBlack$delegate = LazyKt.lazy(() -> createRobotoBlack());

  public static final Lazy robotoBold$delegate = LazyKt.lazy(() -> createRobotoBold());

  public static final Lazy robotoExtraBold$delegate = LazyKt.lazy(() -> createRobotoExtraBold());

  public static final Lazy robotoExtraLight$delegate = LazyKt.lazy(() -> createRobotoExtraLight());

  public static final Lazy robotoLight$delegate = LazyKt.lazy(() -> createRobotoLight());

  public static final Lazy robotoMedium$delegate = LazyKt.lazy(() -> createRobotoMedium());

  /**
   * Each delegate caches independently, so fetching the regular font does not build any other.
   */
  public static final Lazy robotoRegular$delegate = LazyKt.lazy(() -> createRobotoRegular());

  public static final Lazy robotoSemiBold$delegate = LazyKt.lazy(() -> createRobotoSemiBold());

  public static final Lazy robotoThin$delegate = LazyKt.lazy(() -> createRobotoThin());

  /**
   * The variation font is cached like the others, even though its stem has no suffix.
   */
  public static final Lazy robotoVariation$delegate = LazyKt.lazy(() -> createRobotoVariation());

  /**
   * Returns the cached black font. The result depends only on the delegate, and the cast holds
   * because the paired lambda returns a FontResource.
   */
  public static final FontResource getRobotoBlack(FontReceiver receiver) {
    return (FontResource)robotoBlack$delegate.getValue();
  }

  public static final FontResource getRobotoBold(FontReceiver receiver) {
    return (FontResource)robotoBold$delegate.getValue();
  }

  public static final FontResource getRobotoExtraBold(FontReceiver receiver) {
    return (FontResource)robotoExtraBold$delegate.getValue();
  }

  public static final FontResource getRobotoExtraLight(FontReceiver receiver) {
    return (FontResource)robotoExtraLight$delegate.getValue();
  }

  public static final FontResource getRobotoLight(FontReceiver receiver) {
    return (FontResource)robotoLight$delegate.getValue();
  }

  public static final FontResource getRobotoMedium(FontReceiver receiver) {
    return (FontResource)robotoMedium$delegate.getValue();
  }

  /**
   * Repeated calls return the identical FontResource, so results can be compared with ==.
   */
  public static final FontResource getRobotoRegular(FontReceiver receiver) {
    return (FontResource)robotoRegular$delegate.getValue();
  }

  public static final FontResource getRobotoSemiBold(FontReceiver receiver) {
    return (FontResource)robotoSemiBold$delegate.getValue();
  }

  /**
   * The last getters follow the same rule: the receiver argument does not affect the result.
   */
  public static final FontResource getRobotoThin(FontReceiver receiver) {
    return (FontResource)robotoThin$delegate.getValue();
  }

  public static final FontResource getRobotoVariation(FontReceiver receiver) {
    return (FontResource)robotoVariation$delegate.getValue();
  }

  /**
   * The id and the path share the stem roboto_black_w900, so renaming the file means updating both
   * strings.
   */
  public static final FontResource createRobotoBlack() {
    return new FontResource("font:roboto_black_w900", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/font/roboto_black_w900.ttf", -1L, -1L)));
  }

  public static final FontResource createRobotoBold() {
    return new FontResource("font:roboto_bold_w700", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/font/roboto_bold_w700.ttf", -1L, -1L)));
  }

  public static final FontResource createRobotoExtraBold() {
    return new FontResource("font:roboto_extra_bold_w800", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/font/roboto_extra_bold_w800.ttf", -1L, -1L)));
  }

  public static final FontResource createRobotoExtraLight() {
    return new FontResource("font:roboto_extra_light_w200", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/font/roboto_extra_light_w200.ttf", -1L, -1L)));
  }

  public static final FontResource createRobotoLight() {
    return new FontResource("font:roboto_light_w300", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/font/roboto_light_w300.ttf", -1L, -1L)));
  }

  public static final FontResource createRobotoMedium() {
    return new FontResource("font:roboto_medium_w500", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/font/roboto_medium_w500.ttf", -1L, -1L)));
  }

  /**
   * The accessor RobotoRegular maps to the stem roboto_regular_w400, suffix included.
   */
  public static final FontResource createRobotoRegular() {
    return new FontResource("font:roboto_regular_w400", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/font/roboto_regular_w400.ttf", -1L, -1L)));
  }

  public static final FontResource createRobotoSemiBold() {
    return new FontResource("font:roboto_semi_bold_w600", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/font/roboto_semi_bold_w600.ttf", -1L, -1L)));
  }

  /**
   * Calling createRobotoThin directly builds a separate object, not the one the getter caches.
   */
  public static final FontResource createRobotoThin() {
    return new FontResource("font:roboto_thin_w100", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/font/roboto_thin_w100.ttf", -1L, -1L)));
  }

  /**
   * Only this stem, roboto_variation, has no suffix, so its id and file name match the accessor's
   * snake_case form directly.
   */
  public static final FontResource createRobotoVariation() {
    return new FontResource("font:roboto_variation", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/font/roboto_variation.ttf", -1L, -1L)));
  }
}
