/*
 * Assigns a fixed integer identifier to each drawable resource name, as compile-time int constants
 * that the compiler copies into any class referencing them, so a changed number reaches callers
 * only after they are recompiled. The names are listed in character-code order and the values
 * climb with them, never repeating. Runs of consecutive values are broken by gaps of up to 112
 * absent numbers, so the position of a name in the list does not give its value.
 */
package com.lansario.counselor;

public final class R$drawable {
    public static final int apply_consult_bg = 2131165309;

    /**
     * Two values, 2131165310 and 2131165311, have no field between the first entry and this one.
     */
    public static final int bank_img_logo = 2131165312;

    /**
     * bar_icon_back, bar_icon_cancle, bg_almanac_trans_stroke and bg_popup_menu take four
     * consecutive values starting at 2131165313.
     */
    public static final int bar_icon_back = 2131165313;

    public static final int bar_icon_cancle = 2131165314;

    public static final int bg_almanac_trans_stroke = 2131165315;

    public static final int bg_popup_menu = 2131165316;

    /**
     * Skips 2131165317 and 2131165318.
     */
    public static final int blank = 2131165319;

    /**
     * Eight values, 2131165320 to 2131165327, are absent before this field.
     */
    public static final int cal_chat_avatar_img = 2131165328;

    public static final int cal_chat_star_bg = 2131165329;

    /**
     * Skips 2131165330 and 2131165331.
     */
    public static final int chat_time_bg = 2131165332;

    /**
     * A gap of twenty: no field here holds 2131165333 to 2131165352.
     */
    public static final int custom_rating_bar = 2131165353;

    /**
     * Fourteen values, 2131165354 to 2131165367, are skipped before this field.
     */
    public static final int gradient_consult_chat_bg = 2131165368;

    public static final int gradient_consult_master = 2131165369;

    public static final int gradient_fortune_popup = 2131165370;

    public static final int gradient_item_title_bg = 2131165371;

    public static final int gradient_marriage_card = 2131165372;

    public static final int home_img_logo = 2131165373;

    /**
     * Skips 2131165374; the next field skips 2131165376 as well.
     */
    public static final int ic_arrow_right_brown = 2131165375;

    public static final int ic_back_arrow_white = 2131165377;

    public static final int ic_cal_down_lucky = 2131165378;

    public static final int ic_cal_lucky = 2131165379;

    public static final int ic_cal_middle_lucky = 2131165380;

    public static final int ic_cal_small_lucky = 2131165381;

    public static final int ic_cal_tag_bg = 2131165382;

    /**
     * Six values are skipped, 2131165383 to 2131165388.
     */
    public static final int ic_checkbox_checked = 2131165389;

    public static final int ic_checkbox_normal = 2131165390;

    public static final int ic_circle_check = 2131165391;

    public static final int ic_circle_checked = 2131165392;

    /**
     * Skips four, 2131165393 to 2131165396.
     */
    public static final int ic_connect_star_position = 2131165397;

    public static final int ic_connect_star_position_bottom = 2131165398;

    /**
     * Skips 2131165399.
     */
    public static final int ic_launcher_background = 2131165400;

    /**
     * Nine values, 2131165401 to 2131165409, have no field before ic_rating_star_off.
     */
    public static final int ic_rating_star_off = 2131165410;

    public static final int ic_rating_star_on = 2131165411;

    /**
     * Skips 2131165412 and 2131165413.
     */
    public static final int ic_yao_label_cha_white = 2131165414;

    /**
     * Skips 2131165415.
     */
    public static final int layer_career_progress_bar = 2131165416;

    public static final int layer_love_progress_bar = 2131165417;

    public static final int layer_splash_bg = 2131165418;

    public static final int layer_wealthy_progress_bar = 2131165419;

    public static final int list_bg_sel = 2131165420;

    public static final int login_icon_mima_normal = 2131165421;

    public static final int login_icon_mima_selected = 2131165422;

    public static final int login_logo = 2131165423;

    public static final int luck_icon_xing_choos = 2131165424;

    /**
     * Twenty-one values, 2131165425 to 2131165445, are absent between luck_icon_xing_choos and
     * this field.
     */
    public static final int me_icon_arrow_grey = 2131165446;

    public static final int me_icon_setting = 2131165447;

    public static final int me_img_jieshao = 2131165448;

    public static final int me_img_jineng = 2131165449;

    public static final int me_img_qiangda = 2131165450;

    public static final int me_img_shouyi = 2131165451;

    public static final int me_img_zixun = 2131165452;

    /**
     * meshouyi_icon_qiangda (2131165453) follows every me_ name because '_' (95) sorts before 's'
     * (115).
     */
    public static final int meshouyi_icon_qiangda = 2131165453;

    public static final int meshouyi_icon_zixun = 2131165454;

    /**
     * Widest gap in the class: the field above holds 2131165454 and this one 2131165567, leaving
     * 112 values with no field here.
     */
    public static final int qd_arrow_right = 2131165567;

    /**
     * qdjilu_img_liuyao (2131165568) follows qd_arrow_right because '_' sorts before 'j'.
     */
    public static final int qdjilu_img_liuyao = 2131165568;

    public static final int qdjilu_img_shuzi = 2131165569;

    public static final int qdjilu_img_taluo = 2131165570;

    public static final int qianyue_icon_upload = 2131165571;

    public static final int qianyue_icon_yuan_normal = 2131165572;

    public static final int qianyue_icon_yuan_selected = 2131165573;

    public static final int rating_bar_star_bg = 2131165574;

    /**
     * Skips 2131165575.
     */
    public static final int s_seg_blank = 2131165576;

    /**
     * From here down to shape_cc883f_r6 (2131165628) the values run without a gap, one per field
     * across fifty-two fields.
     */
    public static final int select_gua_type_bg = 2131165577;

    public static final int selector_button_bg = 2131165578;

    public static final int selector_chat_times_bg = 2131165579;

    public static final int selector_check_box = 2131165580;

    public static final int selector_gender_rg_bg = 2131165581;

    public static final int selector_list_bg = 2131165582;

    public static final int selector_lunar_rg_bg = 2131165583;

    public static final int selector_mine_check = 2131165584;

    public static final int selector_solar_rg_bg = 2131165585;

    public static final int selector_tag_bg = 2131165586;

    public static final int shape_1f1f21_r12_s1_2a2a2c = 2131165587;

    public static final int shape_222222_r10 = 2131165588;

    public static final int shape_222222_r12 = 2131165589;

    /**
     * Numbers inside names are compared character by character, so shape_222222_r8 (2131165590)
     * follows shape_222222_r10 and shape_222222_r12, since '8' sorts after '1'.
     */
    public static final int shape_222222_r8 = 2131165590;

    public static final int shape_222222_top_r20 = 2131165591;

    public static final int shape_266e27_r4 = 2131165592;

    public static final int shape_2f2f2f_r8 = 2131165593;

    public static final int shape_333333_r12 = 2131165594;

    public static final int shape_333333_r2 = 2131165595;

    public static final int shape_383838_r16 = 2131165596;

    public static final int shape_383838_r24 = 2131165597;

    public static final int shape_392e25_r16 = 2131165598;

    public static final int shape_3d1b6d_top_r15 = 2131165599;

    public static final int shape_3e2d1c_r9 = 2131165600;

    public static final int shape_40b043_r8 = 2131165601;

    public static final int shape_4a3722_r23 = 2131165602;

    public static final int shape_6a2fd3_top_r12 = 2131165603;

    public static final int shape_6e2ed7_a80_r5 = 2131165604;

    public static final int shape_702dd9_r8 = 2131165605;

    public static final int shape_70420e_r8 = 2131165606;

    public static final int shape_793328_label = 2131165607;

    public static final int shape_794828_label = 2131165608;

    public static final int shape_8474ff_a80_r5 = 2131165609;

    public static final int shape_8474ff_r10 = 2131165610;

    public static final int shape_8474ff_r5 = 2131165611;

    public static final int shape_8c70c6_r10 = 2131165612;

    public static final int shape_8c70c6_r6 = 2131165613;

    public static final int shape_9272ff_stroke = 2131165614;

    public static final int shape_945422_r6 = 2131165615;

    public static final int shape_b47835_r3 = 2131165616;

    public static final int shape_b99374_r8 = 2131165617;

    public static final int shape_beb9e6_a70_r10 = 2131165618;

    public static final int shape_birth_bg1 = 2131165619;

    public static final int shape_birth_bg2 = 2131165620;

    public static final int shape_birth_bg3 = 2131165621;

    public static final int shape_cc883f_a70_r22 = 2131165622;

    public static final int shape_cc883f_a80_r24 = 2131165623;

    public static final int shape_cc883f_r10 = 2131165624;

    public static final int shape_cc883f_r16 = 2131165625;

    public static final int shape_cc883f_r23 = 2131165626;

    public static final int shape_cc883f_r24 = 2131165627;

    public static final int shape_cc883f_r6 = 2131165628;

    /**
     * Skips 2131165629 after shape_cc883f_r6.
     */
    public static final int shape_circle_blue = 2131165630;

    public static final int shape_circle_r135 = 2131165631;

    public static final int shape_circle_unread = 2131165632;

    public static final int shape_circle_white = 2131165633;

    /**
     * Skips 2131165634.
     */
    public static final int shape_cursor = 2131165635;

    /**
     * From here to shape_white_top_r15 (2131165672) the values again run one per field,
     * thirty-seven fields without a gap.
     */
    public static final int shape_d5edd6_r1 = 2131165636;

    public static final int shape_dca455_r14 = 2131165637;

    public static final int shape_e3c9ff_r6 = 2131165638;

    public static final int shape_e55858_r8 = 2131165639;

    public static final int shape_ebe9f7_r9 = 2131165640;

    public static final int shape_eed4be_r9 = 2131165641;

    public static final int shape_f0ebe0_r15_top = 2131165642;

    public static final int shape_f2a836_r28 = 2131165643;

    public static final int shape_f2f2f2_r28 = 2131165644;

    public static final int shape_f4ede4_r5 = 2131165645;

    public static final int shape_f6eeff_bb9ae8_r2 = 2131165646;

    public static final int shape_f9f2ed_r4 = 2131165647;

    public static final int shape_f9f5ed_r8 = 2131165648;

    public static final int shape_fef9f2_r12 = 2131165649;

    public static final int shape_ffdbdb_r1 = 2131165650;

    public static final int shape_ffddaf_r12 = 2131165651;

    public static final int shape_fffbf4_r15 = 2131165652;

    public static final int shape_get_contact_bg = 2131165653;

    public static final int shape_gl_selected_bg = 2131165654;

    public static final int shape_gl_unselected_bg = 2131165655;

    public static final int shape_login_code = 2131165656;

    public static final int shape_main_call_bg = 2131165657;

    public static final int shape_main_tab_round = 2131165658;

    public static final int shape_nl_selected_bg = 2131165659;

    public static final int shape_nl_unselected_bg = 2131165660;

    /**
     * shape_transport_10 (2131165661) precedes shape_transport_r16_s1_dca455 because '1' sorts
     * before 'r'.
     */
    public static final int shape_transport_10 = 2131165661;

    public static final int shape_transport_r16_s1_dca455 = 2131165662;

    public static final int shape_transport_s1_392e25_r16 = 2131165663;

    public static final int shape_transport_s1_cc883f_r10 = 2131165664;

    /**
     * shape_white_50_r16 to shape_white_a80_r4 show digits sorting before lowercase letters: the
     * two digit names take 2131165665 and 2131165666, the two 'a' names 2131165667 and 2131165668.
     */
    public static final int shape_white_50_r16 = 2131165665;

    public static final int shape_white_90_r24 = 2131165666;

    public static final int shape_white_a70_r20 = 2131165667;

    public static final int shape_white_a80_r4 = 2131165668;

    public static final int shape_white_e9d6c4_r10 = 2131165669;

    public static final int shape_white_r12 = 2131165670;

    public static final int shape_white_rd_20 = 2131165671;

    public static final int shape_white_top_r15 = 2131165672;

    public static final int shouyi_arrow_shouqi = 2131165673;

    public static final int shouyi_arrow_zhankai = 2131165674;

    public static final int shouyi_icon_wei = 2131165675;

    public static final int shouyi_icon_yi = 2131165676;

    public static final int tarot_card_back_img = 2131165677;

    /**
     * Twenty-five values, 2131165678 to 2131165702, are skipped before this field.
     */
    public static final int wdjs_icon_avatr = 2131165703;

    /**
     * Highest identifier in the class, 2131165704.
     */
    public static final int welcome_slogan_bg = 2131165704;

    /**
     * Private constructor so the class is never instantiated.
     */
    private R$drawable() {
    }
}
