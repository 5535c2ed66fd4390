package com.bumptech.glide;

import android.content.Context;

import s4.p_2;
import s4.q_2;

public final class a_2 implements p_2.b_2 {
    @Override
    public k_2 a(
            c_2 parent,
            s4.l_2 owner,
            q_2 node,
            Context context) {
        // The four arguments are passed through unchanged and in the same order.
        return new l1.d_2(parent, owner, node, context);
    }
}
