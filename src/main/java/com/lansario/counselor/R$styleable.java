/*
 * Pairs the FlexTextBoxLayout array of attribute identifiers with index constants into it: each
 * index names the slot whose array value equals the R$attr field with the same suffix.
 */
package com.lansario.counselor;

public final class R$styleable {
    public static final int FlexTextBoxLayout_text_background = 0;

    public static final int FlexTextBoxLayout_text_background_selected = 1;

    public static final int FlexTextBoxLayout_text_color = 2;

    public static final int FlexTextBoxLayout_text_padding_bottom = 3;

    public static final int FlexTextBoxLayout_text_padding_left = 4;

    public static final int FlexTextBoxLayout_text_padding_right = 5;

    public static final int FlexTextBoxLayout_text_padding_top = 6;

    public static final int FlexTextBoxLayout_text_select_color = 7;

    public static final int FlexTextBoxLayout_text_size = 8;

    /**
     * Order matters: FlexTextBoxLayout_text_color is 2, and element 2 is 2130904323, the value of
     * R$attr.text_color.
     */
    public static final int[] FlexTextBoxLayout = new int[]{2130904321, 2130904322, 2130904323, 2130904324, 2130904325, 2130904326, 2130904327, 2130904328, 2130904329};

    private R$styleable() {
    }
}
