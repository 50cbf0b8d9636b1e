/*
 * Holds a flat table of named int constants and nothing else: no methods, no mutable state and no
 * instances. Each field is public static final with a literal initializer, so javac treats it as a
 * compile-time constant and copies the number into every class that reads it; an edited value
 * reaches already compiled callers only after they are rebuilt. Fields are declared in ascending
 * numeric order and grouped by name prefix, and no two fields share a value.
 */
package ru.zalvovik.newwallet;

/**
 * Being abstract, the class cannot be created with new, though a subclass is not prevented; fields
 * are reached through the class name, as in Layout2.fragment_chat, since they are static.
 */
public abstract class Layout2 {
    /**
     * The activity_ run skips one value: activity_new_main is 2131558429 and activity_pass_code is
     * 2131558431, so 2131558430 is not assigned to any field here.
     */
    public static final int activity_new_main = 2131558429;
    public static final int activity_pass_code = 2131558431;
    public static final int activity_pass_code_aida = 2131558432;
    /**
     * The seven bottom_sheet_ fields take consecutive values from 2131558433 to 2131558439,
     * continuing straight on from activity_pass_code_aida at 2131558432.
     */
    public static final int bottom_sheet_details_card = 2131558433;
    public static final int bottom_sheet_good_input = 2131558434;
    public static final int bottom_sheet_identification = 2131558435;
    public static final int bottom_sheet_online_form_steps = 2131558436;
    public static final int bottom_sheet_rate_chat_operator = 2131558437;
    public static final int bottom_sheet_registration_completed = 2131558438;
    public static final int bottom_sheet_tokenization_steps_info = 2131558439;
    /**
     * Values jump here by 214, from 2131558439 to 2131558653; none of the numbers in between is
     * used by this class.
     */
    public static final int dialog_chat_attachment_source = 2131558653;
    public static final int dialog_chat_info = 2131558654;
    /**
     * fragment_ numbering starts at 2131558657, which leaves 2131558655 and 2131558656 unused
     * after dialog_chat_info.
     */
    public static final int fragment_account_bottom_sheet = 2131558657;
    public static final int fragment_application_start_error = 2131558658;
    public static final int fragment_available_balance = 2131558659;
    public static final int fragment_bank_default_sms = 2131558660;
    public static final int fragment_blocked_info = 2131558661;
    public static final int fragment_captcha = 2131558662;
    public static final int fragment_cashback_conditions = 2131558663;
    public static final int fragment_cashback_digital_card = 2131558664;
    public static final int fragment_chat = 2131558665;
    public static final int fragment_chat_attachment_view = 2131558666;
    public static final int fragment_common_web_view = 2131558667;
    public static final int fragment_contact_picker = 2131558668;
    public static final int fragment_controller_digital_card = 2131558669;
    public static final int fragment_cvv_bottom_sheet = 2131558670;
    public static final int fragment_education = 2131558671;
    public static final int fragment_email_confirmation = 2131558672;
    public static final int fragment_esia = 2131558673;
    public static final int fragment_esia_digital_profile = 2131558674;
    public static final int fragment_esia_digital_profile_final = 2131558675;
    public static final int fragment_esia_digital_profile_mistakes = 2131558676;
    public static final int fragment_example = 2131558677;
    public static final int fragment_finance = 2131558678;
    public static final int fragment_history_filter = 2131558679;
    public static final int fragment_history_filter_period = 2131558680;
    /**
     * As constant expressions, these fields can serve as case labels in a switch over an int, and
     * because all values in the class differ, any set of them can share one switch without a
     * duplicate-label compile error.
     */
    public static final int fragment_history_payment = 2131558681;
    public static final int fragment_history_statement = 2131558682;
    public static final int fragment_identification = 2131558683;
    public static final int fragment_identification_page = 2131558684;
    public static final int fragment_identification_processing = 2131558685;
    public static final int fragment_identification_result = 2131558686;
    public static final int fragment_instruction = 2131558687;
    public static final int fragment_main_digital_card = 2131558688;
    public static final int fragment_online_form = 2131558689;
    public static final int fragment_open_accounts = 2131558690;
    public static final int fragment_other_payment = 2131558691;
    public static final int fragment_other_payments = 2131558692;
    public static final int fragment_paid_notification = 2131558693;
    public static final int fragment_partners_cashback = 2131558694;
    public static final int fragment_payment_analytics_operations = 2131558695;
    public static final int fragment_payment_analytics_period = 2131558696;
    public static final int fragment_payments_analytics = 2131558697;
    public static final int fragment_responsible_gaming = 2131558698;
    public static final int fragment_sbp_acceptance = 2131558699;
    public static final int fragment_sbp_recipient_info = 2131558700;
    public static final int fragment_security = 2131558701;
    public static final int fragment_service_points = 2131558702;
    public static final int fragment_settings_digital_card = 2131558703;
    public static final int fragment_sms_signin = 2131558704;
    public static final int fragment_special_offer = 2131558705;
    /**
     * One value is skipped before this field: fragment_special_offer is 2131558705 and
     * fragment_tariff_condition is 2131558707, so the 52 fragment_ fields span 53 numbers.
     */
    public static final int fragment_tariff_condition = 2131558707;
    public static final int fragment_tokenization_info = 2131558708;
    public static final int fragment_version_check = 2131558709;
    /**
     * The item_ run begins after a gap of 17, from 2131558709 to 2131558726, and then has no
     * holes: its 72 fields take every value from 2131558726 to 2131558797.
     */
    public static final int item_adfox_banner = 2131558726;
    public static final int item_benefit_digital_card = 2131558727;
    public static final int item_benefit_promo_digital_card = 2131558728;
    public static final int item_block_bullet_list = 2131558729;
    public static final int item_block_footnote = 2131558730;
    public static final int item_block_numeric_list = 2131558731;
    public static final int item_block_paragraph = 2131558732;
    public static final int item_block_percent = 2131558733;
    public static final int item_block_remark = 2131558734;
    public static final int item_bookmaker = 2131558735;
    public static final int item_bullet_list_item = 2131558736;
    public static final int item_chat_bot_button = 2131558737;
    public static final int item_chat_info_header = 2131558738;
    public static final int item_chat_keyboard_received = 2131558739;
    public static final int item_chat_message_info = 2131558740;
    public static final int item_chat_message_received = 2131558741;
    public static final int item_chat_message_sent = 2131558742;
    public static final int item_color_message = 2131558743;
    public static final int item_education_block = 2131558744;
    public static final int item_favorite_card = 2131558745;
    public static final int item_favorites = 2131558746;
    public static final int item_filter_recipient = 2131558747;
    public static final int item_history_payment = 2131558748;
    public static final int item_history_payment_list_header = 2131558749;
    public static final int item_icon_with_text_and_chevron = 2131558750;
    public static final int item_identification = 2131558751;
    public static final int item_identification_payment_info = 2131558752;
    public static final int item_instruction = 2131558753;
    public static final int item_main_balance = 2131558754;
    public static final int item_main_blocked_user_info = 2131558755;
    public static final int item_main_divider = 2131558756;
    public static final int item_main_hat = 2131558757;
    public static final int item_main_header = 2131558758;
    public static final int item_main_header_top = 2131558759;
    public static final int item_main_notification = 2131558760;
    public static final int item_new_bookmaker_header = 2131558761;
    public static final int item_new_bookmaker_item = 2131558762;
    public static final int item_new_operation_cashback = 2131558763;
    public static final int item_new_partners = 2131558764;
    public static final int item_notification_group = 2131558765;
    public static final int item_numeric_list_item = 2131558766;
    public static final int item_operation_cashback_group = 2131558767;
    public static final int item_operation_cashback_header = 2131558768;
    public static final int item_other_payment = 2131558769;
    public static final int item_other_payment_group_detail = 2131558770;
    public static final int item_other_payment_list_group = 2131558771;
    public static final int item_other_payment_list_header = 2131558772;
    public static final int item_paid_notification_block_text = 2131558773;
    public static final int item_payment_analytics_card = 2131558774;
    public static final int item_payment_analytics_chart = 2131558775;
    public static final int item_payment_type_title = 2131558776;
    public static final int item_payments = 2131558777;
    public static final int item_payments_analytics_item = 2131558778;
    public static final int item_responsible_game_amount_input = 2131558779;
    public static final int item_responsible_game_button = 2131558780;
    public static final int item_responsible_game_footer_block = 2131558781;
    public static final int item_responsible_game_info_text = 2131558782;
    public static final int item_responsible_game_info_title = 2131558783;
    public static final int item_responsible_game_self_restriction = 2131558784;
    public static final int item_responsible_game_self_restriction_footer = 2131558785;
    public static final int item_responsible_game_title = 2131558786;
    public static final int item_sbp_bank = 2131558787;
    public static final int item_self_restriction_type = 2131558788;
    public static final int item_settings_pocket = 2131558789;
    public static final int item_stories = 2131558790;
    public static final int item_suggested_payment_amount = 2131558791;
    public static final int item_support_question = 2131558792;
    public static final int item_table_row = 2131558793;
    public static final int item_text_esia_digital_profile_final = 2131558794;
    public static final int item_title_block = 2131558795;
    public static final int item_title_section = 2131558796;
    public static final int item_withdrawal = 2131558797;
    /**
     * layout_ continues directly from item_withdrawal, and its 15 fields run consecutively from
     * 2131558798 to 2131558812.
     */
    public static final int layout_badge = 2131558798;
    public static final int layout_blocked_info_button_block = 2131558799;
    public static final int layout_blocked_info_main_title = 2131558800;
    public static final int layout_blocked_info_numeric_block = 2131558801;
    public static final int layout_blocked_info_numeric_block_item = 2131558802;
    public static final int layout_blocked_info_text_block = 2131558803;
    public static final int layout_history_payment_placeholder = 2131558804;
    public static final int layout_info_placeholder_view = 2131558805;
    public static final int layout_loader_view = 2131558806;
    public static final int layout_payment_history_info = 2131558807;
    public static final int layout_progress_state = 2131558808;
    public static final int layout_responsible_game_info = 2131558809;
    public static final int layout_search_input_view = 2131558810;
    public static final int layout_send_document_dialog = 2131558811;
    public static final int layout_send_receipt_dialog = 2131558812;
    /**
     * A gap of 122 separates layout_send_receipt_dialog at 2131558812 from the four shimmer_
     * fields, which take 2131558934 to 2131558937.
     */
    public static final int shimmer_fragment_bookmaker_detail = 2131558934;
    public static final int shimmer_fragment_education = 2131558935;
    public static final int shimmer_fragment_notification_history = 2131558936;
    public static final int shimmer_fragment_special_offer = 2131558937;
    /**
     * The view_ run starts 62 above the last shimmer_ value and covers 41 fields with every number
     * from 2131558999 to 2131559039.
     */
    public static final int view_acceptance = 2131558999;
    public static final int view_anim_extended_text = 2131559000;
    public static final int view_bind_card_message = 2131559001;
    public static final int view_cashback_chip = 2131559002;
    public static final int view_cashback_info = 2131559003;
    public static final int view_chat_file = 2131559004;
    public static final int view_chat_file_message_received = 2131559005;
    public static final int view_chat_file_message_sent = 2131559006;
    public static final int view_chat_image_message_received = 2131559007;
    public static final int view_chat_image_message_sent = 2131559008;
    public static final int view_chat_text_message_received = 2131559009;
    public static final int view_chat_text_message_sent = 2131559010;
    public static final int view_color_message_view = 2131559011;
    public static final int view_copy_button = 2131559012;
    /**
     * These three view_zalvovik_ fields break the alphabetical order of the surrounding names, yet
     * their values 2131559013 to 2131559015 still follow on from view_copy_button; values rise
     * with declaration order, not with name order.
     */
    public static final int view_zalvovik_check_box = 2131559013;
    public static final int view_zalvovik_rating = 2131559014;
    public static final int view_zalvovik_rating_bar = 2131559015;
    /**
     * view_detail_history_tab picks up at 2131559016, one past view_zalvovik_rating_bar, so the
     * numbering through this block stays gap-free despite the names returning to alphabetical
     * order here.
     */
    public static final int view_detail_history_tab = 2131559016;
    public static final int view_digital_card_shimmer = 2131559017;
    public static final int view_documents_input = 2131559018;
    public static final int view_education_banner = 2131559019;
    public static final int view_extended_text = 2131559020;
    public static final int view_flash_message = 2131559021;
    public static final int view_header_gradient = 2131559022;
    public static final int view_icon_button = 2131559023;
    public static final int view_identification_item = 2131559024;
    public static final int view_input = 2131559025;
    public static final int view_paid_notification_toggle = 2131559026;
    public static final int view_pass_code_numpad = 2131559027;
    public static final int view_payment = 2131559028;
    public static final int view_progress_button = 2131559029;
    public static final int view_push_disabled = 2131559030;
    public static final int view_radio_button = 2131559031;
    public static final int view_radio_button_poll = 2131559032;
    public static final int view_sbp_transfer = 2131559033;
    public static final int view_self_restrictions = 2131559034;
    public static final int view_stories = 2131559035;
    public static final int view_switched_amount_input = 2131559036;
    public static final int view_table_row = 2131559037;
    public static final int view_title_section = 2131559038;
    /**
     * view_toolbar holds the highest value in the class, 2131559039; the lowest is
     * activity_new_main at 2131558429, a spread of 610 across 196 fields.
     */
    public static final int view_toolbar = 2131559039;
}
