package cn.dorlalin.baselib;

public final class R {
    private R() {}

    public static final class attr {
        public static final int maxHeight = 2130903871;
        public static final int maxWidth = 2130903876;
        public static final int minHeight = 2130903887;
        public static final int minWidth = 2130903891;
        public static final int mhPrimaryColor = 2130903882;
        public static final int mhScrollableWhenRefreshing = 2130903883;
        public static final int mhShadowColor = 2130903884;
        public static final int mhShadowRadius = 2130903885;
        public static final int mhShowBezierWave = 2130903886;
        public static final int fontPath = 2130903563;
        public static final int riv_corner_radius = 2130904047;
        public static final int riv_border_width = 2130904046;
        public static final int riv_border_color = 2130904045;
        public static final int riv_mutate_background = 2130904052;
        public static final int riv_oval = 2130904053;
        public static final int riv_corner_radius_top_left = 2130904050;
        public static final int riv_corner_radius_top_right = 2130904051;
        public static final int riv_corner_radius_bottom_right = 2130904049;
        public static final int riv_corner_radius_bottom_left = 2130904048;
        public static final int riv_tile_mode = 2130904054;
        public static final int riv_tile_mode_x = 2130904055;
        public static final int riv_tile_mode_y = 2130904056;
        public static final int isIndicator = 2130903640;
        public static final int rating = 2130904019;
        public static final int ratingCount = 2130904023;
        public static final int ratingEmpty = 2130904024;
        public static final int ratingFilled = 2130904025;
        public static final int ratingHalf = 2130904026;
        public static final int ratingMargin = 2130904027;
        public static final int ratingSize = 2130904028;

        private attr() {}
    }

    public static final class dimen {
        public static final int dimen_30_dp = 2131099861;

        public static final int dimen_1_dp = 2131099834;

        public static final int dimen_0_5_dp = 2131099793;

        public static final int dimen_2_dp = 2131099859;

        public static final int dimen_1_5_dp = 2131099833;

        public static final int dimen_45_dp = 2131099883;

        public static final int dimen_85_dp = 2131099925;

        public static final int dimen_10_dp = 2131099798;

        public static final int dimen_100_dp = 2131099794;

        public static final int dimen_160_dp = 2131099818;

        public static final int dimen_18_dp = 2131099828;

        public static final int dimen_60_dp = 2131099903;

        public static final int dimen_195_dp = 2131099831;

        public static final int dimen_150_dp = 2131099815;

        public static final int dimen_24_dp = 2131099847;

        public static final int dimen_50_dp = 2131099891;

        public static final int dimen_3_dp = 2131099874;

        public static final int dimen_280_dp = 2131099855;

        public static final int dimen_220_dp = 2131099840;

        public static final int dimen_36_dp = 2131099869;

        public static final int dimen_75_dp = 2131099917;

        public static final int dimen_78_dp = 2131099919;

        public static final int dimen_200_dp = 2131099835;

        public static final int dimen_90_dp = 2131099929;

        public static final int dimen_58_dp = 2131099899;

        public static final int dimen_46_5_dp = 2131099884;

        public static final int dimen_102_dp = 2131099795;

        public static final int dimen_47_dp = 2131099886;

        public static final int dimen_20_dp = 2131099837;

        public static final int dimen_180_dp = 2131099824;

        public static final int dimen_62_dp = 2131099905;

        public static final int dimen_57_dp = 2131099898;

        public static final int dimen_105_dp = 2131099797;

        public static final int dimen_44_dp = 2131099882;

        public static final int dimen_245_dp = 2131099846;

        public static final int dimen_40_dp = 2131099876;

        public static final int dimen_25_dp = 2131099850;

        public static final int dimen_370_dp = 2131099870;

        public static final int dimen_320_dp = 2131099862;

        public static final int dimen_34_dp = 2131099866;

        public static final int dimen_350_dp = 2131099867;

        public static final int dimen_400_dp = 2131099875;

        public static final int dimen_55_dp = 2131099896;

        public static final int dimen_255_dp = 2131099849;

        public static final int dimen_65_dp = 2131099908;

        public static final int dimen_260_dp = 2131099851;

        public static final int dimen_240_dp = 2131099845;

        public static final int dimen_15_dp = 2131099817;

        public static final int dimen_115_dp = 2131099803;

        public static final int dimen_42_dp = 2131099879;

        public static final int dimen_110_dp = 2131099799;

        public static final int dimen_111_dp = 2131099800;

        public static final int dimen_135_dp = 2131099810;

        public static final int dimen_66_dp = 2131099909;

        public static final int dimen_185_dp = 2131099825;

        public static final int dimen_500_dp = 2131099890;

        public static final int dimen_430_dp = 2131099880;

        public static final int dimen_38_dp = 2131099872;

        public static final int dimen_35_dp = 2131099868;

        public static final int dimen_17_dp = 2131099823;

        public static final int dimen_210_dp = 2131099838;

        public static final int dimen_6_dp = 2131099913;

        public static final int dimen_156_dp = 2131099816;

        public static final int dimen_46_dp = 2131099885;

        public static final int dimen_68_dp = 2131099911;

        public static final int dimen_140_dp = 2131099812;

        public static final int dimen_2_5dp = 2131099858;

        public static final int dimen_230_dp = 2131099842;

        public static final int dimen_190_dp = 2131099829;

        public static final int dimen_92_dp = 2131099930;

        public static final int dimen_9_dp = 2131099937;

        public static final int dimen_53_dp = 2131099894;

        public static final int dimen_8_5_dp = 2131099927;

        public static final int dimen_120_dp = 2131099806;

        public static final int dimen_4_5_dp = 2131099888;

        public static final int dimen_7_dp = 2131099921;

        public static final int dimen_125_dp = 2131099807;

        public static final int dimen_13_dp = 2131099811;

        public static final int dimen_21_dp = 2131099839;

        public static final int dimen_99_dp = 2131099936;

        public static final int dimen_12_dp = 2131099808;

        public static final int dimen_11_dp = 2131099805;

        public static final int dimen_37_dp = 2131099871;

        public static final int dimen_145_dp = 2131099813;

        public static final int dimen_51_dp = 2131099892;

        public static final int dimen_61_dp = 2131099904;

        public static final int dimen_165_dp = 2131099819;

        public static final int dimen_130_dp = 2131099809;

        public static final int dimen_268_dp = 2131099852;

        public static final int dimen_22_dp = 2131099841;

        public static final int dimen_56_dp = 2131099897;

        public static final int dimen_29_dp = 2131099857;

        public static final int dimen_170_dp = 2131099821;

        public static final int dimen_19_dp = 2131099832;

        public static final int dimen_5_dp = 2131099902;

        public static final int dimen_5_5_dp = 2131099901;

        public static final int dimen_300_dp = 2131099860;

        public static final int dimen_420_dp = 2131099878;

        public static final int dimen_28_dp = 2131099856;

        public static final int dimen_237_dp = 2131099843;

        public static final int dimen_33_dp = 2131099865;

        public static final int dimen_64_dp = 2131099907;

        public static final int dimen_16_dp = 2131099820;

        public static final int dimen_250_dp = 2131099848;

        public static final int dimen_95_dp = 2131099932;

        public static final int dimen_27_dp = 2131099854;

        public static final int dimen_70_dp = 2131099914;

        public static final int dimen_63_dp = 2131099906;

        public static final int dimen_72_dp = 2131099915;

        public static final int dimen_175_dp = 2131099822;

        public static final int dimen_81_dp = 2131099924;

        public static final int dimen_7_5_dp = 2131099920;

        public static final int dimen_4_dp = 2131099889;

        public static final int dimen_206_dp = 2131099836;

        public static final int dimen_48_dp = 2131099887;

        public static final int dimen_26_dp = 2131099853;

        public static final int dimen_43_dp = 2131099881;

        public static final int dimen_14_dp = 2131099814;

        public static final int dimen_74_dp = 2131099916;

        public static final int dimen_113_dp = 2131099801;

        public static final int dimen_69_dp = 2131099912;

        public static final int dimen_59_dp = 2131099900;

        public static final int dimen_39_dp = 2131099873;

        public static final int dimen_54_dp = 2131099895;

        public static final int dimen_8_dp = 2131099928;

        public static final int dimen_32_dp = 2131099864;

        public static final int dimen_18_5_dp = 2131099827;

        public static final int dimen_23_dp = 2131099844;

        public static final int dimen_81_5_dp = 2131099923;

        public static final int dimen_325_dp = 2131099863;

        public static final int dimen_410_dp = 2131099877;

        public static final int dimen_52_dp = 2131099893;

        public static final int dimen_67_dp = 2131099910;

        public static final int dimen_76_dp = 2131099918;

        public static final int dimen_80_dp = 2131099922;

        public static final int dimen_93_dp = 2131099931;

        public static final int dimen_96_dp = 2131099933;

        private dimen() {}
    }

    public static final class anim {
        public static final int dialog_enter = 2130771998;
        public static final int loading_anim = 2130772004;
        public static final int loading_clock_min = 2130772005;

        private anim() {}
    }

    public static final class color {
        public static final int white_alpha_50 = 2131035172;
        public static final int black_alpha_50 = 2131034152;

        public static final int white_alpha_30 = 2131035169;

        public static final int white_alpha_80 = 2131035175;

        public static final int black_alpha_10 = 2131034147;

        public static final int color_transparent = 2131034377;

        public static final int black_alpha_100 = 2131034148;

        public static final int white_alpha_10 = 2131035166;

        public static final int color_black = 2131034353;

        public static final int black_alpha_90 = 2131034156;

        public static final int black_alpha_70 = 2131034154;

        public static final int white_alpha_60 = 2131035173;

        public static final int black_alpha_30 = 2131034150;

        public static final int black_alpha_80 = 2131034155;

        public static final int black_alpha_40 = 2131034151;

        public static final int white_alpha_40 = 2131035170;

        public static final int white_alpha_5 = 2131035171;

        public static final int white_alpha_100 = 2131035167;

        public static final int white_alpha_90 = 2131035176;

        public static final int white_alpha_70 = 2131035174;

        public static final int black_alpha_60 = 2131034153;

        public static final int white_alpha_20 = 2131035168;

        public static final int black_alpha_20 = 2131034149;

        public static final int color_white = 2131034378;

        private color() {}
    }

    public static final class string {
        public static final int common_str_network_error = 2131820643;
        public static final int common_str_network_unavailable = 2131820644;

        private string() {}
    }

    public static final class style {
        public static final int LoadingDialog = 2131886372;
        public static final int dialogWindowAnim = 2131887207;

        public static final int dialogWindowAnimEmpty = 2131887208;

        public static final int Theme_DayNight = 2131886637;

        public static final int BottomSheetDialogNoMaskStyle = 2131886368;

        private style() {}
    }

    public static final class mipmap {
        public static final int default_avatar_img = 2131623937;

        public static final int ic_star_off = 2131623942;

        public static final int ic_star_on = 2131623943;

        public static final int ic_back_arrow = 2131623938;

        public static final int loading_pic = 2131623947;

        private mipmap() {}
    }

    public static final class layout {
        public static final int layout_refresh_header = 2131427424;
        public static final int dialog_loading_view = 2131427413;
        public static final int layout_common_toolbar = 2131427423;

        private layout() {}
    }

    public static final class id {
        public static final int toolbar_title_txt = 2131231595;

        public static final int mirror = 2131231237;

        public static final int refresh_img = 2131231376;

        public static final int toolbar_menu_txt = 2131231593;

        public static final int toolbar_layout = 2131231591;

        public static final int loading_img = 2131231168;

        public static final int repeat = 2131231381;

        public static final int toolbar_back_img = 2131231589;

        public static final int clamp = 2131230910;

        public static final int refresh_txt = 2131231378;

        public static final int toolbar_menu_img = 2131231592;

        private id() {}
    }

    public static final class styleable {
        public static final int MaterialHeader_mhShadowColor = 2;
        public static final int MaterialHeader_mhShowBezierWave = 4;

        public static final int[] RoundedImageView = {
                android.R.attr.scaleType,
                R.attr.riv_border_color,
                R.attr.riv_border_width,
                R.attr.riv_corner_radius,
                R.attr.riv_corner_radius_bottom_left,
                R.attr.riv_corner_radius_bottom_right,
                R.attr.riv_corner_radius_top_left,
                R.attr.riv_corner_radius_top_right,
                R.attr.riv_mutate_background,
                R.attr.riv_oval,
                R.attr.riv_tile_mode,
                R.attr.riv_tile_mode_x,
                R.attr.riv_tile_mode_y
        };

        public static final int MaterialHeader_mhShadowRadius = 3;

        public static final int RoundedImageView_riv_oval = 9;

        public static final int RoundedImageView_riv_mutate_background = 8;

        public static final int RoundedImageView_riv_corner_radius_top_right = 7;

        public static final int RoundedImageView_riv_tile_mode_x = 11;

        public static final int RoundedImageView_riv_corner_radius_top_left = 6;

        public static final int RoundedImageView_android_scaleType = 0;

        public static final int SimpleRatingBar_ratingHalf = 5;

        public static final int[] SimpleRatingBar = {
                R.attr.isIndicator,
                R.attr.rating,
                R.attr.ratingCount,
                R.attr.ratingEmpty,
                R.attr.ratingFilled,
                R.attr.ratingHalf,
                R.attr.ratingMargin,
                R.attr.ratingSize
        };

        public static final int LoadingIndicatorView_maxHeight = 0;

        public static final int MaterialHeader_mhPrimaryColor = 0;

        public static final int RoundedImageView_riv_corner_radius_bottom_right = 5;

        public static final int SimpleRatingBar_rating = 1;

        public static final int MaterialHeader_mhScrollableWhenRefreshing = 1;

        public static final int LoadingIndicatorView_maxWidth = 1;

        public static final int[] MaterialHeader = {
                R.attr.mhPrimaryColor,
                R.attr.mhScrollableWhenRefreshing,
                R.attr.mhShadowColor,
                R.attr.mhShadowRadius,
                R.attr.mhShowBezierWave
        };

        public static final int RoundedImageView_riv_corner_radius_bottom_left = 4;

        public static final int SimpleRatingBar_ratingCount = 2;

        public static final int RoundedImageView_riv_tile_mode = 10;

        public static final int RoundedImageView_riv_corner_radius = 3;

        public static final int SimpleRatingBar_ratingMargin = 6;

        public static final int LoadingIndicatorView_minHeight = 2;

        public static final int SimpleRatingBar_ratingFilled = 4;

        public static final int[] LoadingIndicatorView = {
                R.attr.maxHeight,
                R.attr.maxWidth,
                R.attr.minHeight,
                R.attr.minWidth
        };

        public static final int LoadingIndicatorView_minWidth = 3;

        public static final int SimpleRatingBar_ratingEmpty = 3;

        public static final int RoundedImageView_riv_border_color = 1;

        public static final int RoundedImageView_riv_tile_mode_y = 12;

        public static final int RoundedImageView_riv_border_width = 2;

        public static final int SimpleRatingBar_isIndicator = 0;

        public static final int SimpleRatingBar_ratingSize = 7;

        private styleable() {}
    }
}
