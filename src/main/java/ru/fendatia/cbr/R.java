package ru.fendatia.cbr;

/**
 * The SDK's resource ids, one nested class per resource type.
 */
public final class R {
    private R() {
    }

    /**
     * Constant table of theme attribute ids in Android's resource id layout: 0xPPTTEEEE, with package
     * byte PP, type byte TT and a 16-bit entry index EEEE. Every value here shares the prefix 0x7f04,
     * so all of them are in one package and one type. The values have to match the compiled resource
     * table, because Resources and obtainStyledAttributes look entries up by these exact numbers. A
     * changed or reused number resolves to the wrong attribute or fails the lookup.
     */
    public static final class attr {
            /**
             * Being static final int, each value is a compile-time constant that javac copies into
             * every class that reads it. If a number changes here, classes already compiled against
             * the old number keep using it until they are rebuilt.
             */
            public static final int background = 0x7f040054;
            public static final int backgroundColor = 0x7f040055;
            public static final int backgroundTint = 0x7f04005d;
            public static final int boxBackgroundColor = 0x7f04008f;
            public static final int boxStrokeColor = 0x7f040096;
            public static final int boxStrokeWidth = 0x7f040098;
            /**
             * Worked id: 0x7f0400c0 splits into package 0x7f, type 0x04 and entry 0x00c0 = 192. The
             * entries from here through cbr_zoomEnabled run one apart, 0x00c0 to 0x0149, in the same
             * alphabetical order as the names. Adding or removing a name in the middle shifts every
             * later number.
             */
            public static final int cbrFrameViewWithBackgroundStyle = 0x7f0400c0;
            public static final int cbr_AutoCompleteTextViewStyle = 0x7f0400c1;
            public static final int cbr_BackgroundConstraintLayoutStyle = 0x7f0400c2;
            public static final int cbr_BackgroundViewStyle = 0x7f0400c3;
            public static final int cbr_BodyTextViewStyle = 0x7f0400c4;
            public static final int cbr_BottomSheetHandleStyle = 0x7f0400c5;
            public static final int cbr_BottomSheetViewStyle = 0x7f0400c6;
            public static final int cbr_CBRSegmentedToggleViewStyle = 0x7f0400c7;
            public static final int cbr_CameraBackgroundViewStyle = 0x7f0400c8;
            public static final int cbr_CaptionTextViewStyle = 0x7f0400c9;
            public static final int cbr_CheckGroupStyle = 0x7f0400ca;
            public static final int cbr_CountrySelectorViewStyle = 0x7f0400cb;
            public static final int cbr_DateInputLayoutStyle = 0x7f0400cc;
            public static final int cbr_DateTimeInputLayoutStyle = 0x7f0400cd;
            public static final int cbr_DotsProgressViewStyle = 0x7f0400ce;
            public static final int cbr_FlagViewStyle = 0x7f0400cf;
            public static final int cbr_FlaggedInputLayoutStyle = 0x7f0400d0;
            public static final int cbr_FrameDrawable = 0x7f0400d1;
            public static final int cbr_FrameFillColor = 0x7f0400d2;
            public static final int cbr_FramePaddingBottom = 0x7f0400d3;
            public static final int cbr_FramePaddingLeft = 0x7f0400d4;
            public static final int cbr_FramePaddingRight = 0x7f0400d5;
            public static final int cbr_FramePaddingTop = 0x7f0400d6;
            public static final int cbr_FrameViewStyle = 0x7f0400d7;
            public static final int cbr_H1TextViewStyle = 0x7f0400d8;
            public static final int cbr_H2TextViewStyle = 0x7f0400d9;
            public static final int cbr_ImageButtonStyle = 0x7f0400da;
            public static final int cbr_ImageViewStyle = 0x7f0400db;
            public static final int cbr_IntroItemViewStyle = 0x7f0400dc;
            public static final int cbr_ListItemViewStyle = 0x7f0400dd;
            public static final int cbr_ModeratorCommentViewStyle = 0x7f0400de;
            public static final int cbr_ProgressViewStyle = 0x7f0400df;
            public static final int cbr_ProofaceCompleteOverlayColor = 0x7f0400e0;
            public static final int cbr_ProofaceMarkerActiveColor = 0x7f0400e1;
            public static final int cbr_ProofaceMarkerInActiveColor = 0x7f0400e2;
            public static final int cbr_ProofaceMarkerPadding = 0x7f0400e3;
            public static final int cbr_ProofaceMarkerSize = 0x7f0400e4;
            public static final int cbr_ProofaceMarkerStroke = 0x7f0400e5;
            public static final int cbr_ProofaceOverlayColor = 0x7f0400e6;
            public static final int cbr_ProofaceRecognizingAnimationSpeed = 0x7f0400e7;
            public static final int cbr_ProofaceRecognizingColor = 0x7f0400e8;
            public static final int cbr_ProofaceRecognizingStroke = 0x7f0400e9;
            public static final int cbr_ProofaceViewStyle = 0x7f0400ea;
            public static final int cbr_RadioGroupStyle = 0x7f0400eb;
            public static final int cbr_RecorderTextViewStyle = 0x7f0400ec;
            public static final int cbr_RotationZoomableImageViewStyle = 0x7f0400ed;
            public static final int cbr_SelectorItemViewStyle = 0x7f0400ee;
            public static final int cbr_StepViewStyle = 0x7f0400ef;
            public static final int cbr_Subtitle1TextViewStyle = 0x7f0400f0;
            public static final int cbr_Subtitle2PrimaryTextViewStyle = 0x7f0400f1;
            public static final int cbr_Subtitle2TextViewStyle = 0x7f0400f2;
            public static final int cbr_SupportItemViewStyle = 0x7f0400f3;
            public static final int cbr_TextButtonStyle = 0x7f0400f4;
            public static final int cbr_TextInputEditTextStyle = 0x7f0400f5;
            public static final int cbr_TextInputLayoutStyle = 0x7f0400f6;
            public static final int cbr_ToolbarViewStyle = 0x7f0400f7;
            public static final int cbr_VideoIdentDocumentViewStyle = 0x7f0400f8;
            public static final int cbr_VideoSelfiePhraseViewStyle = 0x7f0400f9;
            public static final int cbr_WarningViewStyle = 0x7f0400fa;
            /**
             * Layout and style attributes come in pairs that share one stem, such as
             * cbr_applicantDataFieldLayout and cbr_applicantDataFieldViewStyle. Each name is a
             * separate id, so renaming one half of a pair does not rename the other.
             */
            public static final int cbr_applicantDataBoolFieldLayout = 0x7f0400fb;
            public static final int cbr_applicantDataBoolFieldViewStyle = 0x7f0400fc;
            public static final int cbr_applicantDataFieldLayout = 0x7f0400fd;
            public static final int cbr_applicantDataFieldViewStyle = 0x7f0400fe;
            public static final int cbr_applicantDataFileFieldLayout = 0x7f0400ff;
            public static final int cbr_applicantDataFileFieldViewStyle = 0x7f040100;
            public static final int cbr_applicantDataMutilselectFieldViewLayout = 0x7f040101;
            public static final int cbr_applicantDataMutilselectFieldViewStyle = 0x7f040102;
            public static final int cbr_applicantDataPhoneFieldLayout = 0x7f040103;
            public static final int cbr_applicantDataPhoneFieldViewStyle = 0x7f040104;
            public static final int cbr_applicantDataRadioGroupLayout = 0x7f040105;
            public static final int cbr_applicantDataRadioGroupViewStyle = 0x7f040106;
            public static final int cbr_applicantDataSectionLayout = 0x7f040107;
            public static final int cbr_applicantDataSectionViewStyle = 0x7f040108;
            public static final int cbr_applicantDataTextAreaFieldLayout = 0x7f040109;
            public static final int cbr_applicantDataTextAreaFieldViewStyle = 0x7f04010a;
            public static final int cbr_cardRadioButtonBackgroundColor = 0x7f04010b;
            public static final int cbr_cardRadioButtonCornerRadius = 0x7f04010c;
            public static final int cbr_cardRadioButtonStrokeColor = 0x7f04010d;
            public static final int cbr_cardRadioButtonStrokeWidth = 0x7f04010e;
            public static final int cbr_cardRadioButtonViewStyle = 0x7f04010f;
            public static final int cbr_checkBackgroundColor = 0x7f040110;
            public static final int cbr_colorInit = 0x7f040111;
            public static final int cbr_colorOnInit = 0x7f040112;
            public static final int cbr_colorOnPending = 0x7f040113;
            public static final int cbr_colorOnProcessing = 0x7f040114;
            public static final int cbr_colorOnRejected = 0x7f040115;
            public static final int cbr_colorOnSuccess = 0x7f040116;
            public static final int cbr_colorPending = 0x7f040117;
            public static final int cbr_colorProcessing = 0x7f040118;
            public static final int cbr_colorRejected = 0x7f040119;
            public static final int cbr_colorSuccess = 0x7f04011a;
            public static final int cbr_cursorDrawable = 0x7f04011b;
            public static final int cbr_dimColor = 0x7f04011c;
            public static final int cbr_dotsProgressDotBackgroundColor = 0x7f04011d;
            public static final int cbr_dotsProgressDotCompleteColor = 0x7f04011e;
            public static final int cbr_dotsProgressMinGap = 0x7f04011f;
            public static final int cbr_editorBackgroundColor = 0x7f040120;
            public static final int cbr_endIconTint = 0x7f040121;
            public static final int cbr_fileItemViewLayout = 0x7f040122;
            public static final int cbr_fileItemViewStyle = 0x7f040123;
            public static final int cbr_flagMarginEnd = 0x7f040124;
            public static final int cbr_flagMarginStart = 0x7f040125;
            public static final int cbr_frameBackgroundColor = 0x7f040126;
            public static final int cbr_iconClose = 0x7f040127;
            public static final int cbr_iconEnd = 0x7f040128;
            public static final int cbr_iconStart = 0x7f040129;
            public static final int cbr_introLivenessItemViewStyle = 0x7f04012a;
            public static final int cbr_itemBackgroundColor = 0x7f04012b;
            public static final int cbr_itemPadding = 0x7f04012c;
            public static final int cbr_itemSpacing = 0x7f04012d;
            public static final int cbr_pinViewStyle = 0x7f04012e;
            public static final int cbr_progressBackgroundColor = 0x7f04012f;
            public static final int cbr_progressViewLayout = 0x7f040130;
            public static final int cbr_radioBackgroundColor = 0x7f040131;
            public static final int cbr_startIconTint = 0x7f040132;
            /**
             * The four cbr_state* entries below sit next to cbr_stateApproved only because the names
             * sort that way. Their adjacent numbers carry no meaning, and code must not compute one id
             * from another.
             */
            public static final int cbr_stateApproved = 0x7f040133;
            public static final int cbr_stateFrameColor = 0x7f040134;
            public static final int cbr_stateFrameRadius = 0x7f040135;
            public static final int cbr_stateFrameWidth = 0x7f040136;
            public static final int cbr_stateInit = 0x7f040137;
            public static final int cbr_statePending = 0x7f040138;
            public static final int cbr_stateProcessing = 0x7f040139;
            public static final int cbr_stateRejected = 0x7f04013a;
            public static final int cbr_stepBackgroundColor = 0x7f04013b;
            public static final int cbr_stepIconTintColor = 0x7f04013c;
            public static final int cbr_stepStrokeColor = 0x7f04013d;
            public static final int cbr_stepStrokeWidth = 0x7f04013e;
            public static final int cbr_stepStrokeWidthActivated = 0x7f04013f;
            public static final int cbr_stepStrokeWidthDefault = 0x7f040140;
            public static final int cbr_stepSubtitleTextColor = 0x7f040141;
            public static final int cbr_stepTitleTextColor = 0x7f040142;
            public static final int cbr_stepViewLayout = 0x7f040143;
            public static final int cbr_subtitle = 0x7f040144;
            public static final int cbr_textColor = 0x7f040145;
            public static final int cbr_title = 0x7f040146;
            public static final int cbr_toolbarIconTint = 0x7f040147;
            public static final int cbr_toolbarViewLayout = 0x7f040148;
            public static final int cbr_zoomEnabled = 0x7f040149;
            /**
             * Entry 0x02a6 follows 0x0149. The ids count positions in the app's whole attr table,
             * which holds entries between these two that this class does not name, so the numbers
             * cannot be used as indexes into this list.
             */
            public static final int elevation = 0x7f0402a6;
            public static final int previewCornerRadius = 0x7f040566;
            public static final int rippleColor = 0x7f040583;
            public static final int shapeAppearance = 0x7f0405a1;
            public static final int shapeAppearanceOverlay = 0x7f0405a9;
            public static final int strokeColor = 0x7f040648;
            public static final int strokeWidth = 0x7f040649;
    }

    /**
     * Color resource ids, all under the prefix 0x7f06, with the same package, type and entry layout as
     * the attribute ids. A value passed to getColor or ContextCompat.getColor must come from here and
     * not from R$attr. Both are plain ints, so the compiler accepts either one, and the lookup then
     * fails or returns another resource.
     */
    public static final class color {
            /**
             * This entry is 0x001f and the next is 0x0044, so the color table holds entries between
             * them that this class does not name. From 0x0044 to 0x0077 the numbers run one apart in
             * name order. For example, cbr_body_text_color is 0x7f060044 and cbr_camera_content is
             * 0x7f060045.
             */
            public static final int auto_capture_frame_background = 0x7f06001f;
            public static final int cbr_body_text_color = 0x7f060044;
            public static final int cbr_camera_content = 0x7f060045;
            public static final int cbr_camera_control_bg = 0x7f060046;
            /**
             * Ids sort by name as text, not by the number inside the name. That is why
             * cbr_color_neutral_5 (0x004d) comes after neutral_40 (0x004c) and before neutral_60
             * (0x004e).
             */
            public static final int cbr_color_critical_10 = 0x7f060047;
            public static final int cbr_color_critical_30 = 0x7f060048;
            public static final int cbr_color_critical_50 = 0x7f060049;
            public static final int cbr_color_list_separator = 0x7f06004a;
            public static final int cbr_color_neutral_20 = 0x7f06004b;
            public static final int cbr_color_neutral_40 = 0x7f06004c;
            public static final int cbr_color_neutral_5 = 0x7f06004d;
            public static final int cbr_color_neutral_60 = 0x7f06004e;
            public static final int cbr_color_neutral_80 = 0x7f06004f;
            public static final int cbr_color_notify_bg = 0x7f060050;
            public static final int cbr_color_primary_100 = 0x7f060051;
            public static final int cbr_color_primary_5 = 0x7f060052;
            public static final int cbr_color_primary_50 = 0x7f060053;
            public static final int cbr_color_primary_60 = 0x7f060054;
            public static final int cbr_color_primary_80 = 0x7f060055;
            public static final int cbr_color_primary_90 = 0x7f060056;
            public static final int cbr_color_success_10 = 0x7f060057;
            public static final int cbr_color_success_30 = 0x7f060058;
            public static final int cbr_color_success_50 = 0x7f060059;
            public static final int cbr_color_warning_10 = 0x7f06005a;
            public static final int cbr_color_warning_30 = 0x7f06005b;
            public static final int cbr_color_warning_50 = 0x7f06005c;
            public static final int cbr_color_white_100 = 0x7f06005d;
            public static final int cbr_color_white_20 = 0x7f06005e;
            public static final int cbr_color_white_40 = 0x7f06005f;
            public static final int cbr_color_white_5 = 0x7f060060;
            public static final int cbr_color_white_5_on_primary = 0x7f060061;
            public static final int cbr_color_white_60 = 0x7f060062;
            public static final int cbr_color_white_80 = 0x7f060063;
            public static final int cbr_control_normal = 0x7f060064;
            public static final int cbr_edit_bg_color = 0x7f060065;
            public static final int cbr_edit_text_color = 0x7f060066;
            public static final int cbr_edit_text_hint_color = 0x7f060067;
            public static final int cbr_edit_tint_color = 0x7f060068;
            public static final int cbr_file_bg_color = 0x7f060069;
            public static final int cbr_file_item_color = 0x7f06006a;
            public static final int cbr_frame_color = 0x7f06006b;
            public static final int cbr_mrtd_tint_color = 0x7f06006c;
            public static final int cbr_pin_bg_color = 0x7f06006d;
            public static final int cbr_primary_5_color = 0x7f06006e;
            public static final int cbr_radio_bg_color = 0x7f06006f;
            public static final int cbr_step_bg_color = 0x7f060070;
            public static final int cbr_step_tint_color = 0x7f060071;
            public static final int cbr_subtitle_text_color = 0x7f060072;
            public static final int cbr_switch_text_color = 0x7f060073;
            public static final int cbr_tint_icon_neutral = 0x7f060074;
            public static final int cbr_transparent = 0x7f060075;
            public static final int cbr_videoident_document_bg_color = 0x7f060076;
            public static final int cbr_videoident_tint_color = 0x7f060077;
    }

    /**
     * Dimension resource ids under the prefix 0x7f07. An id from here only names the entry. Reading it
     * through Resources.getDimension or getDimensionPixelSize is what turns it into a size, and the
     * size can vary with the device configuration.
     */
    public static final class dimen {
            /**
             * The ids run one apart in name order, from 0x0060 up to cbr_viewport_border_width at
             * 0x0088, which makes 41 entries. Inserting a name in the middle shifts every later id by
             * one.
             */
            public static final int cbr_agreement_card_corner_radius = 0x7f070060;
            public static final int cbr_agreement_card_stroke_width = 0x7f070061;
            public static final int cbr_autocapture_hint_min_height = 0x7f070062;
            public static final int cbr_autocapture_switch_min_height = 0x7f070063;
            public static final int cbr_bottom_sheet_corner_radius = 0x7f070064;
            public static final int cbr_bottom_sheet_top_padding = 0x7f070065;
            public static final int cbr_checkbox_min_height = 0x7f070066;
            public static final int cbr_checkbox_top_bottom_padding = 0x7f070067;
            public static final int cbr_collapsed_intro_height = 0x7f070068;
            public static final int cbr_dounded_divider_height = 0x7f070069;
            public static final int cbr_file_attachment_corner_radius = 0x7f07006a;
            public static final int cbr_file_attachment_preview_corner_radius = 0x7f07006b;
            public static final int cbr_frame_stroke_interval = 0x7f07006c;
            public static final int cbr_frame_stroke_width = 0x7f07006d;
            public static final int cbr_icon_size_huge = 0x7f07006e;
            public static final int cbr_icon_size_large = 0x7f07006f;
            public static final int cbr_icon_size_medium = 0x7f070070;
            public static final int cbr_icon_size_normal = 0x7f070071;
            public static final int cbr_icon_size_normal_large = 0x7f070072;
            public static final int cbr_icon_size_small = 0x7f070073;
            public static final int cbr_image_button_padding = 0x7f070074;
            public static final int cbr_margin_flag = 0x7f070075;
            public static final int cbr_margin_huge = 0x7f070076;
            public static final int cbr_margin_large = 0x7f070077;
            public static final int cbr_margin_medium = 0x7f070078;
            public static final int cbr_margin_medium_small = 0x7f070079;
            public static final int cbr_margin_small = 0x7f07007a;
            public static final int cbr_margin_small_tiny = 0x7f07007b;
            public static final int cbr_margin_tiny = 0x7f07007c;
            public static final int cbr_margin_tiny_micro = 0x7f07007d;
            public static final int cbr_min_button_size = 0x7f07007e;
            public static final int cbr_normal_button_size = 0x7f07007f;
            public static final int cbr_pin_view_item_padding = 0x7f070080;
            public static final int cbr_pin_view_item_spacing = 0x7f070081;
            public static final int cbr_progress_bar_size_large = 0x7f070082;
            public static final int cbr_progress_bar_size_medium = 0x7f070083;
            public static final int cbr_progress_bar_size_small = 0x7f070084;
            public static final int cbr_radiobutton_min_height = 0x7f070085;
            public static final int cbr_radiobutton_top_bottom_padding = 0x7f070086;
            public static final int cbr_state_frame_radius = 0x7f070087;
            public static final int cbr_viewport_border_width = 0x7f070088;
    }

    /**
     * Holds only static final int drawable resource IDs, and being abstract it cannot be instantiated.
     * javac copies a static final int with a constant initializer into every class that reads it.
     * Editing a value here therefore has no effect on callers that were compiled against the old value
     * until they are recompiled. A stale caller then loads the wrong drawable or fails the lookup.
     * Values must stay in step with the resource table they were generated from, not be chosen by
     * hand.
     */
    public static final class drawable
    {
        /**
         * Each value packs three fields in the usual Android resource ID layout: package byte, type
         * byte, then a 16-bit entry index. For example, 2131230978 is 0x7F080102, which is package
         * 0x7F, type 0x08 and entry 0x0102 (258). Every field in this class falls between 0x7F080000
         * and 0x7F08FFFF, so they all share the same package and type and differ only in the entry.
         * This first block is in name order, but the two blocks together are not in value order.
         */
        public static final int cbr_flip = 2131230978;
        public static final int cbr_ic_attachment = 2131230979;
        public static final int cbr_ic_back = 2131230980;
        public static final int cbr_ic_calendar = 2131230981;
        public static final int cbr_ic_camera = 2131230982;
        public static final int cbr_ic_capture = 2131230983;
        public static final int cbr_ic_check_circle_outline = 2131230984;
        public static final int cbr_ic_close = 2131230985;
        /**
         * The value skips 2131230986 between cbr_ic_close and cbr_ic_delete. That ID belongs to
         * cbr_ic_close_white further down, so nearby fields cannot be assumed to differ by exactly
         * one.
         */
        public static final int cbr_ic_delete = 2131230987;
        public static final int cbr_ic_earth = 2131230988;
        public static final int cbr_ic_email = 2131230989;
        public static final int cbr_ic_fatal = 2131230993;
        /**
         * This value, 2131231182, lies between cbr_ic_flag_pl (2131231181) and cbr_ic_flag_pm
         * (2131231183) in the second block. That is the same position the name takes when sorted: "pl"
         * before "placeholder" before "pm". The two blocks therefore draw from one shared numbering
         * sequence. A new drawable whose name sorts before an existing one would shift the entries
         * after it.
         */
        public static final int cbr_ic_flag_placeholder = 2131231182;
        /**
         * The jump from 2131230993 at cbr_ic_fatal to 2131231254 here is filled by the cbr_ic_flag_*
         * and cbr_ic_fatal_* fields in the second block. Sorted by name, they fall between these two.
         */
        public static final int cbr_ic_flash_off = 2131231254;
        public static final int cbr_ic_flash_on = 2131231255;
        public static final int cbr_ic_gallery = 2131231256;
        public static final int cbr_ic_iddoc_driving_license = 2131231257;
        public static final int cbr_ic_iddoc_id_card = 2131231259;
        public static final int cbr_ic_iddoc_passport = 2131231260;
        public static final int cbr_ic_iddoc_residence_permit = 2131231262;
        public static final int cbr_ic_image = 2131231264;
        public static final int cbr_ic_intro_do = 2131231265;
        public static final int cbr_ic_intro_do_back = 2131231266;
        public static final int cbr_ic_intro_do_passport = 2131231267;
        public static final int cbr_ic_intro_dont = 2131231268;
        public static final int cbr_ic_intro_dont_back = 2131231269;
        public static final int cbr_ic_intro_dont_passport = 2131231270;
        public static final int cbr_ic_intro_liveness = 2131231271;
        public static final int cbr_ic_light = 2131231272;
        public static final int cbr_ic_location_off = 2131231273;
        public static final int cbr_ic_location_on = 2131231274;
        public static final int cbr_ic_mrtd_hand = 2131231275;
        public static final int cbr_ic_mrtd_id_card = 2131231276;
        public static final int cbr_ic_mrtd_passport = 2131231277;
        public static final int cbr_ic_nfc_logo = 2131231278;
        public static final int cbr_ic_notify = 2131231279;
        public static final int cbr_ic_persons = 2131231280;
        public static final int cbr_ic_rotate_ccw = 2131231283;
        public static final int cbr_ic_rotate_cw = 2131231284;
        public static final int cbr_ic_search = 2131231285;
        public static final int cbr_ic_step_applicant_data = 2131231286;
        public static final int cbr_ic_step_ekyc = 2131231287;
        public static final int cbr_ic_step_email = 2131231288;
        public static final int cbr_ic_step_identity = 2131231289;
        public static final int cbr_ic_step_open = 2131231290;
        public static final int cbr_ic_step_phone = 2131231291;
        public static final int cbr_ic_step_poa = 2131231292;
        public static final int cbr_ic_step_questionnaire = 2131231293;
        public static final int cbr_ic_step_selfie = 2131231294;
        public static final int cbr_ic_step_video_ident = 2131231295;
        public static final int cbr_ic_submitted = 2131231296;
        public static final int cbr_ic_success = 2131231297;
        public static final int cbr_ic_success_check = 2131231298;
        public static final int cbr_ic_videoident_intro_face = 2131231301;
        public static final int cbr_ic_warning = 2131231302;
        public static final int cbr_ic_warning_outline = 2131231303;
        public static final int cbr_ic_warning_triangle = 2131231304;
        public static final int cbr_ic_wifi = 2131231305;
        public static final int cbr_round_rect_background = 2131231311;
        /**
         * These two names and the ones near the end lack the cbr_ prefix. They still use the same
         * 0x7F08 package and type bytes as the rest, so the prefix carries no meaning for the ID
         * itself.
         */
        public static final int circular_progress_bar_countdown = 2131231331;
        public static final int circular_progress_bar_recording = 2131231332;
        /**
         * The second block is also in name order, starting at 2131230968, which is below the first
         * field of the block above. Anything that walks these fields expecting ascending values will
         * see the order break where the blocks meet.
         */
        public static final int cbr_bg_bottom_sheet_dialog_fragment = 2131230968;
        public static final int cbr_bg_circle = 2131230969;
        public static final int cbr_bg_file_item = 2131230970;
        public static final int cbr_bg_iddoc_warning = 2131230971;
        public static final int cbr_bg_image_button = 2131230972;
        public static final int cbr_bg_rounded_divider = 2131230973;
        public static final int cbr_bg_selfie_rounded_rectangle = 2131230974;
        public static final int cbr_bg_selfie_stop_rectangle = 2131230975;
        public static final int cbr_bg_white_transparent_gradient = 2131230976;
        public static final int cbr_file_items_separator = 2131230977;
        public static final int cbr_ic_close_white = 2131230986;
        public static final int cbr_ic_error = 2131230990;
        public static final int cbr_ic_error_refresh = 2131230991;
        public static final int cbr_ic_error_robot = 2131230992;
        public static final int cbr_ic_fatal_error = 2131230994;
        public static final int cbr_ic_fatal_x = 2131230995;
        /**
         * The flag fields use a lowercase region-style code after cbr_ic_flag_, with a few longer
         * suffixes such as bq_bo or mqa. Their values rise by one in name order from 2131230996 to
         * 2131231253. The only break is where cbr_ic_flag_placeholder, declared in the first block,
         * takes 2131231182.
         */
        public static final int cbr_ic_flag_ad = 2131230996;
        public static final int cbr_ic_flag_ae = 2131230997;
        public static final int cbr_ic_flag_af = 2131230998;
        public static final int cbr_ic_flag_ag = 2131230999;
        public static final int cbr_ic_flag_ai = 2131231000;
        public static final int cbr_ic_flag_al = 2131231001;
        public static final int cbr_ic_flag_am = 2131231002;
        public static final int cbr_ic_flag_an = 2131231003;
        public static final int cbr_ic_flag_ao = 2131231004;
        public static final int cbr_ic_flag_aq = 2131231005;
        public static final int cbr_ic_flag_ar = 2131231006;
        public static final int cbr_ic_flag_as = 2131231007;
        public static final int cbr_ic_flag_at = 2131231008;
        public static final int cbr_ic_flag_au = 2131231009;
        public static final int cbr_ic_flag_aw = 2131231010;
        public static final int cbr_ic_flag_ax = 2131231011;
        public static final int cbr_ic_flag_az = 2131231012;
        public static final int cbr_ic_flag_ba = 2131231013;
        public static final int cbr_ic_flag_bb = 2131231014;
        public static final int cbr_ic_flag_bd = 2131231015;
        public static final int cbr_ic_flag_be = 2131231016;
        public static final int cbr_ic_flag_bf = 2131231017;
        public static final int cbr_ic_flag_bg = 2131231018;
        public static final int cbr_ic_flag_bh = 2131231019;
        public static final int cbr_ic_flag_bi = 2131231020;
        public static final int cbr_ic_flag_bj = 2131231021;
        public static final int cbr_ic_flag_bl = 2131231022;
        public static final int cbr_ic_flag_bm = 2131231023;
        public static final int cbr_ic_flag_bn = 2131231024;
        public static final int cbr_ic_flag_bo = 2131231025;
        public static final int cbr_ic_flag_bq = 2131231026;
        /**
         * Names with extra parts, such as bq_bo, bq_sa and bq_se, sort right after the plain bq entry.
         * That is why they take the three IDs just after cbr_ic_flag_bq.
         */
        public static final int cbr_ic_flag_bq_bo = 2131231027;
        public static final int cbr_ic_flag_bq_sa = 2131231028;
        public static final int cbr_ic_flag_bq_se = 2131231029;
        public static final int cbr_ic_flag_br = 2131231030;
        public static final int cbr_ic_flag_bs = 2131231031;
        public static final int cbr_ic_flag_bt = 2131231032;
        public static final int cbr_ic_flag_bv = 2131231033;
        public static final int cbr_ic_flag_bw = 2131231034;
        public static final int cbr_ic_flag_by = 2131231035;
        public static final int cbr_ic_flag_bz = 2131231036;
        public static final int cbr_ic_flag_ca = 2131231037;
        public static final int cbr_ic_flag_cc = 2131231038;
        public static final int cbr_ic_flag_cd = 2131231039;
        public static final int cbr_ic_flag_cf = 2131231040;
        public static final int cbr_ic_flag_cg = 2131231041;
        public static final int cbr_ic_flag_ch = 2131231042;
        public static final int cbr_ic_flag_ci = 2131231043;
        public static final int cbr_ic_flag_ck = 2131231044;
        public static final int cbr_ic_flag_cl = 2131231045;
        public static final int cbr_ic_flag_cm = 2131231046;
        public static final int cbr_ic_flag_cn = 2131231047;
        public static final int cbr_ic_flag_co = 2131231048;
        public static final int cbr_ic_flag_cr = 2131231049;
        public static final int cbr_ic_flag_cu = 2131231050;
        public static final int cbr_ic_flag_cv = 2131231051;
        public static final int cbr_ic_flag_cw = 2131231052;
        public static final int cbr_ic_flag_cx = 2131231053;
        public static final int cbr_ic_flag_cy = 2131231054;
        public static final int cbr_ic_flag_cz = 2131231055;
        public static final int cbr_ic_flag_de = 2131231056;
        public static final int cbr_ic_flag_dj = 2131231057;
        public static final int cbr_ic_flag_dk = 2131231058;
        public static final int cbr_ic_flag_dm = 2131231059;
        public static final int cbr_ic_flag_do = 2131231060;
        public static final int cbr_ic_flag_dz = 2131231061;
        public static final int cbr_ic_flag_ec = 2131231062;
        public static final int cbr_ic_flag_ee = 2131231063;
        public static final int cbr_ic_flag_eg = 2131231064;
        public static final int cbr_ic_flag_eh = 2131231065;
        public static final int cbr_ic_flag_er = 2131231066;
        public static final int cbr_ic_flag_es = 2131231067;
        public static final int cbr_ic_flag_et = 2131231068;
        public static final int cbr_ic_flag_eu = 2131231069;
        public static final int cbr_ic_flag_fi = 2131231070;
        public static final int cbr_ic_flag_fj = 2131231071;
        public static final int cbr_ic_flag_fk = 2131231072;
        public static final int cbr_ic_flag_fm = 2131231073;
        public static final int cbr_ic_flag_fo = 2131231074;
        public static final int cbr_ic_flag_fr = 2131231075;
        public static final int cbr_ic_flag_ga = 2131231076;
        public static final int cbr_ic_flag_gb = 2131231077;
        public static final int cbr_ic_flag_gd = 2131231078;
        public static final int cbr_ic_flag_ge = 2131231079;
        public static final int cbr_ic_flag_gf = 2131231080;
        public static final int cbr_ic_flag_gg = 2131231081;
        public static final int cbr_ic_flag_gh = 2131231082;
        public static final int cbr_ic_flag_gi = 2131231083;
        public static final int cbr_ic_flag_gl = 2131231084;
        public static final int cbr_ic_flag_gm = 2131231085;
        public static final int cbr_ic_flag_gn = 2131231086;
        public static final int cbr_ic_flag_gp = 2131231087;
        public static final int cbr_ic_flag_gq = 2131231088;
        public static final int cbr_ic_flag_gr = 2131231089;
        public static final int cbr_ic_flag_gs = 2131231090;
        public static final int cbr_ic_flag_gt = 2131231091;
        public static final int cbr_ic_flag_gu = 2131231092;
        public static final int cbr_ic_flag_gw = 2131231093;
        public static final int cbr_ic_flag_gy = 2131231094;
        public static final int cbr_ic_flag_hk = 2131231095;
        public static final int cbr_ic_flag_hm = 2131231096;
        public static final int cbr_ic_flag_hn = 2131231097;
        public static final int cbr_ic_flag_hr = 2131231098;
        public static final int cbr_ic_flag_ht = 2131231099;
        public static final int cbr_ic_flag_hu = 2131231100;
        public static final int cbr_ic_flag_id = 2131231101;
        public static final int cbr_ic_flag_ie = 2131231102;
        public static final int cbr_ic_flag_il = 2131231103;
        public static final int cbr_ic_flag_im = 2131231104;
        public static final int cbr_ic_flag_in = 2131231105;
        public static final int cbr_ic_flag_io = 2131231106;
        public static final int cbr_ic_flag_iq = 2131231107;
        public static final int cbr_ic_flag_ir = 2131231108;
        public static final int cbr_ic_flag_is = 2131231109;
        public static final int cbr_ic_flag_it = 2131231110;
        public static final int cbr_ic_flag_je = 2131231111;
        public static final int cbr_ic_flag_jm = 2131231112;
        public static final int cbr_ic_flag_jo = 2131231113;
        public static final int cbr_ic_flag_jp = 2131231114;
        public static final int cbr_ic_flag_ke = 2131231115;
        public static final int cbr_ic_flag_kg = 2131231116;
        public static final int cbr_ic_flag_kh = 2131231117;
        public static final int cbr_ic_flag_ki = 2131231118;
        public static final int cbr_ic_flag_km = 2131231119;
        public static final int cbr_ic_flag_kn = 2131231120;
        public static final int cbr_ic_flag_kp = 2131231121;
        public static final int cbr_ic_flag_kr = 2131231122;
        public static final int cbr_ic_flag_kw = 2131231123;
        public static final int cbr_ic_flag_ky = 2131231124;
        public static final int cbr_ic_flag_kz = 2131231125;
        public static final int cbr_ic_flag_la = 2131231126;
        public static final int cbr_ic_flag_lb = 2131231127;
        public static final int cbr_ic_flag_lc = 2131231128;
        public static final int cbr_ic_flag_li = 2131231129;
        public static final int cbr_ic_flag_lk = 2131231130;
        public static final int cbr_ic_flag_lr = 2131231131;
        public static final int cbr_ic_flag_ls = 2131231132;
        public static final int cbr_ic_flag_lt = 2131231133;
        public static final int cbr_ic_flag_lu = 2131231134;
        public static final int cbr_ic_flag_lv = 2131231135;
        public static final int cbr_ic_flag_ly = 2131231136;
        public static final int cbr_ic_flag_ma = 2131231137;
        public static final int cbr_ic_flag_mc = 2131231138;
        public static final int cbr_ic_flag_md = 2131231139;
        public static final int cbr_ic_flag_me = 2131231140;
        public static final int cbr_ic_flag_mf = 2131231141;
        public static final int cbr_ic_flag_mg = 2131231142;
        public static final int cbr_ic_flag_mh = 2131231143;
        public static final int cbr_ic_flag_mk = 2131231144;
        public static final int cbr_ic_flag_ml = 2131231145;
        public static final int cbr_ic_flag_mm = 2131231146;
        public static final int cbr_ic_flag_mn = 2131231147;
        public static final int cbr_ic_flag_mo = 2131231148;
        public static final int cbr_ic_flag_mp = 2131231149;
        public static final int cbr_ic_flag_mq = 2131231150;
        /**
         * mqa and mqb sort after mq and before mr, so their IDs come directly after cbr_ic_flag_mq.
         */
        public static final int cbr_ic_flag_mqa = 2131231151;
        public static final int cbr_ic_flag_mqb = 2131231152;
        public static final int cbr_ic_flag_mr = 2131231153;
        public static final int cbr_ic_flag_ms = 2131231154;
        public static final int cbr_ic_flag_mt = 2131231155;
        public static final int cbr_ic_flag_mu = 2131231156;
        public static final int cbr_ic_flag_mv = 2131231157;
        public static final int cbr_ic_flag_mw = 2131231158;
        public static final int cbr_ic_flag_mx = 2131231159;
        public static final int cbr_ic_flag_my = 2131231160;
        public static final int cbr_ic_flag_mz = 2131231161;
        public static final int cbr_ic_flag_na = 2131231162;
        public static final int cbr_ic_flag_nc = 2131231163;
        public static final int cbr_ic_flag_ne = 2131231164;
        public static final int cbr_ic_flag_nf = 2131231165;
        public static final int cbr_ic_flag_ng = 2131231166;
        public static final int cbr_ic_flag_ni = 2131231167;
        public static final int cbr_ic_flag_nl = 2131231168;
        public static final int cbr_ic_flag_no = 2131231169;
        public static final int cbr_ic_flag_np = 2131231170;
        public static final int cbr_ic_flag_nr = 2131231171;
        public static final int cbr_ic_flag_nu = 2131231172;
        public static final int cbr_ic_flag_nz = 2131231173;
        public static final int cbr_ic_flag_om = 2131231174;
        public static final int cbr_ic_flag_pa = 2131231175;
        public static final int cbr_ic_flag_pe = 2131231176;
        public static final int cbr_ic_flag_pf = 2131231177;
        public static final int cbr_ic_flag_pg = 2131231178;
        public static final int cbr_ic_flag_ph = 2131231179;
        public static final int cbr_ic_flag_pk = 2131231180;
        public static final int cbr_ic_flag_pl = 2131231181;
        public static final int cbr_ic_flag_pm = 2131231183;
        public static final int cbr_ic_flag_pn = 2131231184;
        public static final int cbr_ic_flag_pr = 2131231185;
        public static final int cbr_ic_flag_ps = 2131231186;
        public static final int cbr_ic_flag_pt = 2131231187;
        public static final int cbr_ic_flag_pw = 2131231188;
        public static final int cbr_ic_flag_py = 2131231189;
        public static final int cbr_ic_flag_qa = 2131231190;
        public static final int cbr_ic_flag_re = 2131231191;
        public static final int cbr_ic_flag_ro = 2131231192;
        public static final int cbr_ic_flag_rs = 2131231193;
        public static final int cbr_ic_flag_ru = 2131231194;
        public static final int cbr_ic_flag_rw = 2131231195;
        public static final int cbr_ic_flag_sa = 2131231196;
        public static final int cbr_ic_flag_sb = 2131231197;
        public static final int cbr_ic_flag_sc = 2131231198;
        public static final int cbr_ic_flag_sd = 2131231199;
        public static final int cbr_ic_flag_se = 2131231200;
        public static final int cbr_ic_flag_sg = 2131231201;
        public static final int cbr_ic_flag_sh = 2131231202;
        public static final int cbr_ic_flag_si = 2131231203;
        public static final int cbr_ic_flag_sj = 2131231204;
        public static final int cbr_ic_flag_sk = 2131231205;
        public static final int cbr_ic_flag_sl = 2131231206;
        public static final int cbr_ic_flag_sm = 2131231207;
        public static final int cbr_ic_flag_sn = 2131231208;
        public static final int cbr_ic_flag_so = 2131231209;
        public static final int cbr_ic_flag_sr = 2131231210;
        public static final int cbr_ic_flag_ss = 2131231211;
        public static final int cbr_ic_flag_st = 2131231212;
        public static final int cbr_ic_flag_sv = 2131231213;
        public static final int cbr_ic_flag_sx = 2131231214;
        public static final int cbr_ic_flag_sy = 2131231215;
        public static final int cbr_ic_flag_sz = 2131231216;
        public static final int cbr_ic_flag_tc = 2131231217;
        public static final int cbr_ic_flag_td = 2131231218;
        public static final int cbr_ic_flag_tf = 2131231219;
        public static final int cbr_ic_flag_tg = 2131231220;
        public static final int cbr_ic_flag_th = 2131231221;
        public static final int cbr_ic_flag_tj = 2131231222;
        public static final int cbr_ic_flag_tk = 2131231223;
        public static final int cbr_ic_flag_tl = 2131231224;
        public static final int cbr_ic_flag_tm = 2131231225;
        public static final int cbr_ic_flag_tn = 2131231226;
        public static final int cbr_ic_flag_to = 2131231227;
        public static final int cbr_ic_flag_tr = 2131231228;
        public static final int cbr_ic_flag_tt = 2131231229;
        public static final int cbr_ic_flag_tv = 2131231230;
        public static final int cbr_ic_flag_tw = 2131231231;
        public static final int cbr_ic_flag_tz = 2131231232;
        public static final int cbr_ic_flag_ua = 2131231233;
        public static final int cbr_ic_flag_ug = 2131231234;
        public static final int cbr_ic_flag_um = 2131231235;
        public static final int cbr_ic_flag_us = 2131231236;
        public static final int cbr_ic_flag_uy = 2131231237;
        public static final int cbr_ic_flag_uz = 2131231238;
        public static final int cbr_ic_flag_va = 2131231239;
        public static final int cbr_ic_flag_vc = 2131231240;
        public static final int cbr_ic_flag_ve = 2131231241;
        public static final int cbr_ic_flag_vg = 2131231242;
        public static final int cbr_ic_flag_vi = 2131231243;
        public static final int cbr_ic_flag_vn = 2131231244;
        public static final int cbr_ic_flag_vu = 2131231245;
        public static final int cbr_ic_flag_wf = 2131231246;
        public static final int cbr_ic_flag_ws = 2131231247;
        public static final int cbr_ic_flag_xk = 2131231248;
        public static final int cbr_ic_flag_ye = 2131231249;
        public static final int cbr_ic_flag_yt = 2131231250;
        public static final int cbr_ic_flag_za = 2131231251;
        public static final int cbr_ic_flag_zm = 2131231252;
        public static final int cbr_ic_flag_zw = 2131231253;
        /**
         * The ID 2131231258 falls between cbr_ic_iddoc_driving_license (2131231257) and
         * cbr_ic_iddoc_id_card (2131231259) in the first block. Here too, the two blocks are
         * interleaved by name within one sequence.
         */
        public static final int cbr_ic_iddoc_error = 2131231258;
        public static final int cbr_ic_iddoc_proof_of_address = 2131231261;
        public static final int cbr_ic_iddoc_warning = 2131231263;
        /**
         * cbr_ic_recording and cbr_ic_rejected take 2131231281 and 2131231282. Those are the two
         * values skipped between cbr_ic_persons and cbr_ic_rotate_ccw in the first block.
         */
        public static final int cbr_ic_recording = 2131231281;
        public static final int cbr_ic_rejected = 2131231282;
        public static final int cbr_ic_success_dow_arrow = 2131231299;
        public static final int cbr_ic_upload = 2131231300;
        public static final int cbr_items_divider_medium = 2131231306;
        public static final int cbr_list_divider = 2131231307;
        public static final int cbr_pincode_cursor = 2131231308;
        public static final int cbr_recording_bg = 2131231309;
        public static final int cbr_round_rect = 2131231310;
        public static final int cbr_selfie_border = 2131231312;
        public static final int cbr_selfie_frame = 2131231313;
        public static final int cbr_selfie_mask = 2131231314;
        public static final int cbr_text_handle = 2131231315;
        /**
         * 2131231330 sits well past cbr_text_handle (2131231315). The values in between are not held
         * by any field of this class, so the entry index cannot be used to count the fields here.
         */
        public static final int circle_shape = 2131231330;
        /**
         * 2131231623 is 0x7F080387, entry 903, the highest in this class and far past the others. The
         * number only has to be unique within the resource table. It says nothing about where this
         * field sits in the class.
         */
        public static final int ic_done = 2131231623;
    }

    /**
     * Holds view id constants and declares only static fields, so it is never instantiated. Each field
     * is a compile-time constant, which the Java compiler copies into every class that reads it.
     * Changing a number here therefore has no effect on code already compiled against the old value,
     * and everything that refers to these ids has to be rebuilt with this class.
     */
    public static final class id {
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

    /**
     * Holds layout id constants, again only static and never instantiated. They are compile-time
     * constants inlined into any class that reads them, so callers must be rebuilt whenever a value
     * changes. All 66 fields carry the cbr_ prefix and fall between 2131558443 (cbr_activity_app) and
     * 2131558508 (cbr_rkl_fragment), a span of exactly 66 values. Declaration order does not follow
     * value order. For example, cbr_picker_dialog (2131558506) appears third, while
     * cbr_bottom_sheet_support (2131558444) comes after it.
     */
    public static final class layout {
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

    /**
     * Five string ids filling 2131951903 to 2131951907, one per value.
     */
    public static final class string {
        public static final int cbr_gallery_type = 2131951903;
        public static final int cbr_step_IDENTITY2_scan_frontSide_details = 2131951906;
        public static final int cbr_required_field = 2131951905;
        public static final int cbr_step_IDENTITY_scan_frontSide_details = 2131951907;
        public static final int cbr_questionnaire_mime_types = 2131951904;
    }

    /**
     * Holds only static style IDs and, being abstract, cannot be instantiated directly. Each value has
     * to equal the ID the packaged resources give the style of that name, or a lookup gets a different
     * style or none at all.
     */
    public static final class style {
        /**
         * A field with an initializer on its declaration is a compile-time constant, so the number is
         * copied into every class that uses it. Changing it here does not reach callers that were
         * already compiled until those are rebuilt too.
         */
        public static final int Base_Theme_CBRCore = 2132017251;
        public static final int Base_Theme_MaterialThemeBuilder = 2132017284;
        public static final int CBRFlagShapeAppearance = 2132017468;
        public static final int CBRFrameViewStyle;
        public static final int CBRProofaceViewStyle;
        public static final int CBRVideoSelfieFrameViewStyle;
        public static final int ShapeAppearanceOverlay_CBRCalendar = 2132017764;
        public static final int ShapeAppearanceOverlay_CBRDialogAlert = 2132017765;
        public static final int ShapeAppearance_CBRCore_LargeComponent = 2132017717;
        public static final int ShapeAppearance_CBRCore_MediumComponent = 2132017718;
        public static final int ShapeAppearance_CBRCore_SmallComponent = 2132017719;
        public static final int ShapeAppearance_CBRSegmentedToggleView = 2132017720;
        public static final int TextAppearance_CBRCore_Body1 = 2132017943;
        public static final int TextAppearance_CBRCore_Body2 = 2132017944;
        public static final int TextAppearance_CBRCore_Button = 2132017945;
        public static final int TextAppearance_CBRCore_Caption = 2132017946;
        public static final int TextAppearance_CBRCore_Headline1 = 2132017947;
        public static final int TextAppearance_CBRCore_Headline2 = 2132017948;
        public static final int TextAppearance_CBRCore_Headline3 = 2132017949;
        public static final int TextAppearance_CBRCore_Headline4 = 2132017950;
        public static final int TextAppearance_CBRCore_Headline5 = 2132017951;
        public static final int TextAppearance_CBRCore_Headline6 = 2132017952;
        public static final int TextAppearance_CBRCore_Overline = 2132017953;
        public static final int TextAppearance_CBRCore_Subtitle1 = 2132017954;
        public static final int TextAppearance_CBRCore_Subtitle2 = 2132017955;
        public static final int ThemeOverlay_CBRCore_BottomSheetDialog = 2132018151;
        public static final int ThemeOverlay_CBRCore_CBRMaterialCalendar = 2132018152;
        public static final int ThemeOverlay_CBRCore_CBRMaterialDialogAlert = 2132018153;
        /**
         * This field gets its value, 2132018054, only in the static block below, so it is read at run
         * time rather than copied into callers.
         */
        public static final int Theme_CBRCore;
        public static final int Widget_CBRApplicantDataBoolFieldView;
        public static final int Widget_CBRApplicantDataFieldView;
        public static final int Widget_CBRApplicantDataFieldView_Country;
        public static final int Widget_CBRApplicantDataFieldView_Date;
        public static final int Widget_CBRApplicantDataFieldView_DateTime;
        public static final int Widget_CBRApplicantDataFieldView_Phone;
        public static final int Widget_CBRApplicantDataFileFieldView;
        public static final int Widget_CBRApplicantDataMutilselectFieldView;
        public static final int Widget_CBRApplicantDataRadioGroupView;
        public static final int Widget_CBRApplicantDataSectionView;
        public static final int Widget_CBRApplicantDataTextAreaFieldView;
        public static final int Widget_CBRAutoCompleteTextView = 2132018357;
        public static final int Widget_CBRBackgroundView;
        public static final int Widget_CBRBottomSheetView;
        /**
         * Variants take the next value: Widget_CBRButton is 2132018360 and Widget_CBRButton_Outlined
         * is 2132018361. A new style given a value already in use would make both names resolve to the
         * same style.
         */
        public static final int Widget_CBRButton = 2132018360;
        public static final int Widget_CBRButton_Outlined = 2132018361;
        public static final int Widget_CBRCameraBackgroundView;
        public static final int Widget_CBRCardRadioButton;
        public static final int Widget_CBRCheckGroup;
        public static final int Widget_CBRCheckbox = 2132018365;
        public static final int Widget_CBRCore_ModalBottomSheetDialog = 2132018366;
        public static final int Widget_CBRCountrySelectorView;
        public static final int Widget_CBRDateInputLayout;
        public static final int Widget_CBRDateTimeInputLayout;
        public static final int Widget_CBRDotsProgressView;
        public static final int Widget_CBRFileItemView;
        public static final int Widget_CBRFileItemView_AddFile;
        public static final int Widget_CBRFlagView;
        public static final int Widget_CBRFlaggedInputLayout;
        public static final int Widget_CBRFrameViewWithBackground;
        public static final int Widget_CBRImageButton;
        public static final int Widget_CBRImageView;
        public static final int Widget_CBRIntroItemView;
        public static final int Widget_CBRIntroLivenessItemView;
        public static final int Widget_CBRListItemView;
        public static final int Widget_CBRMaterialCalendar = 2132018381;
        public static final int Widget_CBRMaterialDialogAlert = 2132018382;
        public static final int Widget_CBRMaterialDialogAlert_Body_Text = 2132018383;
        /**
         * Source order is not numeric order here. ButtonBar is 2132018387, which comes after
         * Button_Negative 2132018384, Button_Neutral 2132018385 and Button_Positive 2132018386, and
         * Title_Text follows at 2132018388. Find a neighbor's ID by its value, not by its place in the
         * list.
         */
        public static final int Widget_CBRMaterialDialogAlert_ButtonBar = 2132018387;
        public static final int Widget_CBRMaterialDialogAlert_Button_Negative = 2132018384;
        public static final int Widget_CBRMaterialDialogAlert_Button_Neutral = 2132018385;
        public static final int Widget_CBRMaterialDialogAlert_Button_Positive = 2132018386;
        public static final int Widget_CBRMaterialDialogAlert_Title_Text = 2132018388;
        public static final int Widget_CBRModeratorCommentView;
        public static final int Widget_CBRPinView;
        public static final int Widget_CBRProgressView;
        public static final int Widget_CBRRadioButton = 2132018392;
        public static final int Widget_CBRRadioGroup;
        public static final int Widget_CBRSearchInputLayout = 2132018394;
        public static final int Widget_CBRSegmentedToggleView;
        public static final int Widget_CBRSelectorInputLayout = 2132018396;
        public static final int Widget_CBRSelectorItemView;
        public static final int Widget_CBRStepView;
        public static final int Widget_CBRSupportItemView;
        public static final int Widget_CBRTextEdit = 2132018400;
        public static final int Widget_CBRTextEdit_Multiline = 2132018401;
        public static final int Widget_CBRTextInputLayout;
        public static final int Widget_CBRTextView = 2132018403;
        public static final int Widget_CBRTextView_Body;
        public static final int Widget_CBRTextView_Caption;
        public static final int Widget_CBRTextView_H1;
        public static final int Widget_CBRTextView_H2;
        public static final int Widget_CBRTextView_Recorder;
        public static final int Widget_CBRTextView_Subtitle1;
        public static final int Widget_CBRTextView_Subtitle1_Weak;
        public static final int Widget_CBRTextView_Subtitle2;
        public static final int Widget_CBRTextView_TextButton;
        public static final int Widget_CBRTextView_VideoSelfiePhase;
        public static final int Widget_CBRToolbarView;
        public static final int Widget_CBRToolbarView_Inverse;
        public static final int Widget_CBRVideoIdentDocumentView;
        public static final int Widget_CBRWarningView;

        static {
            // Fields assigned here are blank finals, not compile-time constants. Callers read them
            // from this class when it initializes, so they cannot be used as switch case labels or
            // annotation arguments. Each must be assigned exactly once in this block; dropping or
            // repeating an assignment does not compile.
            CBRFrameViewStyle = 2132017469;
            CBRProofaceViewStyle = 2132017471;
            CBRVideoSelfieFrameViewStyle = 2132017472;
            Theme_CBRCore = 2132018054;
            // Values assigned in this block fill the gaps left by the inline constants. For example,
            // Widget_CBRAutoCompleteTextView's 2132018357 sits between 2132018356 here and 2132018358
            // below.
            Widget_CBRApplicantDataBoolFieldView = 2132018346;
            Widget_CBRApplicantDataFieldView = 2132018347;
            Widget_CBRApplicantDataFieldView_Country = 2132018348;
            Widget_CBRApplicantDataFieldView_Date = 2132018349;
            Widget_CBRApplicantDataFieldView_DateTime = 2132018350;
            Widget_CBRApplicantDataFieldView_Phone = 2132018351;
            Widget_CBRApplicantDataFileFieldView = 2132018352;
            Widget_CBRApplicantDataMutilselectFieldView = 2132018353;
            Widget_CBRApplicantDataRadioGroupView = 2132018354;
            Widget_CBRApplicantDataSectionView = 2132018355;
            Widget_CBRApplicantDataTextAreaFieldView = 2132018356;
            Widget_CBRBackgroundView = 2132018358;
            Widget_CBRBottomSheetView = 2132018359;
            Widget_CBRCameraBackgroundView = 2132018362;
            Widget_CBRCardRadioButton = 2132018363;
            Widget_CBRCheckGroup = 2132018364;
            Widget_CBRCountrySelectorView = 2132018367;
            Widget_CBRDateInputLayout = 2132018368;
            Widget_CBRDateTimeInputLayout = 2132018369;
            Widget_CBRDotsProgressView = 2132018370;
            Widget_CBRFileItemView = 2132018371;
            Widget_CBRFileItemView_AddFile = 2132018372;
            Widget_CBRFlagView = 2132018373;
            Widget_CBRFlaggedInputLayout = 2132018374;
            Widget_CBRFrameViewWithBackground = 2132018375;
            Widget_CBRImageButton = 2132018376;
            Widget_CBRImageView = 2132018377;
            Widget_CBRIntroItemView = 2132018378;
            Widget_CBRIntroLivenessItemView = 2132018379;
            Widget_CBRListItemView = 2132018380;
            Widget_CBRModeratorCommentView = 2132018389;
            Widget_CBRPinView = 2132018390;
            Widget_CBRProgressView = 2132018391;
            Widget_CBRRadioGroup = 2132018393;
            Widget_CBRSegmentedToggleView = 2132018395;
            Widget_CBRSelectorItemView = 2132018397;
            Widget_CBRStepView = 2132018398;
            Widget_CBRSupportItemView = 2132018399;
            Widget_CBRTextInputLayout = 2132018402;
            Widget_CBRTextView_Body = 2132018404;
            Widget_CBRTextView_Caption = 2132018405;
            Widget_CBRTextView_H1 = 2132018406;
            Widget_CBRTextView_H2 = 2132018407;
            Widget_CBRTextView_Recorder = 2132018408;
            Widget_CBRTextView_Subtitle1 = 2132018409;
            Widget_CBRTextView_Subtitle1_Weak = 2132018410;
            Widget_CBRTextView_Subtitle2 = 2132018411;
            Widget_CBRTextView_TextButton = 2132018412;
            Widget_CBRTextView_VideoSelfiePhase = 2132018413;
            Widget_CBRToolbarView = 2132018414;
            Widget_CBRToolbarView_Inverse = 2132018415;
            Widget_CBRVideoIdentDocumentView = 2132018416;
            Widget_CBRWarningView = 2132018417;
        }
    }
}
