/*
 * Supplies Glide with request managers of the app's GlideRequestManager type.
 * RequestManagerRetriever calls build whenever it needs a manager, so each call returns a new
 * instance built from the given glide, lifecycle, tree node and context, unchanged.
 */
package com.bumptech.glide;

import android.content.Context;

import app.callback.GlideRequestManager;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        return new GlideRequestManager(glide, lifecycle, treeNode, context);
    }
}
