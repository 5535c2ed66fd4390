/*
 * Holds a single raw resource identifier as a compile-time int constant.
 */
package com.lansario.counselor;

public final class R$raw {
    public static final int ring_chat_alert = 2131755010;

    private R$raw() {
    }
}
