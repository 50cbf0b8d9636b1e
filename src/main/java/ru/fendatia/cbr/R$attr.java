package ru.fendatia.cbr;

/**
 * Constant table of theme attribute ids in Android's resource id layout: 0xPPTTEEEE, with package
 * byte PP, type byte TT and a 16-bit entry index EEEE. Every value here shares the prefix 0x7f04,
 * so all of them are in one package and one type. The values have to match the compiled resource
 * table, because Resources and obtainStyledAttributes look entries up by these exact numbers. A
 * changed or reused number resolves to the wrong attribute or fails the lookup.
 */
public abstract class R$attr {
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
