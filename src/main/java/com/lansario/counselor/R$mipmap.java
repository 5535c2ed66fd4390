/*
 * Two mipmap identifiers, consecutive compile-time int constants.
 */
package com.lansario.counselor;

public final class R$mipmap {
    public static final int ic_launcher = 2131623939;

    public static final int ic_launcher_round = 2131623940;

    private R$mipmap() {
    }
}
