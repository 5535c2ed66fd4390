package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.counselor.R;

/**
 * Binding of layout view_mine_earn_list_header (MineEarnHeaderView: the bank account income goes to).
 */
public final class MineEarnHeaderBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final LinearLayout bankAccountLayout;
  @NonNull public final TextView bankNameTxt;
  @NonNull public final TextView bankNumberTxt;

  private MineEarnHeaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.bankAccountLayout = required(rootView, R.id.band_card_cl);
    this.bankNameTxt = required(rootView, R.id.bank_name_txt);
    this.bankNumberTxt = required(rootView, R.id.bank_number_txt);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineEarnHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineEarnHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_mine_earn_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every view by its id; a missing one throws, as in a generated binding. */
  @NonNull
  public static MineEarnHeaderBinding bind(@NonNull View rootView) {
    return new MineEarnHeaderBinding((FrameLayout) rootView);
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
