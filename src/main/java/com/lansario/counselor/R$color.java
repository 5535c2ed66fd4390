/*
 * Maps each color resource name to a fixed integer identifier, held as public static final int
 * constants that nothing here reads or changes. Each field is a compile-time constant, so the Java
 * compiler copies its number into every class that references it, and a renumbered value reaches
 * those classes only once they are recompiled. The fields are listed in the character-code order
 * of their names, and the values rise strictly along that order, so no two share a number. The
 * values are not consecutive: runs are broken by gaps, so an identifier cannot be worked out by
 * counting positions in the list.
 */
package com.lansario.counselor;

public final class R$color {
    /**
     * First and smallest identifier here, 2131034145; every later field holds a larger number.
     */
    public static final int background_menu = 2131034145;

    public static final int black = 2131034146;

    public static final int black_alpha_10 = 2131034147;

    /**
     * black_alpha_100 (2131034148) comes before black_alpha_20 (2131034149) because names are
     * compared by character code, and '1' sorts before '2' whatever the numeric size.
     */
    public static final int black_alpha_100 = 2131034148;

    public static final int black_alpha_20 = 2131034149;

    public static final int black_alpha_30 = 2131034150;

    public static final int black_alpha_40 = 2131034151;

    public static final int black_alpha_50 = 2131034152;

    public static final int black_alpha_60 = 2131034153;

    public static final int black_alpha_70 = 2131034154;

    public static final int black_alpha_80 = 2131034155;

    public static final int black_alpha_90 = 2131034156;

    /**
     * The sequence jumps from 2131034156 above to 2131034172 here, so fifteen values have no field
     * in this class; code must not assume the next color is the previous one plus one.
     */
    public static final int color_0DA148 = 2131034172;

    public static final int color_0E7B43 = 2131034173;

    public static final int color_0F0F10 = 2131034174;

    /**
     * Skips 2131034175 and 2131034176: the field above holds 2131034174 and this one 2131034177.
     */
    public static final int color_111111_20 = 2131034177;

    /**
     * One-value gap: no field here holds 2131034178.
     */
    public static final int color_1F1F21 = 2131034179;

    public static final int color_222222 = 2131034180;

    public static final int color_242B6F = 2131034181;

    public static final int color_266E27 = 2131034182;

    public static final int color_2F2F2F = 2131034183;

    /**
     * color_2a2a2c follows color_2F2F2F because 'F' (70) sorts before 'a' (97) by character code;
     * their values 2131034183 and 2131034184 keep that order.
     */
    public static final int color_2a2a2c = 2131034184;

    public static final int color_321759 = 2131034185;

    public static final int color_325EDD = 2131034186;

    public static final int color_330000 = 2131034187;

    public static final int color_333333 = 2131034188;

    public static final int color_333333_50 = 2131034189;

    /**
     * Jumps from 2131034189 to 2131034191; no field in this class holds 2131034190.
     */
    public static final int color_383838 = 2131034191;

    public static final int color_392E25 = 2131034192;

    public static final int color_3997E4 = 2131034193;

    public static final int color_3B7AEF = 2131034194;

    public static final int color_3D1B6D = 2131034195;

    public static final int color_3E2B15 = 2131034196;

    public static final int color_3E2D1C = 2131034197;

    public static final int color_3F2E20 = 2131034198;

    public static final int color_40008D = 2131034199;

    public static final int color_40B043 = 2131034200;

    public static final int color_452F17 = 2131034201;

    public static final int color_480093 = 2131034202;

    public static final int color_4A3722 = 2131034203;

    public static final int color_4A84FF = 2131034204;

    public static final int color_4A923E = 2131034205;

    public static final int color_4D17A5 = 2131034206;

    /**
     * Skips 2131034207; the field above holds 2131034206.
     */
    public static final int color_500099 = 2131034208;

    public static final int color_500099_30 = 2131034209;

    public static final int color_524638 = 2131034210;

    /**
     * Two values, 2131034211 and 2131034212, are absent before this field.
     */
    public static final int color_55436B = 2131034213;

    public static final int color_59D57A_10 = 2131034214;

    public static final int color_5A3515 = 2131034215;

    public static final int color_5E411F = 2131034217;

    /**
     * color_5d5d5e (2131034219) sorts after color_5E411F (2131034217) because uppercase 'E' has a
     * lower character code than lowercase 'd'.
     */
    public static final int color_5d5d5e = 2131034219;

    public static final int color_6193FF = 2131034221;

    public static final int color_653F17 = 2131034222;

    public static final int color_666666 = 2131034223;

    public static final int color_68FFDE = 2131034224;

    public static final int color_6A2FD3 = 2131034225;

    public static final int color_6C86E2 = 2131034226;

    public static final int color_6E2ED7_80 = 2131034227;

    public static final int color_702DD9 = 2131034228;

    public static final int color_70420E = 2131034229;

    public static final int color_7223DF = 2131034230;

    public static final int color_754B24 = 2131034231;

    public static final int color_7791F2 = 2131034232;

    public static final int color_787879 = 2131034233;

    public static final int color_793328 = 2131034234;

    public static final int color_794828 = 2131034235;

    public static final int color_7FCFFF = 2131034236;

    /**
     * This longer name still sorts by character code alone, so it lands between color_7FCFFF
     * (2131034236) and color_807364 (2131034238).
     */
    public static final int color_80333333 = 2131034237;

    public static final int color_807364 = 2131034238;

    public static final int color_823BBC = 2131034239;

    public static final int color_8474FF = 2131034240;

    public static final int color_8474FF_80 = 2131034241;

    public static final int color_84C88D = 2131034242;

    /**
     * 2131034243 is absent; the field above holds 2131034242.
     */
    public static final int color_888888 = 2131034244;

    public static final int color_8C70C6 = 2131034245;

    public static final int color_8E5C3B = 2131034246;

    public static final int color_8c3006 = 2131034247;

    /**
     * Skips 2131034248, the value after color_8c3006's 2131034247.
     */
    public static final int color_9272FF = 2131034249;

    public static final int color_945422 = 2131034250;

    public static final int color_946F4F = 2131034251;

    public static final int color_979797 = 2131034252;

    /**
     * Skips 2131034253.
     */
    public static final int color_999999 = 2131034254;

    public static final int color_9A9A9A = 2131034255;

    public static final int color_9F71D1 = 2131034256;

    public static final int color_A39CDC = 2131034257;

    public static final int color_A6561A = 2131034258;

    public static final int color_A68568 = 2131034259;

    /**
     * A suffixed name follows its base name directly: color_A68568 has 2131034259 and this one
     * 2131034260, because the shorter name sorts first.
     */
    public static final int color_A68568_40 = 2131034260;

    public static final int color_A797DE = 2131034261;

    public static final int color_AB93FF_10 = 2131034262;

    public static final int color_B1895B = 2131034263;

    public static final int color_B47835 = 2131034264;

    public static final int color_B55000 = 2131034265;

    public static final int color_B5660F = 2131034266;

    public static final int color_B6CEFD = 2131034267;

    public static final int color_B99374 = 2131034268;

    public static final int color_BA7DE0 = 2131034269;

    public static final int color_BB9AE8 = 2131034270;

    public static final int color_BEB9E6_70 = 2131034271;

    public static final int color_C28237_70 = 2131034272;

    public static final int color_C78E4E = 2131034273;

    public static final int color_C8A872 = 2131034274;

    public static final int color_CC4B44 = 2131034275;

    public static final int color_CC883F = 2131034276;

    public static final int color_CC883F_50 = 2131034277;

    public static final int color_CC883F_70 = 2131034278;

    public static final int color_CC883F_80 = 2131034279;

    public static final int color_CCCCCC = 2131034280;

    public static final int color_D5A564 = 2131034281;

    public static final int color_D5EDD6 = 2131034282;

    public static final int color_DBB065 = 2131034283;

    public static final int color_DC6F11 = 2131034284;

    public static final int color_DCA455 = 2131034285;

    public static final int color_DCA455_90 = 2131034286;

    public static final int color_DD09C2 = 2131034287;

    public static final int color_DD8533 = 2131034288;

    public static final int color_DEF5D5 = 2131034289;

    public static final int color_E0433A = 2131034290;

    public static final int color_E26768 = 2131034291;

    public static final int color_E3C9FF = 2131034292;

    public static final int color_E55858 = 2131034293;

    public static final int color_E82222 = 2131034294;

    public static final int color_E9D6C4 = 2131034295;

    public static final int color_E9DED5 = 2131034296;

    public static final int color_EAEAEA = 2131034297;

    public static final int color_EBD6BA = 2131034298;

    public static final int color_EBE9F7 = 2131034299;

    public static final int color_EC6F94 = 2131034300;

    public static final int color_ED393A = 2131034301;

    public static final int color_EED4BE = 2131034302;

    public static final int color_EF0000 = 2131034303;

    public static final int color_EF4C32 = 2131034304;

    public static final int color_EFEFEF = 2131034305;

    public static final int color_F0AF65 = 2131034306;

    public static final int color_F0DAC2 = 2131034307;

    public static final int color_F0E7DC = 2131034308;

    public static final int color_F0EBE0 = 2131034309;

    public static final int color_F17C7D = 2131034310;

    public static final int color_F2A836 = 2131034311;

    public static final int color_F2F2F2 = 2131034312;

    public static final int color_F33F3F = 2131034313;

    public static final int color_F3F6FB = 2131034314;

    public static final int color_F4D0A3 = 2131034315;

    public static final int color_F4EDE4 = 2131034316;

    public static final int color_F6EEE2 = 2131034317;

    public static final int color_F6EEFF = 2131034318;

    public static final int color_F7F3ED = 2131034319;

    public static final int color_F92C2C = 2131034320;

    public static final int color_F9CC7A = 2131034321;

    public static final int color_F9F5ED = 2131034322;

    public static final int color_FB7672_10 = 2131034323;

    /**
     * No field here holds 2131034324.
     */
    public static final int color_FEF8EB_50 = 2131034325;

    public static final int color_FEF9F2 = 2131034326;

    public static final int color_FF1919 = 2131034327;

    public static final int color_FF4C4C = 2131034328;

    /**
     * Skips 2131034329.
     */
    public static final int color_FF6161 = 2131034330;

    public static final int color_FF62D4 = 2131034331;

    public static final int color_FFAB57 = 2131034332;

    public static final int color_FFB8B8 = 2131034333;

    public static final int color_FFC04E_50 = 2131034334;

    public static final int color_FFCBCB = 2131034335;

    public static final int color_FFCF90 = 2131034336;

    public static final int color_FFD08A = 2131034337;

    public static final int color_FFD79F = 2131034338;

    public static final int color_FFDBDB = 2131034339;

    public static final int color_FFDDAF = 2131034340;

    public static final int color_FFE0BF = 2131034341;

    public static final int color_FFE493 = 2131034342;

    public static final int color_FFF2E3 = 2131034343;

    public static final int color_FFF493 = 2131034344;

    public static final int color_FFF7ED = 2131034345;

    public static final int color_FFFBF4 = 2131034346;

    public static final int color_FFFFC0 = 2131034347;

    public static final int color_b0b0b1 = 2131034348;

    /**
     * Skips 2131034349.
     */
    public static final int color_bb3718 = 2131034350;

    /**
     * Four values, 2131034351 to 2131034354, are absent before this one.
     */
    public static final int color_d03d3d = 2131034355;

    public static final int color_d44429 = 2131034356;

    public static final int color_d8d8d8 = 2131034357;

    public static final int color_dc915b = 2131034358;

    /**
     * Skips 2131034359 and 2131034360.
     */
    public static final int color_df5432 = 2131034361;

    /**
     * Six values, 2131034362 to 2131034367, are skipped before this field, which is the last of
     * the color_ names.
     */
    public static final int color_ec9e48 = 2131034368;

    /**
     * The widest gap in the class: from 2131034368 above to 2131035006 here, a difference of 638.
     */
    public static final int md_grey_900 = 2131035006;

    /**
     * Another wide step, 58, after md_grey_900's 2131035006.
     */
    public static final int orange = 2131035064;

    public static final int primary = 2131035065;

    /**
     * primary (2131035065) precedes primaryDark (2131035066) because a name sorts before any
     * longer name it begins.
     */
    public static final int primaryDark = 2131035066;

    /**
     * Jumps by 52 from 2131035066.
     */
    public static final int purple_200 = 2131035118;

    public static final int purple_500 = 2131035119;

    /**
     * A step of 16 from purple_500; trans (2131035135) then sits just ahead of transparent
     * (2131035136) by the same prefix rule.
     */
    public static final int trans = 2131035135;

    public static final int transparent = 2131035136;

    /**
     * A step of 29 from 2131035136; from here the eleven white_alpha_ fields follow one value
     * apart up to the last, 2131035176.
     */
    public static final int white = 2131035165;

    public static final int white_alpha_10 = 2131035166;

    public static final int white_alpha_100 = 2131035167;

    public static final int white_alpha_20 = 2131035168;

    public static final int white_alpha_30 = 2131035169;

    public static final int white_alpha_40 = 2131035170;

    /**
     * white_alpha_5 (2131035171) lands after white_alpha_40 because '4' sorts before '5', and
     * before white_alpha_50 because it is that name's prefix.
     */
    public static final int white_alpha_5 = 2131035171;

    public static final int white_alpha_50 = 2131035172;

    public static final int white_alpha_60 = 2131035173;

    public static final int white_alpha_70 = 2131035174;

    public static final int white_alpha_80 = 2131035175;

    public static final int white_alpha_90 = 2131035176;

    /**
     * Private constructor blocks instantiation; the class only carries constants.
     */
    private R$color() {
    }
}
