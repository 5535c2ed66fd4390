/*
 * Holds nine attribute identifiers running 2130904321 to 2130904329 with no gap;
 * R$styleable.FlexTextBoxLayout lists these same values in this order.
 */
package com.lansario.counselor;

public final class R$attr {
    public static final int text_background = 2130904321;

    public static final int text_background_selected = 2130904322;

    public static final int text_color = 2130904323;

    public static final int text_padding_bottom = 2130904324;

    public static final int text_padding_left = 2130904325;

    public static final int text_padding_right = 2130904326;

    public static final int text_padding_top = 2130904327;

    public static final int text_select_color = 2130904328;

    public static final int text_size = 2130904329;

    /**
     * Private so the class is never instantiated; callers read only the static constants.
     */
    private R$attr() {
    }
}
