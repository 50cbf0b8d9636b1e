package ru.fendatia.cbr;

/**
 * Five string ids filling 2131951903 to 2131951907, one per value.
 */
public abstract class R$string {
    public static final int cbr_gallery_type = 2131951903;
    public static final int cbr_step_IDENTITY2_scan_frontSide_details = 2131951906;
    public static final int cbr_required_field = 2131951905;
    public static final int cbr_step_IDENTITY_scan_frontSide_details = 2131951907;
    public static final int cbr_questionnaire_mime_types = 2131951904;
}
