/*
 * Declares one lazily built DrawableResource per design-system drawable and exposes each one
 * through a getter that takes a DrawableReceiver. Each public static delegate field wraps a create
 * method in kotlin.Lazy. The first getter call runs that method, and later calls return the same
 * cached object; the default lazy mode synchronizes that first call across threads. The create
 * methods build a resource from an id of the form drawable:<stem> and one ResourceItem, with an
 * empty qualifier set, naming the XML file drawable/<stem>.xml under the generated resources
 * folder. Each getter reads only its own delegate, so fields, getters and create methods come in
 * matched triples.
 */
package ru.lorletro.mobile.design_system_compose.generated.resources;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.SetsKt;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

/** Lazily created drawable resources of the design system. */
public abstract class DrawableResources {
  /**
   * The lambda defers createAlienError until the first getValue call. Loading this class therefore
   * builds no resources, and a drawable that is never requested is never built.
   */
  public static final Lazy alienError$delegate = LazyKt.lazy(() -> createAlienError());

  /**
   * Each delegate holds its own cached instance, so fetching cp_arrow_left does not initialize any
   * other drawable.
   */
  public static final Lazy cpArrowLeft$delegate = LazyKt.lazy(() -> createCpArrowLeft());

  /**
   * Each field name is the accessor name plus $delegate, and every drawable here follows that
   * pattern.
   */
  public static final Lazy cpClose$delegate = LazyKt.lazy(() -> createCpClose());

  public static final Lazy cpIcCheckMark$delegate = LazyKt.lazy(() -> createCpIcCheckMark());

  public static final Lazy cpIcDoneCheck$delegate = LazyKt.lazy(() -> createCpIcDoneCheck());

  /**
   * Reading this field and calling getValue gives the same object that the getter returns.
   */
  public static final Lazy cpIcErrorX$delegate = LazyKt.lazy(() -> createCpIcErrorX());

  public static final Lazy cpIcHold$delegate = LazyKt.lazy(() -> createCpIcHold());

  public static final Lazy cpIcMore$delegate = LazyKt.lazy(() -> createCpIcMore());

  public static final Lazy cpIcNotificationClose$delegate = LazyKt.lazy(() -> createCpIcNotificationClose());

  public static final Lazy cpIcSberPayButton$delegate = LazyKt.lazy(() -> createCpIcSberPayButton());

  /**
   * The four status delegates are independent; each one builds its resource separately on first
   * use.
   */
  public static final Lazy cpIcStatusDanger$delegate = LazyKt.lazy(() -> createCpIcStatusDanger());

  public static final Lazy cpIcStatusInfo$delegate = LazyKt.lazy(() -> createCpIcStatusInfo());

  public static final Lazy cpIcStatusSuccess$delegate = LazyKt.lazy(() -> createCpIcStatusSuccess());

  public static final Lazy cpIcStatusWarning$delegate = LazyKt.lazy(() -> createCpIcStatusWarning());

  public static final Lazy cpIcWait$delegate = LazyKt.lazy(() -> createCpIcWait());

  public static final Lazy cpReload$delegate = LazyKt.lazy(() -> createCpReload());

  /**
   * This is the last delegate. A new drawable needs a field here plus a matching getter and create
   * method.
   */
  public static final Lazy cpTinkoffButtonTitle$delegate = LazyKt.lazy(() -> createCpTinkoffButtonTitle());

  /**
   * Returns the cached alien_error resource. The result comes only from the delegate, so every
   * receiver value yields the same instance. The cast is needed because the raw Lazy returns
   * Object, and it holds because the paired lambda returns a DrawableResource.
   */
  public static final DrawableResource getAlienError(DrawableReceiver receiver) {
    return (DrawableResource)alienError$delegate.getValue();
  }

  /**
   * Two calls return the identical object, so comparing the results with == holds.
   */
  public static final DrawableResource getCpArrowLeft(DrawableReceiver receiver) {
    return (DrawableResource)cpArrowLeft$delegate.getValue();
  }

  public static final DrawableResource getCpClose(DrawableReceiver receiver) {
    return (DrawableResource)cpClose$delegate.getValue();
  }

  /**
   * A getter paired with a delegate of the wrong resource type would fail only here, at the cast,
   * with ClassCastException.
   */
  public static final DrawableResource getCpIcCheckMark(DrawableReceiver receiver) {
    return (DrawableResource)cpIcCheckMark$delegate.getValue();
  }

  public static final DrawableResource getCpIcDoneCheck(DrawableReceiver receiver) {
    return (DrawableResource)cpIcDoneCheck$delegate.getValue();
  }

  public static final DrawableResource getCpIcErrorX(DrawableReceiver receiver) {
    return (DrawableResource)cpIcErrorX$delegate.getValue();
  }

  /**
   * Only the first call runs the create method; later calls return the stored value.
   */
  public static final DrawableResource getCpIcHold(DrawableReceiver receiver) {
    return (DrawableResource)cpIcHold$delegate.getValue();
  }

  public static final DrawableResource getCpIcMore(DrawableReceiver receiver) {
    return (DrawableResource)cpIcMore$delegate.getValue();
  }

  public static final DrawableResource getCpIcNotificationClose(DrawableReceiver receiver) {
    return (DrawableResource)cpIcNotificationClose$delegate.getValue();
  }

  public static final DrawableResource getCpIcSberPayButton(DrawableReceiver receiver) {
    return (DrawableResource)cpIcSberPayButton$delegate.getValue();
  }

  public static final DrawableResource getCpIcStatusDanger(DrawableReceiver receiver) {
    return (DrawableResource)cpIcStatusDanger$delegate.getValue();
  }

  public static final DrawableResource getCpIcStatusInfo(DrawableReceiver receiver) {
    return (DrawableResource)cpIcStatusInfo$delegate.getValue();
  }

  public static final DrawableResource getCpIcStatusSuccess(DrawableReceiver receiver) {
    return (DrawableResource)cpIcStatusSuccess$delegate.getValue();
  }

  public static final DrawableResource getCpIcStatusWarning(DrawableReceiver receiver) {
    return (DrawableResource)cpIcStatusWarning$delegate.getValue();
  }

  public static final DrawableResource getCpIcWait(DrawableReceiver receiver) {
    return (DrawableResource)cpIcWait$delegate.getValue();
  }

  public static final DrawableResource getCpReload(DrawableReceiver receiver) {
    return (DrawableResource)cpReload$delegate.getValue();
  }

  /**
   * This is the last getter, and like the rest its result does not depend on the receiver value.
   */
  public static final DrawableResource getCpTinkoffButtonTitle(DrawableReceiver receiver) {
    return (DrawableResource)cpTinkoffButtonTitle$delegate.getValue();
  }

  /**
   * Builds the alien_error resource. The id drawable:alien_error and the file alien_error.xml
   * share the stem alien_error, and the single item has an empty qualifier set. Both long
   * arguments are -1, whereas the string resources give real byte ranges inside one shared file.
   * Calling this method directly, instead of through the getter, creates a new object that is not
   * the cached one.
   */
  public static final DrawableResource createAlienError() {
    return new DrawableResource("drawable:alien_error", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/drawable/alien_error.xml", -1L, -1L)));
  }

  /**
   * CpArrowLeft maps to the snake_case stem cp_arrow_left, which is used identically in the id and
   * the file name.
   */
  public static final DrawableResource createCpArrowLeft() {
    return new DrawableResource("drawable:cp_arrow_left", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/drawable/cp_arrow_left.xml", -1L, -1L)));
  }

  public static final DrawableResource createCpClose() {
    return new DrawableResource("drawable:cp_close", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/drawable/cp_close.xml", -1L, -1L)));
  }

  /**
   * The id and the path must name the same stem; here cp_ic_check_mark appears in both.
   */
  public static final DrawableResource createCpIcCheckMark() {
    return new DrawableResource("drawable:cp_ic_check_mark", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/drawable/cp_ic_check_mark.xml", -1L, -1L)));
  }

  public static final DrawableResource createCpIcDoneCheck() {
    return new DrawableResource("drawable:cp_ic_done_check", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/drawable/cp_ic_done_check.xml", -1L, -1L)));
  }

  /**
   * Renaming the XML file means changing both the path and the id string here so they stay in
   * step.
   */
  public static final DrawableResource createCpIcErrorX() {
    return new DrawableResource("drawable:cp_ic_error_x", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/drawable/cp_ic_error_x.xml", -1L, -1L)));
  }

  public static final DrawableResource createCpIcHold() {
    return new DrawableResource("drawable:cp_ic_hold", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/drawable/cp_ic_hold.xml", -1L, -1L)));
  }

  public static final DrawableResource createCpIcMore() {
    return new DrawableResource("drawable:cp_ic_more", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/drawable/cp_ic_more.xml", -1L, -1L)));
  }

  public static final DrawableResource createCpIcNotificationClose() {
    return new DrawableResource("drawable:cp_ic_notification_close", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/drawable/cp_ic_notification_close.xml", -1L, -1L)));
  }

  public static final DrawableResource createCpIcSberPayButton() {
    return new DrawableResource("drawable:cp_ic_sber_pay_button", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/drawable/cp_ic_sber_pay_button.xml", -1L, -1L)));
  }

  /**
   * Each create call allocates a new resource and item set; only the delegate makes it a single
   * shared value.
   */
  public static final DrawableResource createCpIcStatusDanger() {
    return new DrawableResource("drawable:cp_ic_status_danger", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/drawable/cp_ic_status_danger.xml", -1L, -1L)));
  }

  public static final DrawableResource createCpIcStatusInfo() {
    return new DrawableResource("drawable:cp_ic_status_info", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/drawable/cp_ic_status_info.xml", -1L, -1L)));
  }

  public static final DrawableResource createCpIcStatusSuccess() {
    return new DrawableResource("drawable:cp_ic_status_success", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/drawable/cp_ic_status_success.xml", -1L, -1L)));
  }

  public static final DrawableResource createCpIcStatusWarning() {
    return new DrawableResource("drawable:cp_ic_status_warning", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/drawable/cp_ic_status_warning.xml", -1L, -1L)));
  }

  public static final DrawableResource createCpIcWait() {
    return new DrawableResource("drawable:cp_ic_wait", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/drawable/cp_ic_wait.xml", -1L, -1L)));
  }

  /**
   * All paths share the generated resources folder prefix and differ only in the file stem.
   */
  public static final DrawableResource createCpReload() {
    return new DrawableResource("drawable:cp_reload", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/drawable/cp_reload.xml", -1L, -1L)));
  }

  /**
   * This is the last create method. Like the others it supplies one item, so no alternative
   * variant is defined.
   */
  public static final DrawableResource createCpTinkoffButtonTitle() {
    return new DrawableResource("drawable:cp_tinkoff_button_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/ru.lorletro.mobile.design_system_compose.generated.resources/drawable/cp_tinkoff_button_title.xml", -1L, -1L)));
  }
}
