/*
 * Gives each view identifier name a fixed, distinct integer, declared as compile-time constants
 * that the Java compiler copies into any class using them, so a renumbered field reaches only code
 * compiled again afterwards. Fields appear in the character-code order of their names, where '_'
 * falls before every lowercase letter, and the values rise with that order. The numbers are
 * sparse: the step between neighbours ranges from 1 to 61, so no identifier can be derived from
 * another by arithmetic.
 */
package com.lansario.counselor;

public final class R$id {
    /**
     * Lowest identifier in this class, 2131230749; abandon_qus_title_txt follows with 2131230750
     * because 'e' sorts before 's'.
     */
    public static final int abandon_que_desc_txt = 2131230749;

    public static final int abandon_qus_title_txt = 2131230750;

    /**
     * Widest gap in the class: 2131230750 above and 2131230811 here leave sixty values with no
     * field.
     */
    public static final int add_back_iv = 2131230811;

    public static final int add_front_iv = 2131230812;

    public static final int agreement_tv = 2131230815;

    /**
     * Seven values, 2131230816 to 2131230822, are absent before this field.
     */
    public static final int answer_cl = 2131230823;

    public static final int answer_content_edt = 2131230824;

    public static final int answer_content_tv = 2131230825;

    public static final int answer_record_cl = 2131230826;

    public static final int answer_time_tv = 2131230827;

    public static final int answer_title_ch_tv = 2131230828;

    public static final int answer_title_en_tv = 2131230829;

    public static final int apply_consult_layout = 2131230832;

    public static final int apply_info_layout = 2131230833;

    /**
     * Eight values, 2131230834 to 2131230841, are absent before avatar_img.
     */
    public static final int avatar_img = 2131230842;

    public static final int ban_gua_rv = 2131230843;

    public static final int ban_gua_txt = 2131230844;

    public static final int ban_label_img = 2131230845;

    /**
     * band_card_cl (2131230846) follows ban_label_img (2131230845) because '_' has a lower
     * character code than 'd'.
     */
    public static final int band_card_cl = 2131230846;

    /**
     * Skips 2131230847 to 2131230849.
     */
    public static final int be_skilled_layout = 2131230850;

    public static final int be_skilled_title = 2131230851;

    public static final int be_skilled_txt = 2131230852;

    /**
     * be_skilled_ names precede ben_gua_ ones for the same reason, '_' before 'n'; the values jump
     * from 2131230852 to 2131230855.
     */
    public static final int ben_gua_rv = 2131230855;

    public static final int ben_gua_txt = 2131230856;

    public static final int bottom_cl = 2131230860;

    public static final int bottom_star_position_layout = 2131230863;

    public static final int box = 2131230869;

    /**
     * Nine values, 2131230870 to 2131230878, are skipped here.
     */
    public static final int cancel_abandon_txt = 2131230879;

    public static final int card_container = 2131230882;

    /**
     * Six values, 2131230883 to 2131230888, are skipped; the next field skips six more.
     */
    public static final int center_horizontal_line = 2131230889;

    public static final int chat_duration_layout = 2131230896;

    public static final int chat_price_txt = 2131230899;

    public static final int chat_time_txt = 2131230900;

    public static final int check_agreement_cl = 2131230904;

    public static final int check_iv = 2131230905;

    /**
     * Eighteen values, 2131230906 to 2131230923, separate check_iv from this field.
     */
    public static final int confirm_abandon_txt = 2131230924;

    public static final int consult_chat_view = 2131230927;

    public static final int consult_number_en_txt = 2131230928;

    public static final int consult_number_txt = 2131230929;

    public static final int consult_session_layout = 2131230930;

    public static final int consultation_record_cl = 2131230931;

    public static final int container_layout = 2131230933;

    public static final int content_flex_box = 2131230939;

    public static final int content_tv = 2131230940;

    /**
     * Twenty-nine values are skipped, from 2131230941 to 2131230969.
     */
    public static final int dialog_content_txt = 2131230970;

    public static final int dialog_left_txt = 2131230971;

    public static final int dialog_right_txt = 2131230972;

    public static final int dialog_title_txt = 2131230973;

    /**
     * Seven values, 2131230974 to 2131230980, are absent before divide_line.
     */
    public static final int divide_line = 2131230981;

    public static final int divide_line_view = 2131230982;

    /**
     * Fifteen values, 2131230983 to 2131230997, are absent before this one.
     */
    public static final int duration_desc_tv = 2131230998;

    public static final int duration_title_tv = 2131230999;

    /**
     * Nine values, 2131231000 to 2131231008, are skipped.
     */
    public static final int empty_evaluate_tv = 2131231009;

    public static final int enter_chat_txt = 2131231015;

    public static final int enter_consult_txt = 2131231016;

    public static final int evaluate_rating_bar = 2131231017;

    public static final int expend_cl = 2131231021;

    public static final int expend_iv = 2131231022;

    public static final int expend_tv = 2131231023;

    public static final int fifth_card_img = 2131231025;

    public static final int fifth_card_layout = 2131231026;

    public static final int fifth_keyword_txt = 2131231027;

    public static final int fifth_name_txt = 2131231028;

    /**
     * The first_ to sixth_ card fields sort by their leading word, so first_card_img (2131231033)
     * comes after fifth_card_img (2131231025), and second_card_img is far later at 2131231441.
     */
    public static final int first_card_img = 2131231033;

    public static final int first_card_layout = 2131231034;

    /**
     * Skips 2131231035 between first_card_layout and this field.
     */
    public static final int first_keyword_txt = 2131231036;

    public static final int first_label_view = 2131231037;

    public static final int first_name_txt = 2131231038;

    /**
     * Fourteen values, 2131231039 to 2131231052, are skipped before the forth_ fields.
     */
    public static final int forth_card_img = 2131231053;

    public static final int forth_card_layout = 2131231054;

    public static final int forth_keyword_txt = 2131231055;

    public static final int forth_name_txt = 2131231056;

    public static final int free_duration_txt = 2131231059;

    public static final int fu_shen_txt = 2131231061;

    /**
     * The ten gua_ fields from here to gua_title_txt take 2131231072 through 2131231081 with no
     * gap.
     */
    public static final int gua_content_layout = 2131231072;

    public static final int gua_en_txt = 2131231073;

    public static final int gua_gan_title = 2131231074;

    public static final int gua_gan_txt = 2131231075;

    public static final int gua_mode_txt = 2131231076;

    public static final int gua_sha_title = 2131231077;

    public static final int gua_sha_txt = 2131231078;

    public static final int gua_time_title = 2131231079;

    public static final int gua_time_txt = 2131231080;

    public static final int gua_title_txt = 2131231081;

    public static final int header_iv = 2131231083;

    /**
     * Eight values, 2131231084 to 2131231091, are absent before icon_iv.
     */
    public static final int icon_iv = 2131231092;

    public static final int id_card_back_add_cl = 2131231094;

    public static final int id_card_back_cl = 2131231095;

    public static final int id_card_back_iv = 2131231096;

    public static final int id_card_front_add_cl = 2131231097;

    public static final int id_card_front_cl = 2131231098;

    public static final int id_card_front_iv = 2131231099;

    /**
     * Fourteen values, 2131231100 to 2131231113, are skipped.
     */
    public static final int input_answer_num_tv = 2131231114;

    public static final int introduction_edt = 2131231115;

    public static final int introduction_length_tv = 2131231116;

    /**
     * line (2131231147) comes before line_v (2131231152) because a prefix sorts first; thirty
     * values, 2131231117 to 2131231146, have no field before it.
     */
    public static final int line = 2131231147;

    public static final int line_v = 2131231152;

    public static final int liu_qin_txt = 2131231158;

    public static final int liu_shen_title = 2131231159;

    public static final int liu_shen_txt = 2131231160;

    /**
     * The seven login_ fields take 2131231171 to 2131231177 in turn.
     */
    public static final int login_account_edit = 2131231171;

    public static final int login_act_txt = 2131231172;

    public static final int login_email_copy_txt = 2131231173;

    public static final int login_forget_txt = 2131231174;

    public static final int login_logo_img = 2131231175;

    public static final int login_password_edit = 2131231176;

    public static final int login_password_img = 2131231177;

    public static final int look_detail_tv = 2131231178;

    public static final int lucky_type_img = 2131231180;

    public static final int main_get_contact_txt = 2131231183;

    public static final int main_get_ques_txt = 2131231184;

    public static final int main_info_intro_txt = 2131231185;

    public static final int main_info_money_txt = 2131231186;

    public static final int main_info_tec_txt = 2131231187;

    public static final int main_info_txt = 2131231188;

    public static final int main_order_contact_txt = 2131231189;

    public static final int main_order_ques_txt = 2131231190;

    public static final int main_order_txt = 2131231191;

    public static final int main_setting_img = 2131231192;

    public static final int main_top_bar_layout = 2131231193;

    public static final int master_avatar_img = 2131231196;

    public static final int master_name_txt = 2131231197;

    /**
     * Forty values, 2131231198 to 2131231237, are absent before month_data_tv.
     */
    public static final int month_data_tv = 2131231238;

    public static final int month_money_tv = 2131231240;

    public static final int month_num_tv = 2131231245;

    /**
     * Thirty-one values are skipped, 2131231246 to 2131231276.
     */
    public static final int name_tv = 2131231277;

    /**
     * Ten values, 2131231278 to 2131231287, are absent before this field.
     */
    public static final int new_consult_txt = 2131231288;

    public static final int nick_name_edt = 2131231289;

    public static final int nick_name_length_tv = 2131231290;

    public static final int nickname_txt = 2131231291;

    public static final int num_tv = 2131231301;

    public static final int number_container_layout = 2131231302;

    public static final int order_num_tv = 2131231307;

    public static final int outgo_status_iv = 2131231310;

    public static final int outgo_status_tv = 2131231311;

    /**
     * Twelve values, 2131231312 to 2131231323, are skipped before pay_status_iv.
     */
    public static final int pay_status_iv = 2131231324;

    public static final int pay_status_tv = 2131231325;

    public static final int price_tv = 2131231335;

    public static final int progress_bar = 2131231337;

    public static final int protocol_link_txt = 2131231341;

    /**
     * Sixteen values, 2131231342 to 2131231357, lie between protocol_link_txt and this field.
     */
    public static final int qd_flex_box = 2131231358;

    public static final int qd_money_tv = 2131231359;

    public static final int qd_title_tv = 2131231360;

    public static final int ques_title_en_tv = 2131231361;

    public static final int question_cl = 2131231362;

    public static final int question_content_tv = 2131231363;

    public static final int question_time_tv = 2131231364;

    public static final int question_title_ch_tv = 2131231365;

    public static final int record_container_cl = 2131231369;

    public static final int record_rv = 2131231370;

    public static final int recycler_view = 2131231375;

    public static final int refresh_layout = 2131231377;

    public static final int remain_chat_time = 2131231379;

    public static final int remain_times_layout = 2131231380;

    public static final int right_button_txt = 2131231388;

    /**
     * Fourteen values, 2131231389 to 2131231402, are skipped.
     */
    public static final int rules_tv = 2131231403;

    public static final int save_tv = 2131231406;

    /**
     * Thirty-four values, 2131231407 to 2131231440, are skipped before second_card_img.
     */
    public static final int second_card_img = 2131231441;

    public static final int second_card_layout = 2131231442;

    public static final int second_keyword_txt = 2131231443;

    public static final int second_label_view = 2131231444;

    public static final int second_name_txt = 2131231445;

    public static final int select_header_iv = 2131231448;

    public static final int selector_address = 2131231451;

    /**
     * session_id_txt and the six setting_ fields take 2131231452 to 2131231458 consecutively.
     */
    public static final int session_id_txt = 2131231452;

    public static final int setting_act_layout = 2131231453;

    public static final int setting_logo_img = 2131231454;

    public static final int setting_logout_txt = 2131231455;

    public static final int setting_privacy_layout = 2131231456;

    public static final int setting_setvice_layout = 2131231457;

    public static final int setting_version_txt = 2131231458;

    public static final int shi_ying_txt = 2131231461;

    public static final int sign_desc_tv = 2131231466;

    public static final int sixth_card_img = 2131231468;

    public static final int sixth_card_layout = 2131231469;

    public static final int sixth_keyword_txt = 2131231470;

    public static final int sixth_name_txt = 2131231471;

    /**
     * Twenty-eight values, 2131231472 to 2131231499, are absent here.
     */
    public static final int star_position_bg = 2131231500;

    public static final int status_bar_view = 2131231510;

    /**
     * Twenty values, 2131231511 to 2131231530, are skipped before the tarot_ fields.
     */
    public static final int tarot_card_layout = 2131231531;

    public static final int tarot_en_txt = 2131231532;

    public static final int tarot_title_txt = 2131231533;

    /**
     * Nineteen values, 2131231534 to 2131231552, are skipped before the third_ fields.
     */
    public static final int third_card_img = 2131231553;

    public static final int third_card_layout = 2131231554;

    public static final int third_keyword_txt = 2131231555;

    public static final int third_name_txt = 2131231556;

    public static final int time_desc_tv = 2131231559;

    public static final int time_title_tv = 2131231560;

    public static final int time_tv = 2131231561;

    public static final int tip_tv = 2131231562;

    /**
     * The twelve today_ fields run without a gap from 2131231575 to 2131231586;
     * today_level_content_txt precedes today_level_txt since 'c' sorts before 't'.
     */
    public static final int today_center_view = 2131231575;

    public static final int today_contact_money_txt = 2131231576;

    public static final int today_contact_time_txt = 2131231577;

    public static final int today_data_layout = 2131231578;

    public static final int today_level_content_txt = 2131231579;

    public static final int today_level_txt = 2131231580;

    public static final int today_month_money_txt = 2131231581;

    public static final int today_month_txt = 2131231582;

    public static final int today_month_unit_txt = 2131231583;

    public static final int today_ques_money_txt = 2131231584;

    public static final int today_ques_num_txt = 2131231585;

    public static final int today_title_txt = 2131231586;

    /**
     * toolbar (2131231588) precedes toolbar_back_img (2131231589) because a name sorts before any
     * longer name it begins.
     */
    public static final int toolbar = 2131231588;

    public static final int toolbar_back_img = 2131231589;

    public static final int toolbar_close_img = 2131231590;

    public static final int toolbar_layout = 2131231591;

    public static final int toolbar_menu_img = 2131231592;

    public static final int toolbar_title_txt = 2131231595;

    public static final int top_star_position_layout = 2131231599;

    public static final int total_money_tv = 2131231601;

    /**
     * Forty-four values, 2131231602 to 2131231645, are skipped after total_money_tv.
     */
    public static final int type_desc_tv = 2131231646;

    public static final int type_tv = 2131231647;

    /**
     * user_name_tv (2131231657) sorts ahead of username_txt (2131231658) because '_' comes before
     * 'n'.
     */
    public static final int user_name_tv = 2131231657;

    public static final int username_txt = 2131231658;

    /**
     * Sixteen values, 2131231659 to 2131231674, are skipped before the web_view fields.
     */
    public static final int web_view = 2131231675;

    public static final int web_view_layout = 2131231676;

    public static final int welcome_img = 2131231677;

    /**
     * Fifteen values, 2131231678 to 2131231692, are absent before the last two fields.
     */
    public static final int zx_money_tv = 2131231693;

    /**
     * Highest identifier in the class, 2131231694.
     */
    public static final int zx_title_tv = 2131231694;

    /**
     * Private constructor keeps the class from being instantiated.
     */
    private R$id() {
    }
}
