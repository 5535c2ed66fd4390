/*
 * Draws a number as a row of fixed-width digit cells and labels ranges of those digits with
 * star-position tags, placed alternately above and below the row. It then fades in an image chosen
 * from the counts of positive and negative positions. bindResult drives everything: it copies the
 * positions, clears the three containers, adds one cell per character, and for each position with
 * a valid digit range builds a tag whose width and left margin come from that range. Horizontal
 * placement depends on every cell being exactly 20 dp wide.
 */
package com.lansario.counselor.ui.mine.view;

import com.lansario.counselor.ui.mine.model.StarPosition;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansario.counselor.R;

import cn.ralvitor.utils.DimensionUtils;
import cn.ralvitor.utils.StringUtils;

import com.lansario.counselor.ui.mine.entity.CalculateResult;

import support.TypefaceUtils;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class StarCalculationView extends FrameLayout {
  public final Context context;
  /**
   * Holds the positions from the last successful bindResult and is replaced on each bind;
   * getStarPositions returns this same live list.
   */
  public final List<StarPosition> starPositions = new ArrayList<>();

  @BindView(R.id.lucky_type_img)
  ImageView mLuckyTypeImg;
  @BindView(R.id.star_position_bg)
  ImageView mStarPositionBg;
  @BindView(R.id.top_star_position_layout)
  FrameLayout mTopStarPositionLayout;
  @BindView(R.id.number_container_layout)
  LinearLayout mNumberContainerLayout;
  @BindView(R.id.bottom_star_position_layout)
  FrameLayout mBottomStarPositionLayout;

  public StarCalculationView(Context context) {
    this(context, null);
  }

  public StarCalculationView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StarCalculationView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    this.context = context;

    // The layout is inflated into this view, so the bindings resolve against the view's own
    // subtree.
    LayoutInflater.from(context).inflate(R.layout.view_calculate_star, this);
    ButterKnife.bind(this, this);
  }

  public final TextView createNumberTextView(String number) {
    TextView textView = new TextView(context);
    textView.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFC0));
    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
    textView.setGravity(Gravity.CENTER);
    textView.setTypeface(TypefaceUtils.getTypeface(context));
    textView.setText(number);

    return textView;
  }

  /**
   * index chooses whether the label or the indicator comes first, and width is the indicator's
   * pixel width computed by bindResult.
   */
  public final View createStarPositionView(String position, int index, int width) {
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.setGravity(Gravity.CENTER);

    TextView textView = new TextView(context);
    textView.setTextColor(ContextCompat.getColor(context, R.color.color_B5660F));
    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
    textView.setGravity(Gravity.CENTER);
    textView.setBackgroundResource(R.drawable.ic_cal_tag_bg);
    textView.setText(position);

    View view = new View(context);

    // The label is a fixed 30 by 16 dp, while the indicator takes the range-dependent width and is
    // 10 dp tall.
    LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(DimensionUtils.dp2px(30), DimensionUtils.dp2px(16));
    LinearLayout.LayoutParams indictParams = new LinearLayout.LayoutParams(width, DimensionUtils.dp2px(10));

    // Even positions sit above the digits with the indicator below the label, odd ones the other way round
    if (index % 2 == 0) {
      view.setBackgroundResource(R.drawable.ic_connect_star_position);
      indictParams.topMargin = DimensionUtils.dp2px(6);

      layout.addView(textView, viewParams);
      layout.addView(view, indictParams);
    } else {
      view.setBackgroundResource(R.drawable.ic_connect_star_position_bottom);
      viewParams.topMargin = DimensionUtils.dp2px(6);

      layout.addView(view, indictParams);
      layout.addView(textView, viewParams);
    }

    return layout;
  }

  public void showLuckyType(int positiveCount, int negativeCount) {
    int luckyType = CalculateResult.Companion.getLuckyTypeImage(positiveCount, negativeCount);

    mLuckyTypeImg.setImageResource(luckyType);
    // Waits one second, then animates the image's alpha to 1 over one second.
    mLuckyTypeImg.animate().alpha(1).setDuration(1000).setStartDelay(1000).start();
  }

  public void bindResult(CalculateResult result) {
    // A null result or empty number returns early and leaves the previous content on screen.
    if (result == null || StringUtils.isEmpty(result.number)) {
      return;
    }

    starPositions.clear();
    starPositions.addAll(result.starPositions);

    mNumberContainerLayout.removeAllViews();
    mTopStarPositionLayout.removeAllViews();
    mBottomStarPositionLayout.removeAllViews();

    String number = result.number;

    // The cell width is used both for the digit cells and for positioning the tags, so the two
    // must stay equal.
    int cellWidth = DimensionUtils.dp2px(20);

    for (char c : number.toCharArray()) {
      TextView textView = createNumberTextView(String.valueOf(c));

      mNumberContainerLayout.addView(textView, new LinearLayout.LayoutParams(cellWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    int indictOffset = DimensionUtils.dp2px(7);

    int positiveCount = 0;
    int negativeCount = 0;

    // indictArrays is read with the same index as starPositions, so it needs at least as many
    // entries as there are positions.
    for (int i = 0; i < result.starPositions.size(); i++) {
      StarPosition position = result.starPositions.get(i);

      if (position.positive) {
        positiveCount++;
      } else {
        negativeCount++;
      }

      // Start and end digit index covered by this star position
      int[] localIndict = result.indictArrays.get(i);

      // The end must be strictly after the start, so a single-digit range such as {3,3} gets no
      // tag, though it still counts as positive or negative.
      if (localIndict != null && localIndict.length >= 2 && localIndict[1] > localIndict[0]) {
        // For the range {2,5}, four cells give 80 dp, the indicator gets 80 − 14 = 66 dp, and the
        // left margin is 7 + 2 × 20 = 47 dp. The indicator therefore runs from 7 dp into the first
        // covered cell to 7 dp before the end of the last one.
        int indictWidth = ((localIndict[1] - localIndict[0] + 1)) * cellWidth;

        View positionView = createStarPositionView(position.getName(), i, indictWidth - indictOffset * 2);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = indictOffset + localIndict[0] * cellWidth;

        // This parity matches the one in createStarPositionView, and i counts skipped positions
        // too, so a skipped position does not shift the top and bottom alternation.
        if (i % 2 == 0) {
          mTopStarPositionLayout.addView(positionView, layoutParams);
        } else {
          mBottomStarPositionLayout.addView(positionView, layoutParams);
        }
      }
    }

    // The counts include positions that got no tag because their range was invalid.
    showLuckyType(positiveCount, negativeCount);
  }

  public List<StarPosition> getStarPositions() {
    return starPositions;
  }

  public void setStarPositionBg(int image) {
    mStarPositionBg.setImageResource(image);
  }
}
