/*
 * Gives Glide's RequestManagerRetriever a factory for ordinary RequestManager instances, with no
 * subclass or extra setup.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public final class DefaultRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    public RequestManager build(
            Glide parent,
            Lifecycle owner,
            RequestManagerTreeNode node,
            Context context) {
        // The four arguments are passed through unchanged and in the same order.
        return new RequestManager(parent, owner, node, context);
    }
}
