/*
 * Binds each string resource name to a fixed integer identifier; the constants are compile-time
 * values, so callers carry copies of these numbers and see a change only once recompiled. Names
 * are listed in character-code order, with '_' ahead of lowercase letters, and the values increase
 * along that order without repeats. The consult_, login_, main_ and mine_ groups each occupy an
 * unbroken run of values, while the spaces between groups reach as many as 89 absent values.
 */
package com.lansario.counselor;

public final class R$string {
    /**
     * The four abandon_question_ strings take 2131820544 to 2131820547, the lowest values here;
     * abandon_question_confirm comes first as the prefix of the next two names.
     */
    public static final int abandon_question_confirm = 2131820544;

    public static final int abandon_question_confirm_cancel = 2131820545;

    public static final int abandon_question_confirm_desc = 2131820546;

    public static final int abandon_question_content = 2131820547;

    /**
     * Twenty-eight values, 2131820548 to 2131820575, have no field before app_name.
     */
    public static final int app_name = 2131820576;

    /**
     * Forty-three values are skipped, 2131820577 to 2131820619.
     */
    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131820620;

    /**
     * After a gap of twenty-six, the twelve consult_ strings run from 2131820647 to 2131820658
     * with no break.
     */
    public static final int consult_be_skilled = 2131820647;

    public static final int consult_chat_duration = 2131820648;

    public static final int consult_detail_price_time = 2131820649;

    public static final int consult_gua_en = 2131820650;

    public static final int consult_gua_title = 2131820651;

    public static final int consult_input_hint_info = 2131820652;

    public static final int consult_number = 2131820653;

    public static final int consult_number_en = 2131820654;

    public static final int consult_price_time = 2131820655;

    public static final int consult_tarot_en = 2131820656;

    public static final int consult_tarot_spread = 2131820657;

    public static final int consult_time_finished = 2131820658;

    /**
     * Skips 2131820659.
     */
    public static final int default_web_client_id = 2131820660;

    /**
     * Thirteen values, 2131820661 to 2131820673, are absent before this one.
     */
    public static final int gcm_defaultSenderId = 2131820674;

    /**
     * gcm_ sorts ahead of google_ because 'c' comes before 'o'; the four google_ fields then run
     * 2131820675 to 2131820678.
     */
    public static final int google_api_key = 2131820675;

    public static final int google_app_id = 2131820676;

    public static final int google_crash_reporting_api_key = 2131820677;

    public static final int google_storage_bucket = 2131820678;

    /**
     * Skips 2131820679.
     */
    public static final int home_consult_price_time = 2131820680;

    public static final int home_remain_chat_time = 2131820681;

    /**
     * Three values, 2131820682 to 2131820684, are skipped; from here seventeen login_ strings run
     * unbroken to 2131820701.
     */
    public static final int login_account_hint = 2131820685;

    public static final int login_act_txt = 2131820686;

    public static final int login_password_copy_success = 2131820687;

    /**
     * login_password_email (2131820688) precedes login_password_email_address,
     * login_password_email_copy and login_password_email_detail because a name sorts before any
     * longer name it begins.
     */
    public static final int login_password_email = 2131820688;

    public static final int login_password_email_address = 2131820689;

    public static final int login_password_email_copy = 2131820690;

    public static final int login_password_email_detail = 2131820691;

    public static final int login_password_empty = 2131820692;

    public static final int login_password_forget = 2131820693;

    public static final int login_password_hint = 2131820694;

    public static final int login_protocol_txt1 = 2131820695;

    public static final int login_protocol_txt2 = 2131820696;

    public static final int login_protocol_txt3 = 2131820697;

    public static final int login_protocol_txt4 = 2131820698;

    public static final int login_protocol_txt5 = 2131820699;

    public static final int login_to_expired = 2131820700;

    public static final int login_username_empty = 2131820701;

    /**
     * Fifteen values, 2131820702 to 2131820716, are absent; the twenty main_ strings then take
     * 2131820717 to 2131820736 in turn.
     */
    public static final int main_contact_now = 2131820717;

    public static final int main_contact_title = 2131820718;

    public static final int main_enter = 2131820719;

    public static final int main_enter_new_consult = 2131820720;

    public static final int main_get_ques = 2131820721;

    public static final int main_info_intro = 2131820722;

    public static final int main_info_money = 2131820723;

    public static final int main_info_tec = 2131820724;

    public static final int main_info_title = 2131820725;

    public static final int main_invite_enter_consult = 2131820726;

    public static final int main_level_title = 2131820727;

    public static final int main_money_unit = 2131820728;

    public static final int main_month_title = 2131820729;

    public static final int main_order_contact = 2131820730;

    public static final int main_order_mine_info = 2131820731;

    public static final int main_order_ques = 2131820732;

    public static final int main_order_title = 2131820733;

    public static final int main_ques_title = 2131820734;

    public static final int main_rest_now = 2131820735;

    public static final int main_today_data = 2131820736;

    /**
     * Twenty-five values are skipped before the mine_ run, which covers forty-three fields from
     * 2131820762 to 2131820804.
     */
    public static final int mine_answer = 2131820762;

    public static final int mine_answer_give_up = 2131820763;

    public static final int mine_answer_input = 2131820764;

    public static final int mine_answer_length_tip = 2131820765;

    public static final int mine_answer_record = 2131820766;

    public static final int mine_answer_reply = 2131820767;

    public static final int mine_answer_time_out = 2131820768;

    public static final int mine_answer_type = 2131820769;

    /**
     * mine_ask_type (2131820770) follows all the mine_answer names since 'n' sorts before 's'.
     */
    public static final int mine_ask_type = 2131820770;

    public static final int mine_consultation_duration = 2131820771;

    public static final int mine_consultation_record = 2131820772;

    public static final int mine_consultation_second = 2131820773;

    public static final int mine_consultation_time = 2131820774;

    public static final int mine_earn_list = 2131820775;

    public static final int mine_earn_tip = 2131820776;

    public static final int mine_expend_close = 2131820777;

    public static final int mine_expend_open = 2131820778;

    public static final int mine_introduction = 2131820779;

    public static final int mine_introduction_hint = 2131820780;

    public static final int mine_logout = 2131820781;

    public static final int mine_logout_confirm = 2131820782;

    public static final int mine_month_consultation_money = 2131820783;

    public static final int mine_month_data = 2131820784;

    public static final int mine_month_money = 2131820785;

    public static final int mine_month_num = 2131820786;

    public static final int mine_month_time = 2131820787;

    public static final int mine_nick_name_hint = 2131820788;

    /**
     * mine_outgo_status_false (2131820789) precedes mine_outgo_status_true since 'f' sorts before
     * 't'; the mine_pay_status pair follows the same order.
     */
    public static final int mine_outgo_status_false = 2131820789;

    public static final int mine_outgo_status_true = 2131820790;

    public static final int mine_pay_status_false = 2131820791;

    public static final int mine_pay_status_true = 2131820792;

    public static final int mine_question_desc = 2131820793;

    public static final int mine_setting = 2131820794;

    public static final int mine_setting_logout = 2131820795;

    public static final int mine_setting_logout_success = 2131820796;

    public static final int mine_setting_privacy = 2131820797;

    public static final int mine_setting_service = 2131820798;

    public static final int mine_skill = 2131820799;

    public static final int mine_skill_content = 2131820800;

    public static final int mine_skill_max_select_tip = 2131820801;

    public static final int mine_skill_qd = 2131820802;

    public static final int mine_skill_select_tip = 2131820803;

    public static final int mine_think_again = 2131820804;

    /**
     * The widest gap in the class: eighty-nine values, 2131820805 to 2131820893, are absent before
     * project_id.
     */
    public static final int project_id = 2131820894;

    /**
     * Seventy-six values are skipped, 2131820895 to 2131820970.
     */
    public static final int question_abandon_success = 2131820971;

    public static final int question_reply_count_time = 2131820972;

    public static final int question_reply_success = 2131820973;

    public static final int question_type_liuyao = 2131820974;

    public static final int question_type_shuzi = 2131820975;

    public static final int question_type_taluo = 2131820976;

    /**
     * Seventeen values are skipped; from str_cancel the str_, tarot_ and task_ strings fill
     * 2131820994 to 2131821019 one per field, twenty-six in all.
     */
    public static final int str_cancel = 2131820994;

    public static final int str_detail = 2131820995;

    public static final int str_expand = 2131820996;

    public static final int str_female = 2131820997;

    public static final int str_male = 2131820998;

    public static final int str_now = 2131820999;

    public static final int str_ok = 2131821000;

    public static final int str_remind = 2131821001;

    public static final int str_save = 2131821002;

    public static final int str_today = 2131821003;

    public static final int tarot_reverse = 2131821004;

    public static final int tarot_upright = 2131821005;

    public static final int task_agreement = 2131821006;

    public static final int task_carefully_read_the_entire_text = 2131821007;

    public static final int task_counselor_sign = 2131821008;

    public static final int task_id_card_back = 2131821009;

    public static final int task_id_card_front = 2131821010;

    public static final int task_post = 2131821011;

    public static final int task_save = 2131821012;

    public static final int task_update_header_file_tip = 2131821013;

    public static final int task_update_header_tip = 2131821014;

    public static final int task_update_header_upload_error_tip = 2131821015;

    public static final int task_update_introduction_success = 2131821016;

    public static final int task_update_introduction_tip = 2131821017;

    public static final int task_update_nick_name_tip = 2131821018;

    public static final int task_update_skill_success = 2131821019;

    /**
     * Fourteen values, 2131821020 to 2131821033, are absent; the eighteen yao_gua_ strings then
     * run unbroken to 2131821051.
     */
    public static final int yao_gua_character = 2131821034;

    public static final int yao_gua_l_yang = 2131821035;

    public static final int yao_gua_l_yin = 2131821036;

    /**
     * yao_gua_liu_shen (2131821037) follows yao_gua_l_yin (2131821036) because '_' sorts before
     * 'i'.
     */
    public static final int yao_gua_liu_shen = 2131821037;

    public static final int yao_gua_mode_colon = 2131821038;

    public static final int yao_gua_number = 2131821039;

    public static final int yao_gua_result_gan = 2131821040;

    public static final int yao_gua_result_mode = 2131821041;

    public static final int yao_gua_result_question = 2131821042;

    public static final int yao_gua_result_sha = 2131821043;

    public static final int yao_gua_result_time = 2131821044;

    public static final int yao_gua_s_yang = 2131821045;

    public static final int yao_gua_s_yin = 2131821046;

    /**
     * yao_gua_shi (2131821047) follows yao_gua_s_yang and yao_gua_s_yin for the same reason, '_'
     * before 'h'.
     */
    public static final int yao_gua_shi = 2131821047;

    public static final int yao_gua_time_colon = 2131821048;

    public static final int yao_gua_yi_ma_tao_hua = 2131821049;

    public static final int yao_gua_ying = 2131821050;

    /**
     * Highest identifier in the class, 2131821051.
     */
    public static final int yao_gua_zhu_xun_kong = 2131821051;

    /**
     * Private constructor stops instances being made; the class only carries constants.
     */
    private R$string() {
    }
}
