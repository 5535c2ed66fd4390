/*
 * Typed references to the consultation card's avatar, nick name, price and countdown views.
 * inflate and bind both reach the private constructor, which finds each view under the
 * LinearLayout root and throws if any is missing, so a layout that drops an id fails at bind time
 * rather than later.
 */
package com.lansario.counselor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.counselor.R;

/**
 * Binding of layout view_consult_chating (ConsultChatView, the Home card of the consultation in progress).
 */
public final class ViewConsultChatingBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView avatarImg;
  @NonNull public final TextView nickName;
  @NonNull public final TextView priceText;
  @NonNull public final TextView countDownText;

  private ViewConsultChatingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.avatarImg = required(rootView, R.id.avatar_img);
    this.nickName = required(rootView, R.id.nickname_txt);
    this.priceText = required(rootView, R.id.chat_price_txt);
    this.countDownText = required(rootView, R.id.remain_chat_time);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConsultChatingBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form returns a root attached nowhere, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConsultChatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_consult_chating, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every view by its id; a missing one throws, as in a generated binding. */
  @NonNull
  public static ViewConsultChatingBinding bind(@NonNull View rootView) {
    // Throws ClassCastException unless the root is a LinearLayout.
    return new ViewConsultChatingBinding((LinearLayout) rootView);
  }

  static <T extends View> T required(View rootView, int id) {
    // Searches the children of rootView and their descendants, never rootView itself.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The message gives the id's resource name, ending in id/ and the entry name.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
