/*
 * Binds an agreement-signing screen: title bar, agree button, the agreement check row and its
 * check icon. inflate leads to bind, which leads to the private constructor; there each id goes
 * through required, which throws at the first missing view. The title bar becomes a nested binding
 * rooted at the view with id title_bar and looks up its own children inside that root.
 */
package databinding;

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
 * Binding of layout activity_counselor_signing (CounselorSigningActivity: agreement text, agree row and button).
 */
public final class CounselorSigningBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TitleBar titleBar;
  @NonNull public final TextView agreeButton;
  @NonNull public final LinearLayout agreeLayout;
  @NonNull public final ImageView checkIcon;

  private CounselorSigningBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Done first, so a missing title_bar, status bar, title or back view throws before
    // agree_button is sought.
    this.titleBar = TitleBar.bind(required(rootView, R.id.title_bar));
    this.agreeButton = required(rootView, R.id.agree_button);
    this.agreeLayout = required(rootView, R.id.check_agreement_cl);
    // check_iv must be an ImageView or subclass, or the assignment fails with ClassCastException.
    this.checkIcon = required(rootView, R.id.check_iv);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounselorSigningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounselorSigningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach false inflate returns the new root itself; with true it would return the parent,
    // which is not the view bind expects.
    View root = inflater.inflate(R.layout.activity_counselor_signing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every view by its id; a missing one throws, as in a generated binding. */
  @NonNull
  public static CounselorSigningBinding bind(@NonNull View rootView) {
    return new CounselorSigningBinding((LinearLayout) rootView);
  }

  /**
   * The search runs below rootView; the thrown message names the missing resource, e.g. one ending
   * in id/check_iv.
   */
  static <T extends View> T required(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }

  /** The included layout_toolbar, under the names this screen uses. */
  public static final class TitleBar implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final View statusBarView;
    @NonNull public final TextView titleText;
    @NonNull public final ImageView backButton;

    /**
     * Searching from the bar's root keeps these lookups inside the included bar.
     */
    private TitleBar(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
      this.statusBarView = required(rootView, R.id.status_bar_view);
      this.titleText = required(rootView, R.id.toolbar_title_txt);
      this.backButton = required(rootView, R.id.toolbar_back_img);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static TitleBar bind(@NonNull View rootView) {
      return new TitleBar((LinearLayout) rootView);
    }
  }
}
