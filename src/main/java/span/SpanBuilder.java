package span;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

/**
 * Builds styled text piece by piece: the spans (image, click) apply to the piece appended last,
 * e.g. append(name).append("image").appendImage(icon, align).setClickSpan(view, click) shows the
 * name followed by a tappable icon.
 */
public class SpanBuilder {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int lastStart;
    private int lastEnd;

    /** A new, empty builder. */
    public static SpanBuilder getInstance() {
        return new SpanBuilder();
    }

    public static SpanBuilder newInstance() {
        return new SpanBuilder();
    }

    public SpanBuilder append(CharSequence text) {
        lastStart = builder.length();
        builder.append(text == null ? "" : text);
        lastEnd = builder.length();
        return this;
    }

    /** Shows the drawable (it needs bounds) in place of the last piece. */
    public SpanBuilder appendImage(Drawable drawable, int verticalAlignment) {
        if (drawable != null && lastEnd > lastStart) {
            builder.setSpan(new ImageSpan(drawable, verticalAlignment), lastStart, lastEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /** Makes the last piece tappable in the given view. */
    public SpanBuilder setClickSpan(TextView view, ClickableSpan clickableSpan) {
        if (clickableSpan != null && lastEnd > lastStart) {
            builder.setSpan(clickableSpan, lastStart, lastEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (view != null) {
                view.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        return this;
    }

    public SpannableStringBuilder build() {
        return builder;
    }
}
