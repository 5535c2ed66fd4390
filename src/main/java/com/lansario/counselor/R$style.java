/*
 * Holds seven style identifiers as compile-time int constants in rising order; names sort by
 * character code, so the AppTheme_ entries precede Base_AppTheme.
 */
package com.lansario.counselor;

public final class R$style {
    public static final int AppTheme_AppBarOverlay_Light = 2131886089;

    public static final int AppTheme_Translucent = 2131886090;

    public static final int AppTheme_Welcome = 2131886091;

    public static final int Base_AppTheme = 2131886097;

    public static final int RatingBar_CustomDrawable = 2131886415;

    public static final int Style_PopupMenu = 2131886493;

    public static final int Theme_Counselor = 2131886636;

    private R$style() {
    }
}
