/*
 * Builds styled text piece by piece; build returns the live builder itself, so appends made after
 * build still change that text.
 */
package cn.ralvitor.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Builds styled text piece by piece: each setter styles the piece appended last.
 */
public class SpanBuilder {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start;

    public SpanBuilder append(CharSequence text) {
        // Recorded before appending, the old length marks where the new piece begins.
        start = builder.length();
        builder.append(text);
        return this;
    }

    public SpanBuilder setForegroundColor(int color) {
        return setSpan(new ForegroundColorSpan(color));
    }

    public SpanBuilder setClickSpan(ClickableSpan span) {
        return setSpan(span);
    }

    public CharSequence build() {
        return builder;
    }

    private SpanBuilder setSpan(Object span) {
        // EXCLUSIVE_EXCLUSIVE keeps the span off later appends: append("ab"), append("cd"), then a
        // colour covers [2, 4) only.
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }
}
