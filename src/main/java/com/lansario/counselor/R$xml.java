/*
 * Three xml resource identifiers, consecutive from 2132017152, as compile-time int constants.
 */
package com.lansario.counselor;

public final class R$xml {
    public static final int backup_rules = 2132017152;

    public static final int data_extraction_rules = 2132017153;

    public static final int net_config = 2132017154;

    private R$xml() {
    }
}
