package hc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansario.counselor.R;

/**
 * Binding of layout activity_mine_anser_record_detail (MineAnsRecordDetailActivity: a question,
 * its detail view and the answer).
 */
public final class MineAnsRecordDetailBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final Toolbar toolbar;
  @NonNull public final TextView submitBtn;
  @NonNull public final EditText answerContentEdt;
  @NonNull public final TextView inputAnswerNumTv;
  @NonNull public final FrameLayout bottomCl;
  @NonNull public final TextView answerContentTv;
  @NonNull public final TextView answerTimeTv;
  @NonNull public final TextView questionTv;
  @NonNull public final TextView questionTimeTv;
  @NonNull public final FrameLayout detailContainer;

  private MineAnsRecordDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.toolbar = Toolbar.bind(required(rootView, R.id.toolbar));
    this.submitBtn = required(rootView, R.id.submit_btn);
    this.answerContentEdt = required(rootView, R.id.answer_content_edt);
    this.inputAnswerNumTv = required(rootView, R.id.input_answer_num_tv);
    this.bottomCl = required(rootView, R.id.bottom_cl);
    this.answerContentTv = required(rootView, R.id.answer_content_tv);
    this.answerTimeTv = required(rootView, R.id.answer_time_tv);
    this.questionTv = required(rootView, R.id.question_content_tv);
    this.questionTimeTv = required(rootView, R.id.question_time_tv);
    this.detailContainer = required(rootView, R.id.detail_container);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAnsRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAnsRecordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_anser_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every view by its id; a missing one throws, as in a generated binding. */
  @NonNull
  public static MineAnsRecordDetailBinding bind(@NonNull View rootView) {
    return new MineAnsRecordDetailBinding((LinearLayout) rootView);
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
  public static final class Toolbar implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final View statusBar;
    @NonNull public final ImageView backIv;
    @NonNull public final TextView titleTv;
    @NonNull public final TextView rightButtonTxt;

    private Toolbar(@NonNull LinearLayout rootView) {
      this.rootView = rootView;
      this.statusBar = required(rootView, R.id.status_bar_view);
      this.backIv = required(rootView, R.id.toolbar_back_img);
      this.titleTv = required(rootView, R.id.toolbar_title_txt);
      this.rightButtonTxt = required(rootView, R.id.right_button_txt);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static Toolbar bind(@NonNull View rootView) {
      return new Toolbar((LinearLayout) rootView);
    }
  }
}
