/*
 * Maps drawable names to fixed int identifiers and holds no behaviour or mutable state, since
 * every field is public static final int. Fields given a value in their declaration are
 * compile-time constants, which javac copies into any class that reads them. The rest are blank
 * finals filled in by the static initializer at the end, so reads of those go through the field at
 * run time after the class has been initialized. Across both kinds, the values rise strictly in
 * declaration order, so no two fields share a value.
 */
package ru.zalvovik.newwallet;

/**
 * Declared abstract so it cannot be created with new, even though it has no abstract methods. All
 * access goes through the static fields, and a subclass would only inherit the same constants.
 */
public abstract class DrawableIds {

	/**
	 * Lowest value in the class. Every later field, whether set inline or in the static block,
	 * holds a strictly larger value, with gaps between them. For example, no field here takes
	 * 2131230911 through 2131230918 before app_icon_euro2024_2x takes 2131230919.
	 */
	public static final int addressbook = 2131230910;
	public static final int app_icon_euro2024_2x = 2131230919;
	public static final int arrorw_right = 2131230920;
	public static final int bank_card_cursor_color = 2131230927;
	public static final int bg_bottom_button_gradient_green = 2131230928;
	public static final int bg_bottom_button_gradient_white = 2131230929;
	public static final int bg_button_green = 2131230930;
	public static final int bg_button_more_border = 2131230931;
	public static final int bg_button_rounded_28px = 2131230932;
	public static final int bg_button_rounded_8px = 2131230933;
	/**
	 * First blank final: its value 2131230934 is assigned only in the static block, so it is not a
	 * constant expression. It therefore cannot appear as a switch case label. For example, case
	 * DrawableIds.bg_card_white fails to compile, while case DrawableIds.bg_card_white_top_12dp
	 * compiles. Moving the value inline would make it a constant again, and callers compiled
	 * earlier would keep whatever value was inlined into them until they are recompiled.
	 */
	public static final int bg_card_white;
	public static final int bg_card_white_8dp;
	public static final int bg_card_white_bottom_corners_8dp;
	/**
	 * Inline and block-assigned fields interleave into one ascending run. The static block gives
	 * bg_card_white_bottom_corners_8dp 2131230936 and bg_card_white_top_corners_8dp 2131230938,
	 * and this inline value 2131230937 sits exactly between them. The ordering can only be checked
	 * by reading both places together.
	 */
	public static final int bg_card_white_top_12dp = 2131230937;
	public static final int bg_card_white_top_corners_8dp;
	public static final int bg_cashback_block;
	public static final int bg_chat_attachment_pick_dialog = 2131230940;
	public static final int bg_chat_bot_button_bottom;
	public static final int bg_chat_bot_button_middle;
	public static final int bg_chat_bot_button_single;
	public static final int bg_chat_bot_button_top;
	/**
	 * Value 2131230945 is skipped: bg_chat_bot_button_top takes 2131230944 in the static block and
	 * this field takes 2131230946.
	 */
	public static final int bg_linked_bookmaker_status = 2131230946;
	public static final int bg_main_item_top = 2131230947;
	public static final int bg_partners_border = 2131230948;
	public static final int bg_partners_border_icon = 2131230949;
	public static final int bg_payment_warning = 2131230950;
	public static final int bg_search_input = 2131230951;
	public static final int bg_settings_pocket_rounded_8px = 2131230952;
	public static final int bookmaker_cursor_color = 2131230954;
	public static final int card_background_disabled;
	public static final int card_background_enabled;
	/**
	 * The run jumps from 2131230965, which card_background_enabled receives in the static block,
	 * to 2131231316 here. The ascending order still holds across the jump.
	 */
	public static final int chat_left_text_selection_handler = 2131231316;
	public static final int chat_right_text_selection_handler = 2131231317;
	public static final int checked_circle_20;
	public static final int circle_shape = 2131231330;
	public static final int clip_text_gradient = 2131231333;
	/**
	 * This name breaks the alphabetical order of its neighbours. Its value 2131231472 still lies
	 * between clip_text_gradient at 2131231333 and custom_borderless_ripple at 2131231474, so the
	 * order follows values rather than names.
	 */
	public static final int zalvovik_rating_bar_star = 2131231472;
	public static final int custom_borderless_ripple = 2131231474;
	public static final int cvv_card = 2131231475;
	public static final int default_dot = 2131231487;
	public static final int digital_card_background_default = 2131231493;
	public static final int digital_card_background_default_block = 2131231494;
	public static final int divider_drawable;
	public static final int divider_inset_start_16dp;
	public static final int divider_inset_start_64dp = 2131231499;
	public static final int education = 2131231500;
	public static final int error_circle_20;
	public static final int foreground_text_gradient_for_item_history_payment = 2131231507;
	public static final int gradient_background_transparent = 2131231543;
	public static final int gradient_header_animation = 2131231544;
	public static final int gradient_header_center = 2131231545;
	public static final int gradient_header_end = 2131231546;
	public static final int gradient_header_start = 2131231547;
	public static final int hand = 2131231548;
	public static final int ic_account_security = 2131231549;
	/**
	 * Gets 2131231550 in the static block, filling the slot between ic_account_security at
	 * 2131231549 and ic_active_star at 2131231551. The language does not check for duplicate
	 * values; uniqueness holds here only because the listed values ascend.
	 */
	public static final int ic_account_settings;
	public static final int ic_active_star = 2131231551;
	public static final int ic_add_new_payment_source = 2131231552;
	public static final int ic_app_icon_corner = 2131231553;
	public static final int ic_apple = 2131231554;
	public static final int ic_arrow_back_green_24dp = 2131231556;
	public static final int ic_arrow_back_white_24dp = 2131231557;
	public static final int ic_attention;
	public static final int ic_attention_32;
	public static final int ic_autorefill;
	public static final int ic_backspace_outlined_40 = 2131231564;
	public static final int ic_badge_exclusive = 2131231565;
	public static final int ic_badge_filter = 2131231566;
	public static final int ic_badge_filter_with_border = 2131231567;
	public static final int ic_bank;
	public static final int ic_base_percent;
	public static final int ic_bonus = 2131231571;
	public static final int ic_bonus_16 = 2131231572;
	public static final int ic_bookmaker_logo_888 = 2131231573;
	public static final int ic_calendar = 2131231578;
	public static final int ic_cards_common = 2131231585;
	public static final int ic_cashback_history_empty;
	public static final int ic_cashback_outlined = 2131231587;
	public static final int ic_cashback_parners = 2131231588;
	public static final int ic_chat_arrow_down = 2131231589;
	public static final int ic_chat_attachment = 2131231590;
	public static final int ic_chat_attachment_camera = 2131231591;
	public static final int ic_chat_attachment_document = 2131231592;
	public static final int ic_chat_attachment_gallery = 2131231593;
	public static final int ic_chat_attachment_share = 2131231594;
	public static final int ic_chat_bot_avatar = 2131231595;
	public static final int ic_chat_file = 2131231596;
	public static final int ic_chat_image = 2131231597;
	public static final int ic_chat_message_status_read;
	public static final int ic_chat_message_status_sending_file;
	public static final int ic_chat_message_status_unread;
	public static final int ic_chat_send_button = 2131231601;
	public static final int ic_chat_support_file_doc;
	public static final int ic_check_done_green_16dp = 2131231603;
	public static final int ic_check_done_grey_16dp = 2131231604;
	public static final int ic_check_rounded = 2131231605;
	/**
	 * The two chevron fields receive consecutive values 2131231606 and 2131231607 in the static
	 * block. The inline ic_clear that follows takes 2131231608.
	 */
	public static final int ic_chevron_down;
	public static final int ic_chevron_right;
	public static final int ic_clear = 2131231608;
	public static final int ic_close = 2131231611;
	public static final int ic_close_brand_24dp;
	public static final int ic_close_button = 2131231613;
	public static final int ic_close_with_circle = 2131231614;
	public static final int ic_contactless = 2131231615;
	public static final int ic_contactless_mask = 2131231616;
	public static final int ic_copy_button = 2131231617;
	public static final int ic_critical_update;
	public static final int ic_zalvovik_cachback = 2131231619;
	public static final int ic_default_star = 2131231620;
	public static final int ic_default_user;
	public static final int ic_digital_card = 2131231622;
	public static final int ic_done_check_green = 2131231624;
	public static final int ic_done_checked = 2131231625;
	public static final int ic_download = 2131231626;
	public static final int ic_easy = 2131231627;
	public static final int ic_empty_history;
	public static final int ic_error_red_x = 2131231629;
	public static final int ic_error_stroke_horizontal_white = 2131231630;
	public static final int ic_error_stroke_white = 2131231631;
	public static final int ic_eye_circle;
	public static final int ic_eye_closed = 2131231633;
	public static final int ic_eye_open = 2131231634;
	public static final int ic_fast = 2131231635;
	public static final int ic_filter_off = 2131231636;
	public static final int ic_finance = 2131231637;
	public static final int ic_finger = 2131231638;
	public static final int ic_footer_badges = 2131231640;
	/**
	 * Set to 2131231641 in the static block, one above ic_footer_badges. The next field,
	 * ic_help_info, jumps to 2131231648.
	 */
	public static final int ic_global_error_image;
	public static final int ic_help_info = 2131231648;
	public static final int ic_history = 2131231649;
	public static final int ic_history_circle;
	public static final int ic_history_payment_contactless;
	public static final int ic_history_unknown_payment;
	public static final int ic_history_unknown_payment_green;
	public static final int ic_hold = 2131231654;
	public static final int ic_id_check;
	public static final int ic_increased_percent;
	public static final int ic_info_bank_account_dialog = 2131231658;
	public static final int ic_info_icon = 2131231659;
	public static final int ic_info_support = 2131231660;
	public static final int ic_label_status_error;
	public static final int ic_label_status_verified;
	public static final int ic_label_status_wait;
	public static final int ic_label_status_warning;
	/**
	 * These three launcher fields take consecutive inline values 2131231666 to 2131231668. They
	 * directly follow ic_label_status_warning at 2131231665, which is assigned in the static
	 * block.
	 */
	public static final int ic_launcher_background = 2131231666;
	public static final int ic_launcher_foreground = 2131231667;
	public static final int ic_launcher_monochrome = 2131231668;
	public static final int ic_limits;
	public static final int ic_lock_light;
	public static final int ic_lock_locked = 2131231671;
	public static final int ic_lock_unlocked = 2131231673;
	public static final int ic_logo_sbp = 2131231674;
	public static final int ic_mastercard = 2131231678;
	public static final int ic_menu = 2131231679;
	public static final int ic_mir = 2131231680;
	public static final int ic_mir_60 = 2131231681;
	public static final int ic_mir_mono_60 = 2131231682;
	public static final int ic_nloto_16 = 2131231689;
	public static final int ic_no_cards;
	public static final int ic_not_notifications = 2131231691;
	public static final int ic_notification_bell = 2131231693;
	public static final int ic_notification_type_info = 2131231694;
	public static final int ic_optional_update;
	public static final int ic_padlock = 2131231696;
	public static final int ic_padlock_close_32;
	public static final int ic_padlock_open_32 = 2131231698;
	public static final int ic_paid_notification;
	public static final int ic_payment_cancelled;
	public static final int ic_payment_details_cancelled = 2131231701;
	public static final int ic_payment_details_hold = 2131231702;
	public static final int ic_payment_hold;
	public static final int ic_paypass = 2131231704;
	public static final int ic_paypass_0_2 = 2131231705;
	public static final int ic_paypass_0_8 = 2131231706;
	public static final int ic_paypass_large_32 = 2131231707;
	public static final int ic_plus_add_32;
	public static final int ic_profile = 2131231709;
	public static final int ic_rectangle_icon_placeholder = 2131231710;
	public static final int ic_rectangle_placeholder = 2131231711;
	public static final int ic_refresh = 2131231712;
	/**
	 * Set in the static block to 2131231714, between ic_refresh at 2131231712 and
	 * ic_sbp_topbar_promo at 2131231715. The value 2131231713 is not used by any field.
	 */
	public static final int ic_ruble;
	public static final int ic_sbp_topbar_promo = 2131231715;
	public static final int ic_scan = 2131231716;
	public static final int ic_search_zoom;
	public static final int ic_secure = 2131231719;
	public static final int ic_selected = 2131231720;
	public static final int ic_selected_period_radiobutton = 2131231721;
	public static final int ic_send = 2131231722;
	public static final int ic_settings_about = 2131231723;
	public static final int ic_settings_code;
	public static final int ic_settings_fingerprint = 2131231725;
	public static final int ic_settings_password = 2131231726;
	public static final int ic_settings_rate = 2131231727;
	public static final int ic_shade_main_item = 2131231728;
	public static final int ic_status_blocked;
	public static final int ic_status_in_progress = 2131231734;
	public static final int ic_status_not_verified;
	public static final int ic_status_simple_verified;
	public static final int ic_status_verified;
	public static final int ic_success_rounded_20 = 2131231743;
	public static final int ic_support = 2131231744;
	public static final int ic_support_chat = 2131231745;
	public static final int ic_support_help = 2131231746;
	public static final int ic_support_message = 2131231747;
	public static final int ic_support_phone = 2131231748;
	public static final int ic_text_field_info;
	public static final int ic_transfer_phone = 2131231758;
	public static final int ic_trash;
	public static final int ic_user_anonymous;
	public static final int ic_user_blocked;
	public static final int ic_user_full_verified;
	public static final int ic_user_progress = 2131231764;
	public static final int ic_user_verified;
	public static final int ic_wait_orange;
	public static final int ic_wallet_cardholder = 2131231767;
	public static final int ic_wallet_green_44 = 2131231768;
	public static final int icon_background = 2131231769;
	public static final int icon_background_green = 2131231770;
	public static final int icon_background_grey_rounded_11dp = 2131231771;
	public static final int icon_background_white_10 = 2131231772;
	public static final int info_circle_20;
	public static final int logo_accent = 2131231776;
	public static final int lottery_header = 2131231778;
	/**
	 * Values jump here from 2131231778 on the line above to 2131231963 and later to 2131232047 for
	 * the splash fields. The ascending order continues through both jumps.
	 */
	public static final int promo_card_2 = 2131231963;
	public static final int qr = 2131231966;
	public static final int rate_us_circle = 2131231968;
	public static final int ripple_rectangle_16 = 2131231969;
	public static final int ripple_rectangle_8 = 2131231970;
	public static final int ripple_rectangle_8_red = 2131231971;
	public static final int ripple_rectangle_red = 2131231972;
	public static final int rounded_blur = 2131231973;
	public static final int sber_logo = 2131231975;
	public static final int sbp_logo_without_text = 2131231976;
	public static final int selectable_item_background = 2131231977;
	public static final int selectable_item_background_rounded_bottom_8dp = 2131231978;
	public static final int selectable_item_background_rounded_top_8dp = 2131231979;
	public static final int selected_dot = 2131231980;
	public static final int shape_rounded_view = 2131231981;
	public static final int splash_animated_icon = 2131232047;
	public static final int splash_app_icon = 2131232048;
	public static final int splash_icon_euro2024 = 2131232049;
	public static final int translucent_bg_with_rounding_12dp = 2131232060;
	public static final int union;
	public static final int warning_circle_20;
	/**
	 * Highest value and last field declared. Keeping the ascending pattern means a field added
	 * after it takes a value above 2131232074.
	 */
	public static final int wording = 2131232074;

	static {
		// Runs once, when the class is initialized. A read of any blank final above triggers that
		// initialization, but a read of an inline constant does not, because its value is already
		// copied into the reading class. Each blank final must be assigned exactly once here:
		// dropping a line or repeating one is a compile error. The assignments follow declaration
		// order, so the values listed here also ascend, from 2131230934 to 2131232069.
		bg_card_white = 2131230934;
		bg_card_white_8dp = 2131230935;
		bg_card_white_bottom_corners_8dp = 2131230936;
		bg_card_white_top_corners_8dp = 2131230938;
		bg_cashback_block = 2131230939;
		bg_chat_bot_button_bottom = 2131230941;
		bg_chat_bot_button_middle = 2131230942;
		bg_chat_bot_button_single = 2131230943;
		bg_chat_bot_button_top = 2131230944;
		card_background_disabled = 2131230964;
		card_background_enabled = 2131230965;
		// 2131231320 falls between chat_right_text_selection_handler at 2131231317 and
		// circle_shape at 2131231330, both set inline. The static block and the declarations must
		// be read together to see the full sequence.
		checked_circle_20 = 2131231320;
		divider_drawable = 2131231497;
		divider_inset_start_16dp = 2131231498;
		error_circle_20 = 2131231502;
		ic_account_settings = 2131231550;
		ic_attention = 2131231560;
		ic_attention_32 = 2131231561;
		ic_autorefill = 2131231562;
		ic_bank = 2131231568;
		ic_base_percent = 2131231569;
		ic_cashback_history_empty = 2131231586;
		ic_chat_message_status_read = 2131231598;
		ic_chat_message_status_sending_file = 2131231599;
		ic_chat_message_status_unread = 2131231600;
		ic_chat_support_file_doc = 2131231602;
		ic_chevron_down = 2131231606;
		ic_chevron_right = 2131231607;
		ic_close_brand_24dp = 2131231612;
		ic_critical_update = 2131231618;
		ic_default_user = 2131231621;
		ic_empty_history = 2131231628;
		ic_eye_circle = 2131231632;
		ic_global_error_image = 2131231641;
		ic_history_circle = 2131231650;
		ic_history_payment_contactless = 2131231651;
		ic_history_unknown_payment = 2131231652;
		ic_history_unknown_payment_green = 2131231653;
		ic_id_check = 2131231655;
		ic_increased_percent = 2131231656;
		ic_label_status_error = 2131231662;
		ic_label_status_verified = 2131231663;
		ic_label_status_wait = 2131231664;
		ic_label_status_warning = 2131231665;
		ic_limits = 2131231669;
		ic_lock_light = 2131231670;
		// 2131231690 sits between ic_nloto_16 at 2131231689 and ic_not_notifications at
		// 2131231691, both declared with inline values.
		ic_no_cards = 2131231690;
		ic_optional_update = 2131231695;
		ic_padlock_close_32 = 2131231697;
		ic_paid_notification = 2131231699;
		ic_payment_cancelled = 2131231700;
		ic_payment_hold = 2131231703;
		ic_plus_add_32 = 2131231708;
		ic_ruble = 2131231714;
		ic_search_zoom = 2131231718;
		ic_settings_code = 2131231724;
		ic_status_blocked = 2131231733;
		ic_status_not_verified = 2131231735;
		ic_status_simple_verified = 2131231736;
		ic_status_verified = 2131231737;
		ic_text_field_info = 2131231749;
		ic_trash = 2131231759;
		ic_user_anonymous = 2131231761;
		ic_user_blocked = 2131231762;
		ic_user_full_verified = 2131231763;
		ic_user_verified = 2131231765;
		ic_wait_orange = 2131231766;
		info_circle_20 = 2131231774;
		// 2131232061 is one above the inline translucent_bg_with_rounding_12dp at 2131232060.
		union = 2131232061;
		// Last and highest assignment in the block at 2131232069. It still stays below wording at
		// 2131232074, which is set inline after it.
		warning_circle_20 = 2131232069;
	}
}
