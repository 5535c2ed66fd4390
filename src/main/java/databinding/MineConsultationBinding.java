/*
 * Binds a screen of consultation totals: title bar, an entry view under consultation_record_cl,
 * and money and time texts. Construction follows inflate, bind, private constructor; required
 * resolves each id and throws on the first absent one, so a returned binding always has all views.
 * The nested TitleBar is bound from the view under title_bar and resolves its status bar, title
 * and back views inside it.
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
 * Binding of layout activity_mine_consulation (MineConsultationActivity: month consultation figures).
 */
public final class MineConsultationBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TitleBar titleBar;
  @NonNull public final TextView listEntry;
  @NonNull public final TextView totalMoney;
  @NonNull public final TextView totalTime;

  private MineConsultationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.titleBar = TitleBar.bind(required(rootView, R.id.title_bar));
    // listEntry is typed TextView, so the view with id consultation_record_cl must be a TextView
    // or subclass or the assignment throws.
    this.listEntry = required(rootView, R.id.consultation_record_cl);
    this.totalMoney = required(rootView, R.id.total_money_tv);
    this.totalTime = required(rootView, R.id.total_time_tv);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineConsultationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false keeps inflate returning the LinearLayout root for bind's cast; the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_mine_consulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every view by its id; a missing one throws, as in a generated binding. */
  @NonNull
  public static MineConsultationBinding bind(@NonNull View rootView) {
    return new MineConsultationBinding((LinearLayout) rootView);
  }

  /**
   * Used by both this class and the nested TitleBar, which reaches it as a static member of the
   * outer class.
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
    @NonNull public final View statusBar;
    @NonNull public final TextView title;
    @NonNull public final ImageView back;

    /**
     * Looking up from the bar's root confines the search to the included bar.
     */
    private TitleBar(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
      this.statusBar = required(rootView, R.id.status_bar_view);
      this.title = required(rootView, R.id.toolbar_title_txt);
      this.back = required(rootView, R.id.toolbar_back_img);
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
