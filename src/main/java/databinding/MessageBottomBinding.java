/*
 * Binds a chat input bar: an edit field plus send, confirm and voice views, all TextViews apart
 * from the EditText. bind runs the private constructor, which resolves the four ids in order
 * through required and throws at the first missing one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.counselor.R;

/**
 * Binding of layout message_bottom (MessageBottomLayout, the chat input bar).
 */
public final class MessageBottomBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  /**
   * All four are final and non-null once construction returns, so callers need no null checks.
   */
  @NonNull public final EditText inputEditText;
  @NonNull public final TextView sendButton;
  @NonNull public final TextView confirmButton;
  @NonNull public final TextView voiceButton;

  private MessageBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.inputEditText = required(rootView, R.id.input_edit_text);
    this.sendButton = required(rootView, R.id.send_button);
    this.confirmButton = required(rootView, R.id.confirm_button);
    this.voiceButton = required(rootView, R.id.voice_button);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the returned view is this layout's LinearLayout root, which bind casts;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.message_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every view by its id; a missing one throws, as in a generated binding. */
  @NonNull
  public static MessageBottomBinding bind(@NonNull View rootView) {
    return new MessageBottomBinding((LinearLayout) rootView);
  }

  /**
   * On a missing id the message carries the full resource name, for example one ending in
   * id/voice_button.
   */
  static <T extends View> T required(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
