package com.bumptech.glide;

import android.content.Context;

import app.callback.GlideRequestManager;

import yg.l_2;
import yg.p_2;
import yg.q_2;

/**
 * Every request manager this factory creates is a GlideRequestManager.
 */
public final class a_2 implements p_2.b_2 {
    @Override
    public j_2 a(c_2 glide, l_2 lifecycle, q_2 treeNode, Context context) {
        return new GlideRequestManager(glide, lifecycle, treeNode, context);
    }
}
