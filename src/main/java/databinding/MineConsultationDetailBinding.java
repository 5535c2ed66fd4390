/*
 * Binds a detail screen whose header is not a nested binding: the title layout, back image,
 * nickname and price texts are all found directly under the screen root. The private constructor
 * resolves them in that order via required, and the first missing id throws, so no partly filled
 * binding is returned.
 */
package databinding;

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
 * Binding of layout activity_mine_consulation_detail (MineConsultationDetailActivity).
 */
public final class MineConsultationDetailBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final RelativeLayout titleLayout;
  @NonNull public final ImageView backButton;
  @NonNull public final TextView nickNameText;
  @NonNull public final TextView priceText;

  private MineConsultationDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.titleLayout = required(rootView, R.id.title_layout);
    // Looked up from the whole screen, so if toolbar_back_img appears more than once the first
    // match the search reaches is used.
    this.backButton = required(rootView, R.id.toolbar_back_img);
    this.nickNameText = required(rootView, R.id.user_name_tv);
    this.priceText = required(rootView, R.id.price_tv);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineConsultationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineConsultationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the result is this layout's root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_mine_consulation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every view by its id; a missing one throws, as in a generated binding. */
  @NonNull
  public static MineConsultationDetailBinding bind(@NonNull View rootView) {
    return new MineConsultationDetailBinding((LinearLayout) rootView);
  }

  /**
   * The exception message names the resource in package:type/entry form, e.g. ending in
   * id/price_tv.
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
