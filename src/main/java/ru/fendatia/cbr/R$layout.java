package ru.fendatia.cbr;

/**
 * Holds layout id constants, again only static and never instantiated. They are compile-time
 * constants inlined into any class that reads them, so callers must be rebuilt whenever a value
 * changes. All 66 fields carry the cbr_ prefix and fall between 2131558443 (cbr_activity_app) and
 * 2131558508 (cbr_rkl_fragment), a span of exactly 66 values. Declaration order does not follow
 * value order. For example, cbr_picker_dialog (2131558506) appears third, while
 * cbr_bottom_sheet_support (2131558444) comes after it.
 */
public abstract class R$layout {
    public static final int cbr_activity_app = 2131558443;
    public static final int cbr_fragment_applicant_status = 2131558450;
    public static final int cbr_picker_dialog = 2131558506;
    public static final int cbr_bottom_sheet_support = 2131558444;
    public static final int cbr_fragment_ekyc = 2131558454;
    public static final int cbr_rkl_fragment = 2131558508;
    public static final int cbr_layout_status_title_item = 2131558499;
    public static final int cbr_fragment_verification_step = 2131558467;
    public static final int cbr_fragment_applicant_data_document = 2131558449;
    public static final int cbr_fragment_questionnarie = 2131558464;
    public static final int cbr_fragment_preview_selfie = 2131558463;
    public static final int cbr_fragment_document_picker = 2131558452;
    public static final int cbr_layout_progress_bar = 2131558492;
    public static final int cbr_fragment_error_dialog = 2131558456;
    public static final int cbr_fragment_document_selector = 2131558453;
    public static final int cbr_fragment_init_error = 2131558458;
    public static final int cbr_list_item = 2131558505;
    public static final int cbr_layout_image_viewer = 2131558485;
    public static final int cbr_fragment_common_error = 2131558451;
    public static final int cbr_fragment_geo = 2131558457;
    public static final int cbr_fragment_network_error = 2131558461;
    public static final int cbr_layout_videoident_document_view = 2131558503;
    public static final int cbr_layout_toolbar = 2131558502;
    public static final int cbr_layout_step_view = 2131558500;
    public static final int cbr_iddoc_warning_bottom_sheet = 2131558470;
    public static final int cbr_layout_instruction_item = 2131558486;
    public static final int cbr_fragment_terms_and_conditions = 2131558465;
    public static final int cbr_layout_warning_view = 2131558504;
    public static final int cbr_layout_status_text_item = 2131558498;
    public static final int cbr_fragment_liveness_3dface = 2131558460;
    public static final int cbr_country_bottom_selector = 2131558446;
    public static final int cbr_fragment_intro = 2131558459;
    public static final int cbr_layout_applicant_data_date_time_field = 2131558474;
    public static final int cbr_layout_status_document_item = 2131558495;
    public static final int cbr_form_fragment = 2131558447;
    public static final int cbr_fragment_agreement_selector = 2131558448;
    public static final int cbr_layout_intro_item = 2131558487;
    public static final int cbr_fragment_preview_photo_document = 2131558462;
    public static final int cbr_layout_selector_item = 2131558494;
    public static final int cbr_layout_applicant_data_field = 2131558475;
    public static final int cbr_layout_country_selector_view = 2131558482;
    public static final int cbr_layout_powered = 2131558491;
    public static final int cbr_icon_text_popup_layout = 2131558469;
    public static final int cbr_layout_applicant_data_bool_field = 2131558471;
    public static final int cbr_layout_applicant_data_country_field = 2131558472;
    public static final int cbr_fragment_video_selfie = 2131558468;
    public static final int cbr_layout_document_picker_helper = 2131558483;
    public static final int cbr_layout_applicant_data_multiselect_view = 2131558477;
    public static final int cbr_picker_dialog_no_search = 2131558507;
    public static final int cbr_countries_list_item = 2131558445;
    public static final int cbr_fragment_error = 2131558455;
    public static final int cbr_fragment_verification = 2131558466;
    public static final int cbr_layout_applicant_data_date_field = 2131558473;
    public static final int cbr_layout_applicant_data_file_field_view = 2131558476;
    public static final int cbr_layout_applicant_data_phone_field = 2131558478;
    public static final int cbr_layout_applicant_data_radio_group_view = 2131558479;
    public static final int cbr_layout_applicant_data_section = 2131558480;
    public static final int cbr_layout_applicant_data_text_area_field = 2131558481;
    public static final int cbr_layout_error_bottom_sheet = 2131558484;
    public static final int cbr_layout_intro_liveness_item = 2131558488;
    public static final int cbr_layout_moderator_comment_item = 2131558489;
    public static final int cbr_layout_moderator_comment_view = 2131558490;
    public static final int cbr_layout_questionnaire_file = 2131558493;
    public static final int cbr_layout_status_documents_moderator_comment_item = 2131558496;
    public static final int cbr_layout_status_image_item = 2131558497;
    public static final int cbr_layout_support_item = 2131558501;
}
