/*
 * Typed references for the profile introduction screen, with a nested binding for its included
 * toolbar. The private constructor finds each view under the LinearLayout root and throws on the
 * first missing one. The toolbar is found first by its include id, then bound on its own, so its
 * three views are searched inside it. inflate and bind both end in that constructor, and callers
 * use the public fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.counselor.R;

/**
 * Binding of layout activity_mine_introduction (MineIntroductionActivity: avatar, nick name, introduction).
 */
public final class ActivityMineIntroductionBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TitleBar titleBar;
  @NonNull public final EditText nickname;
  @NonNull public final TextView nicknameCount;
  @NonNull public final EditText description;
  @NonNull public final TextView descriptionCount;
  @NonNull public final ImageView avatar;
  @NonNull public final LinearLayout avatarLayout;
  @NonNull public final TextView submit;

  private ActivityMineIntroductionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // The title_bar id must sit on the included layout's root, which TitleBar casts to
    // LinearLayout.
    this.titleBar = TitleBar.bind(required(rootView, R.id.title_bar));
    this.nickname = required(rootView, R.id.nick_name_edt);
    this.nicknameCount = required(rootView, R.id.nick_name_length_tv);
    this.description = required(rootView, R.id.introduction_edt);
    this.descriptionCount = required(rootView, R.id.introduction_length_tv);
    this.avatar = required(rootView, R.id.header_iv);
    this.avatarLayout = required(rootView, R.id.avatar_layout);
    this.submit = required(rootView, R.id.save_tv);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with parent to get layout params, then attached only on request.
    View root = inflater.inflate(R.layout.activity_mine_introduction, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every view by its id; a missing one throws, as in a generated binding. */
  @NonNull
  public static ActivityMineIntroductionBinding bind(@NonNull View rootView) {
    // Throws ClassCastException unless the root is a LinearLayout.
    return new ActivityMineIntroductionBinding((LinearLayout) rootView);
  }

  static <T extends View> T required(View rootView, int id) {
    // Children and deeper views of rootView are searched, never rootView itself.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // The message names the missing id by its resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }

  /** The included layout_toolbar, under the names this screen uses. */
  public static final class TitleBar implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final View statusBar;
    @NonNull public final ImageView back;
    @NonNull public final TextView title;

    private TitleBar(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
      // Uses the enclosing class's static required, searching only under the toolbar root.
      this.statusBar = required(rootView, R.id.status_bar_view);
      this.back = required(rootView, R.id.toolbar_back_img);
      this.title = required(rootView, R.id.toolbar_title_txt);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static TitleBar bind(@NonNull View rootView) {
      // TitleBar has no inflate; it only wraps a root already inside the outer layout.
      return new TitleBar((LinearLayout) rootView);
    }
  }
}
