package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;

import com.lansario.counselor.R;

/**
 * Binding of layout view_card_yao_gua (YaoGuaResultView: a 六爻 result with its two hexagrams).
 */
public final class YaoGuaResultBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView dateTxt;
  @NonNull public final TextView guaModeTxt;
  @NonNull public final TextView siZhuTxt;
  @NonNull public final TextView xinXiTxt;
  @NonNull public final TextView zhuGuaTxt;
  @NonNull public final RecyclerView zhuGuaList;
  @NonNull public final TextView bianGuaTxt;
  @NonNull public final RecyclerView bianGuaList;

  private YaoGuaResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.dateTxt = required(rootView, R.id.gua_time_txt);
    this.guaModeTxt = required(rootView, R.id.gua_mode_txt);
    this.siZhuTxt = required(rootView, R.id.gua_gan_txt);
    this.xinXiTxt = required(rootView, R.id.gua_sha_txt);
    this.zhuGuaTxt = required(rootView, R.id.ben_gua_txt);
    this.zhuGuaList = required(rootView, R.id.ben_gua_rv);
    this.bianGuaTxt = required(rootView, R.id.ban_gua_txt);
    this.bianGuaList = required(rootView, R.id.ban_gua_rv);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YaoGuaResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YaoGuaResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_card_yao_gua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every view by its id; a missing one throws, as in a generated binding. */
  @NonNull
  public static YaoGuaResultBinding bind(@NonNull View rootView) {
    return new YaoGuaResultBinding((LinearLayout) rootView);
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
