package ru.fendatia.cbr;

/**
 * Holds only static style IDs and, being abstract, cannot be instantiated directly. Each value has
 * to equal the ID the packaged resources give the style of that name, or a lookup gets a different
 * style or none at all.
 */
public abstract class R$style {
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
