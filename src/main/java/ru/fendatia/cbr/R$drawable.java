package ru.fendatia.cbr;

/**
 * Holds only static final int drawable resource IDs, and being abstract it cannot be instantiated.
 * javac copies a static final int with a constant initializer into every class that reads it.
 * Editing a value here therefore has no effect on callers that were compiled against the old value
 * until they are recompiled. A stale caller then loads the wrong drawable or fails the lookup.
 * Values must stay in step with the resource table they were generated from, not be chosen by
 * hand.
 */
public abstract class R$drawable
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
