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

import com.lansario.counselor.widget.FlexTextBoxLayout;

import com.lansario.counselor.R;

/**
 * Binding of layout activity_mine_skill (MineSkillActivity: grab-answer and consultation skills).
 */
public final class MineSkillBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TitleBar titleBar;
  @NonNull public final FlexTextBoxLayout rushAnswerBox;
  @NonNull public final FlexTextBoxLayout askBox;
  @NonNull public final TextView submitButton;

  private MineSkillBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.titleBar = TitleBar.bind(required(rootView, R.id.title_bar));
    this.rushAnswerBox = required(rootView, R.id.qd_flex_box);
    this.askBox = required(rootView, R.id.content_flex_box);
    this.submitButton = required(rootView, R.id.submit_button);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every view by its id; a missing one throws, as in a generated binding. */
  @NonNull
  public static MineSkillBinding bind(@NonNull View rootView) {
    return new MineSkillBinding((LinearLayout) rootView);
  }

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
    @NonNull public final View statusBar;
    @NonNull public final TextView titleText;
    @NonNull public final ImageView backButton;

    private TitleBar(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
      this.statusBar = required(rootView, R.id.status_bar_view);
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
