/*
 * Holds the 24 views of a six-slot card layout, each slot being a LinearLayout with an image, a
 * name text and a keyword text. inflate and bind both end in the private constructor, which looks
 * up every id once, so later access is plain field reads. Slot fields follow one naming pattern,
 * first through sixth, matching ids such as first_card_layout, first_card_img, first_name_txt and
 * first_keyword_txt.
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
 * Binding of layout view_card_consult_tarot (ConsultTarotView): six card slots, each with its image,
 * name and keywords.
 */
public final class ConsultTarotBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  /**
   * Every field is final and set once in the constructor, so the binding never points at views
   * from another inflation.
   */
  @NonNull public final LinearLayout firstCardLayout;
  @NonNull public final ImageView firstCardImg;
  @NonNull public final TextView firstCardName;
  @NonNull public final TextView firstCardKeywords;
  @NonNull public final LinearLayout secondCardLayout;
  @NonNull public final ImageView secondCardImg;
  @NonNull public final TextView secondCardName;
  @NonNull public final TextView secondCardKeywords;
  @NonNull public final LinearLayout thirdCardLayout;
  @NonNull public final ImageView thirdCardImg;
  @NonNull public final TextView thirdCardName;
  @NonNull public final TextView thirdCardKeywords;
  @NonNull public final LinearLayout forthCardLayout;
  @NonNull public final ImageView forthCardImg;
  @NonNull public final TextView forthCardName;
  @NonNull public final TextView forthCardKeywords;
  @NonNull public final LinearLayout fifthCardLayout;
  @NonNull public final ImageView fifthCardImg;
  @NonNull public final TextView fifthCardName;
  @NonNull public final TextView fifthCardKeywords;
  @NonNull public final LinearLayout sixthCardLayout;
  @NonNull public final ImageView sixthCardImg;
  @NonNull public final TextView sixthCardName;
  @NonNull public final TextView sixthCardKeywords;

  private ConsultTarotBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Lookups run top to bottom and the first absent id throws; a layout without third_name_txt,
    // say, fails after ten successful lookups and no binding object is returned.
    this.firstCardLayout = required(rootView, R.id.first_card_layout);
    this.firstCardImg = required(rootView, R.id.first_card_img);
    this.firstCardName = required(rootView, R.id.first_name_txt);
    this.firstCardKeywords = required(rootView, R.id.first_keyword_txt);
    this.secondCardLayout = required(rootView, R.id.second_card_layout);
    this.secondCardImg = required(rootView, R.id.second_card_img);
    this.secondCardName = required(rootView, R.id.second_name_txt);
    this.secondCardKeywords = required(rootView, R.id.second_keyword_txt);
    this.thirdCardLayout = required(rootView, R.id.third_card_layout);
    this.thirdCardImg = required(rootView, R.id.third_card_img);
    this.thirdCardName = required(rootView, R.id.third_name_txt);
    this.thirdCardKeywords = required(rootView, R.id.third_keyword_txt);
    this.forthCardLayout = required(rootView, R.id.forth_card_layout);
    this.forthCardImg = required(rootView, R.id.forth_card_img);
    this.forthCardName = required(rootView, R.id.forth_name_txt);
    this.forthCardKeywords = required(rootView, R.id.forth_keyword_txt);
    this.fifthCardLayout = required(rootView, R.id.fifth_card_layout);
    this.fifthCardImg = required(rootView, R.id.fifth_card_img);
    this.fifthCardName = required(rootView, R.id.fifth_name_txt);
    this.fifthCardKeywords = required(rootView, R.id.fifth_keyword_txt);
    this.sixthCardLayout = required(rootView, R.id.sixth_card_layout);
    this.sixthCardImg = required(rootView, R.id.sixth_card_img);
    this.sixthCardName = required(rootView, R.id.sixth_name_txt);
    this.sixthCardKeywords = required(rootView, R.id.sixth_keyword_txt);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultTarotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultTarotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the layout params here; the root joins the parent solely through
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.view_card_consult_tarot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds every view by its id; a missing one throws, as in a generated binding. */
  @NonNull
  public static ConsultTarotBinding bind(@NonNull View rootView) {
    // The cast needs the layout's root to be a LinearLayout; any other root class throws
    // ClassCastException before a single lookup.
    return new ConsultTarotBinding((LinearLayout) rootView);
  }

  /**
   * Returns the view found under id among the root's descendants, typed to whatever the assignment
   * expects; the type check happens at that assignment. A null result becomes an exception naming
   * the resource, for instance ending in id/first_card_img, so a layout change shows up at bind
   * time rather than later as a null dereference.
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
