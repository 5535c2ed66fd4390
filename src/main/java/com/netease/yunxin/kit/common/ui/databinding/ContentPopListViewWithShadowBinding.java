/*
 * View binding for the content_pop_list_view_with_shadow layout. Each inflate variant inflates the
 * layout, can add it to a parent, and hands the root to bind. bind finds the card view and the
 * linear layout by ID and keeps the root as a FrameLayout. If a required child is absent, it
 * throws a NullPointerException naming the missing resource.
 */
package com.netease.yunxin.kit.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.common.ui.R;

public final class ContentPopListViewWithShadowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llGroup;

  private ContentPopListViewWithShadowBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout llGroup) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llGroup = llGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPopListViewWithShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPopListViewWithShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand so that the returned root is the
    // layout itself; passing attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.content_pop_list_view_with_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPopListViewWithShadowBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps to the error below with id still holding the ID last searched, e.g.
    // R.id.llGroup when only the card view was found.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.llGroup;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ContentPopListViewWithShadowBinding((FrameLayout) rootView, cardView, llGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
