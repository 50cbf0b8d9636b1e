package ru.fendatia.cbr;

/**
 * Holds view id constants and declares only static fields, so it is never instantiated. Each field
 * is a compile-time constant, which the Java compiler copies into every class that reads it.
 * Changing a number here therefore has no effect on code already compiled against the old value,
 * and everything that refers to these ids has to be rebuilt with this class.
 */
public abstract class R$id {
    /**
     * Fields are not in numeric order. The 140 fields prefixed cbr_ all lie between 2131362084
     * (cbr_auto_manual) and 2131362223 (cbr_webview), a span of exactly 140 values. Sorting by
     * value rather than reading top to bottom is the quickest way to see which numbers are in use.
     */
    public static final int cbr_continue = 2131362105;
    public static final int cbr_secondary_button = 2131362200;
    public static final int cbr_documents_title = 2131362125;
    public static final int cbr_progress = 2131362189;
    public static final int cbr_progress_text = 2131362192;
    public static final int cbr_progress_bar = 2131362190;
    public static final int cbr_icon = 2131362163;
    public static final int cbr_title = 2131362209;
    public static final int cbr_powered = 2131362185;
    public static final int cbr_gallery = 2131362152;
    public static final int cbr_guideline_center = 2131362154;
    public static final int cbr_button_option = 2131362095;
    public static final int cbr_bottom_sheet = 2131362090;
    public static final int cbr_toolbar = 2131362210;
    public static final int cbr_done = 2131362126;
    public static final int cbr_frame_mask = 2131362149;
    public static final int cbr_frame_with_background = 2131362151;
    public static final int cbr_end_container = 2131362131;
    public static final int cbr_frame_popup_hint_container = 2131362150;
    public static final int cbr_popup_hint_container_background = 2131362184;
    public static final int cbr_video_circle_progress = 2131362211;
    public static final int cbr_guideline_end = 2131362155;
    public static final int cbr_rotate_cw = 2131362196;
    public static final int cbr_rotate_ccw = 2131362195;
    public static final int cbr_guideline_start = 2131362156;
    public static final int cbr_overlay = 2131362175;
    public static final int cbr_camera = 2131362096;
    public static final int cbr_preview_content = 2131362186;
    public static final int cbr_description_2 = 2131362120;
    public static final int cbr_complete_icon = 2131362101;
    public static final int cbr_end_icon = 2131362132;
    public static final int cbr_dark_overlay = 2131362110;
    public static final int cbr_progress_bg = 2131362191;
    public static final int cbr_content = 2131362103;
    public static final int cbr_text = 2131362208;
    public static final int cbr_subtitle = 2131362207;
    /**
     * Unlike its neighbours, image_view has no cbr_ prefix, and 2131362753 lies well above the
     * cbr_ span.
     */
    public static final int image_view = 2131362753;
    public static final int cbr_primary_button = 2131362187;
    public static final int cbr_item_end_icon = 2131362167;
    public static final int cbr_item_title = 2131362170;
    public static final int cbr_item_subtitle = 2131362169;
    public static final int cbr_label = 2131362172;
    public static final int cbr_error_title = 2131362137;
    public static final int cbr_barrier_start = 2131362088;
    public static final int cbr_counter = 2131362106;
    public static final int cbr_phone_id = 2131362177;
    public static final int cbr_problem_description = 2131362188;
    public static final int cbr_debug_info_right = 2131362117;
    public static final int cbr_country_title = 2131362109;
    public static final int cbr_description_1 = 2131362119;
    public static final int cbr_doc_detection_result = 2131362123;
    public static final int cbr_barrier_end = 2131362087;
    public static final int cbr_good_photo_confidence = 2131362153;
    public static final int cbr_status_comment = 2131362202;
    public static final int cbr_doc_bounds_confidence = 2131362122;
    public static final int cbr_error_subtitle = 2131362136;
    public static final int cbr_iddoc = 2131362164;
    public static final int cbr_description = 2131362118;
    public static final int cbr_email = 2131362129;
    public static final int cbr_debug = 2131362115;
    public static final int cbr_view_stub = 2131362212;
    public static final int cbr_pin_code = 2131362179;
    public static final int cbr_error = 2131362133;
    public static final int cbr_status_title = 2131362204;
    public static final int cbr_phone = 2131362176;
    public static final int cbr_error_icon = 2131362135;
    public static final int cbr_status_icon = 2131362203;
    public static final int cbr_debug_info = 2131362116;
    public static final int cbr_auto_manual = 2131362084;
    public static final int cbr_auto_manual_switch = 2131362085;
    public static final int cbr_autocapture_hint = 2131362086;
    public static final int cbr_bg_file_item = 2131362089;
    public static final int cbr_bottomsheet_toolbar = 2131362091;
    public static final int cbr_brief_details = 2131362092;
    public static final int cbr_button = 2131362093;
    public static final int cbr_button_close = 2131362094;
    public static final int cbr_camera_preview = 2131362097;
    public static final int cbr_camera_preview_container = 2131362098;
    public static final int cbr_center_screen = 2131362099;
    public static final int cbr_checkgroup = 2131362100;
    public static final int cbr_container = 2131362102;
    public static final int cbr_content_icon = 2131362104;
    public static final int cbr_country_field = 2131362107;
    public static final int cbr_country_selector = 2131362108;
    public static final int cbr_data_bool = 2131362111;
    public static final int cbr_data_date = 2131362112;
    public static final int cbr_data_datetime = 2131362113;
    public static final int cbr_data_file = 2131362114;
    public static final int cbr_divider = 2131362121;
    public static final int cbr_documents_empty = 2131362124;
    public static final int cbr_editor = 2131362127;
    public static final int cbr_editor_layout = 2131362128;
    public static final int cbr_email_id = 2131362130;
    public static final int cbr_error_bottom_sheet = 2131362134;
    public static final int cbr_example = 2131362138;
    public static final int cbr_face_view = 2131362139;
    public static final int cbr_flInput = 2131362140;
    public static final int cbr_footer = 2131362141;
    public static final int cbr_footer_notice = 2131362142;
    public static final int cbr_form_container = 2131362143;
    public static final int cbr_form_placeholder = 2131362144;
    public static final int cbr_fragment_content = 2131362145;
    public static final int cbr_frame = 2131362146;
    public static final int cbr_frame_border = 2131362147;
    public static final int cbr_frame_container = 2131362148;
    public static final int cbr_helper = 2131362157;
    public static final int cbr_helper_brief = 2131362158;
    public static final int cbr_helper_details = 2131362159;
    public static final int cbr_helper_details_frame = 2131362160;
    public static final int cbr_helper_title = 2131362161;
    public static final int cbr_hint = 2131362162;
    public static final int cbr_image = 2131362165;
    public static final int cbr_intro_content = 2131362166;
    public static final int cbr_item_start_icon = 2131362168;
    public static final int cbr_item_title_placeholder = 2131362171;
    public static final int cbr_list = 2131362173;
    public static final int cbr_otp_error = 2131362174;
    public static final int cbr_photo = 2131362178;
    public static final int cbr_pin_error = 2131362180;
    public static final int cbr_placeholder = 2131362181;
    public static final int cbr_player = 2131362182;
    public static final int cbr_player_container = 2131362183;
    public static final int cbr_radiogroup = 2131362193;
    public static final int cbr_resend_verification_code = 2131362194;
    public static final int cbr_rotation_buttons = 2131362197;
    public static final int cbr_save_frame = 2131362198;
    public static final int cbr_scroller = 2131362199;
    public static final int cbr_start_icon = 2131362201;
    public static final int cbr_stepview = 2131362205;
    public static final int cbr_stop = 2131362206;
    public static final int cbr_warning = 2131362213;
    public static final int cbr_warning_icon = 2131362214;
    public static final int cbr_warning_message = 2131362215;
    public static final int cbr_warning_primary_button = 2131362216;
    public static final int cbr_warning_progress_bar = 2131362217;
    public static final int cbr_warning_secondary_button = 2131362218;
    public static final int cbr_warning_title = 2131362219;
    public static final int cbr_web_content = 2131362220;
    public static final int cbr_web_view_bottom_sheet = 2131362221;
    public static final int cbr_web_view_bottom_sheet_container = 2131362222;
    public static final int cbr_webview = 2131362223;
    /**
     * These last five ids have no cbr_ prefix, and their values lie outside the cbr_ span.
     * helper_root is 2131362634 and photo_made_indicator is 2131363207, so they are not contiguous
     * with each other or with the cbr_ block.
     */
    public static final int helper_root = 2131362634;
    public static final int photo_made_indicator = 2131363207;
    /**
     * text1, text2 and text3 take three consecutive values, 2131363799 to 2131363801.
     */
    public static final int text1 = 2131363799;
    public static final int text2 = 2131363800;
    public static final int text3 = 2131363801;
}
