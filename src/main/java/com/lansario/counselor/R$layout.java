/*
 * Assigns each layout resource name a fixed integer as compile-time constants copied into code
 * that uses them; names are in character-code order and values rise with them, the activity_
 * layouts first from 2131427357, then dialog_, item_, layout_, notify_ and view_ entries.
 */
package com.lansario.counselor;

public final class R$layout {
    public static final int activity_consult_chat = 2131427357;

    public static final int activity_counselor_rules = 2131427358;

    public static final int activity_counselor_signing = 2131427359;

    public static final int activity_login = 2131427360;

    public static final int activity_main = 2131427361;

    public static final int activity_mine_anser_record_detail = 2131427362;

    public static final int activity_mine_consulation = 2131427363;

    public static final int activity_mine_consulation_detail = 2131427364;

    public static final int activity_mine_introduction = 2131427365;

    public static final int activity_mine_preemptive_answer = 2131427366;

    public static final int activity_mine_skill = 2131427367;

    public static final int activity_refresh_layout = 2131427368;

    public static final int activity_setting_page = 2131427369;

    /**
     * Skips 2131427370, the only break in the activity_ run.
     */
    public static final int activity_web_view = 2131427371;

    public static final int activity_welcome = 2131427372;

    /**
     * Thirty-seven values, 2131427373 to 2131427409, are absent before the dialog_ layouts.
     */
    public static final int dialog_abandon_question = 2131427410;

    public static final int dialog_forget_login = 2131427412;

    public static final int dialog_normal_layout = 2131427414;

    public static final int item_consult_yao_gua = 2131427417;

    public static final int item_mine_answer_record = 2131427418;

    public static final int item_mine_consulation_list = 2131427419;

    public static final int item_mine_earn_child = 2131427420;

    public static final int item_mine_earn_list = 2131427421;

    public static final int layout_toolbar = 2131427425;

    /**
     * Sixty values, 2131427426 to 2131427485, have no field between layout_toolbar and this field.
     */
    public static final int notify_apply_info = 2131427486;

    /**
     * Thirty-eight more are skipped, after which the view_ layouts run to 2131427530 without a
     * gap.
     */
    public static final int view_calculate_star = 2131427525;

    public static final int view_card_consult_tarot = 2131427526;

    public static final int view_card_yao_gua = 2131427527;

    public static final int view_consult_chating = 2131427528;

    public static final int view_flex_text_box = 2131427529;

    public static final int view_mine_earn_list_header = 2131427530;

    private R$layout() {
    }
}
