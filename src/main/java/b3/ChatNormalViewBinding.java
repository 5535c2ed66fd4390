/*
 * Inflates chat_normal_view and looks up its five child views once, so callers hold typed fields
 * instead of calling findViewById. Both inflate overloads end in bind, which wraps an existing
 * root through the constructor, and the constructor resolves every field through required.
 */
package b3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorlalin.nim.view.ChatMessageListView;
import cn.dorlalin.nim.view.MessageBottomLayout;

import cn.dorlalin.nim.R;

/**
 * Binding of layout chat_normal_view (ChatNormalView: message list and input bar).
 */
public final class ChatNormalViewBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final View chatViewBackground;
  @NonNull public final TextView tvNetError;
  @NonNull public final ChatMessageListView messageView;
  @NonNull public final FrameLayout chatViewBodyBottom;
  @NonNull public final MessageBottomLayout chatBottomLayout;

  private ChatNormalViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.chatViewBackground = required(rootView, R.id.chat_view_background);
    this.tvNetError = required(rootView, R.id.tv_net_error);
    this.messageView = required(rootView, R.id.message_view);
    this.chatViewBodyBottom = required(rootView, R.id.chat_view_body_bottom);
    this.chatBottomLayout = required(rootView, R.id.chat_bottom_layout);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatNormalViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatNormalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; when asked,
    // the root is then added to the parent by hand.
    View root = inflater.inflate(R.layout.chat_normal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every view by its id; a missing one throws, as in a generated binding. */
  @NonNull
  public static ChatNormalViewBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException when the root is not a FrameLayout.
    return new ChatNormalViewBinding((FrameLayout) rootView);
  }

  static <T extends View> T required(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // The full resource name goes into the message, so the exception says which view the layout
      // lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
