/*
 * Binds a layout whose root is a ChipGroup and whose only exposed view is that root. No child ids
 * are looked up, so bind cannot fail on a missing view, only on a root of another class.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import com.lansario.counselor.R;

/**
 * Binding of layout view_flex_text_box (FlexTextBoxLayout): the root is the wrapping container of the tags.
 */
public final class FlexTextBoxBinding implements ViewBinding {
  @NonNull private final ChipGroup rootView;
  /**
   * The same object as rootView, typed as a plain ViewGroup.
   */
  @NonNull public final ViewGroup container;

  private FlexTextBoxBinding(@NonNull ChipGroup rootView) {
    this.rootView = rootView;
    this.container = rootView;
  }

  @Override
  @NonNull
  public ChipGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexTextBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexTextBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false here so the returned view is the ChipGroup itself, which the cast in bind
    // relies on.
    View root = inflater.inflate(R.layout.view_flex_text_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every view by its id; a missing one throws, as in a generated binding. */
  @NonNull
  public static FlexTextBoxBinding bind(@NonNull View rootView) {
    // Any root other than a ChipGroup throws ClassCastException.
    return new FlexTextBoxBinding((ChipGroup) rootView);
  }

  static <T extends View> T required(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
