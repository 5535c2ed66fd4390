/*
 * Gives one inflated screen its views as typed, non-null fields, so callers skip repeated id
 * lookups. The path runs inflate, then bind, then the private constructor, which resolves each id
 * through required and throws at the first missing view. The nested TitleBar takes the view found
 * under title_bar as its own root and resolves the status bar, title and back views inside it, so
 * those ids only need to be unique within that bar.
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
 * Binding of layout activity_mine_preemptive_answer (MinePreemptiveAnswerActivity: month grab-answer figures).
 */
public final class ActivityMinePreemptiveAnswerBinding implements ViewBinding {
  /**
   * Kept only to answer getRoot; it is the very view handed to bind.
   */
  @NonNull private final LinearLayout rootView;
  @NonNull public final TitleBar titleBar;
  @NonNull public final TextView tvTotalMoney;
  @NonNull public final TextView tvTotalQuestion;
  @NonNull public final TextView answerRecordView;

  private ActivityMinePreemptiveAnswerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // TitleBar.bind casts the view found under title_bar to LinearLayout, so the included bar's
    // root must be one or a ClassCastException ends the binding.
    this.titleBar = TitleBar.bind(required(rootView, R.id.title_bar));
    this.tvTotalMoney = required(rootView, R.id.qd_money_tv);
    this.tvTotalQuestion = required(rootView, R.id.month_num_tv);
    this.answerRecordView = required(rootView, R.id.answer_record_cl);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePreemptiveAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePreemptiveAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Giving the inflater the parent with attach set to false lets it build layout params from the
    // parent's type, while adding to the parent happens only on request just below.
    View root = inflater.inflate(R.layout.activity_mine_preemptive_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every view by its id; a missing one throws, as in a generated binding. */
  @NonNull
  public static ActivityMinePreemptiveAnswerBinding bind(@NonNull View rootView) {
    return new ActivityMinePreemptiveAnswerBinding((LinearLayout) rootView);
  }

  /**
   * The unchecked generic return means a view of another class fails with ClassCastException at
   * the caller's assignment, not here. For a missing view the message names the full resource,
   * ending in id/qd_money_tv for example, since getResourceName gives package, type and entry.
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
    @NonNull public final View topView;
    @NonNull public final TextView tvTitle;
    @NonNull public final ImageView ivBack;

    private TitleBar(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
      this.topView = required(rootView, R.id.status_bar_view);
      this.tvTitle = required(rootView, R.id.toolbar_title_txt);
      this.ivBack = required(rootView, R.id.toolbar_back_img);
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
