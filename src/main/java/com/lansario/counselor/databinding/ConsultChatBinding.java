/*
 * Gives the consultation chat screen typed references to its toolbar, nick name, price, duration
 * and skill views. inflate creates the layout and can attach it, and bind wraps a root that is
 * already inflated. Both end in the private constructor, which finds each view under the
 * LinearLayout root and throws on the first missing one. Callers then use the public fields
 * instead of looking views up.
 */
package com.lansario.counselor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.counselor.R;

/**
 * Binding of layout activity_consult_chat (ConsultChatActivity: session info above the chat fragment,
 * which goes into R.id.fragment_chat).
 */
public final class ConsultChatBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final RelativeLayout toolbar;
  @NonNull public final ImageView closeButton;
  @NonNull public final TextView nickName;
  @NonNull public final TextView priceText;
  @NonNull public final LinearLayout chatDurationLayout;
  @NonNull public final TextView durationText;
  @NonNull public final LinearLayout beSkilledLayout;
  @NonNull public final TextView skillText;

  private ConsultChatBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.toolbar = required(rootView, R.id.toolbar);
    this.closeButton = required(rootView, R.id.toolbar_close_img);
    // nickname_txt and chat_price_txt also exist in the consultation card's layout; each binding
    // searches only under its own root.
    this.nickName = required(rootView, R.id.nickname_txt);
    this.priceText = required(rootView, R.id.chat_price_txt);
    this.chatDurationLayout = required(rootView, R.id.chat_duration_layout);
    this.durationText = required(rootView, R.id.chat_time_txt);
    this.beSkilledLayout = required(rootView, R.id.be_skilled_layout);
    this.skillText = required(rootView, R.id.be_skilled_txt);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but without attaching still gives the root layout params from parent;
    // attaching is then explicit.
    View root = inflater.inflate(R.layout.activity_consult_chat, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every view by its id; a missing one throws, as in a generated binding. */
  @NonNull
  public static ConsultChatBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout's root isn't a LinearLayout.
    return new ConsultChatBinding((LinearLayout) rootView);
  }

  static <T extends View> T required(View rootView, int id) {
    // Only descendants of rootView are searched, not rootView itself.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
