package com.talnora.liputan6.android.ui.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * TextView that recovers when measuring spanned text throws IndexOutOfBoundsException. It first
 * pads spans with spaces and, if that fails, drops the spans.
 */
public class JellyBeanSpanFixTextView extends AppCompatTextView {
    private static final String TAG = JellyBeanSpanFixTextView.class.getSimpleName();

    public JellyBeanSpanFixTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public JellyBeanSpanFixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JellyBeanSpanFixTextView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only IndexOutOfBoundsException is handled; any other exception from measuring
        // propagates.
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        catch (IndexOutOfBoundsException e) {
            CharSequence text = getText();
            // Check if we are handling spanned text. If not there is nothing to fix.
            if (text instanceof Spanned) {
                // Works on a copy, so the original text is untouched while spaces are inserted.
                SpannableStringBuilder ssb = new SpannableStringBuilder(text);
                System.currentTimeMillis();
                FixingResult fixingResult = fixSpans(ssb, widthMeasureSpec, heightMeasureSpec);

                if (fixingResult.fixed) {
                    applyFix(widthMeasureSpec, heightMeasureSpec, ssb, fixingResult);
                } else {
                    // Falls back to the current text as a plain string, losing all spans. After a
                    // failed fix that text still holds the inserted spaces.
                    remeasureText(widthMeasureSpec, heightMeasureSpec);
                }
            } else {
                remeasureText(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    /**
     * Try to fixes spans iteratively and remeasure.
     *
     * @param ssb                the text with spans
     * @param widthMeasureSpec   the width measure spec to use for remeasuring the text
     * @param heightMeasureSpec  the height measure spec to use for remeasuring the text
     * @return fixing result which indicates if the spans have been fixed successfully
     */
    private FixingResult fixSpans(SpannableStringBuilder ssb, int widthMeasureSpec, int heightMeasureSpec) {
        // If we have spans we will try to add space around them
        Object[] spans = ssb.getSpans(0, ssb.length(), Object.class);
        // Spaces accumulate: each span's padding stays in place while later spans are tried.
        List<Object> leadingSpans = new ArrayList<Object>(spans.length);
        List<Object> trailingSpans = new ArrayList<Object>(spans.length);

        // Stops at the first span whose padding lets measuring succeed, so spans after it stay
        // unpadded.
        for (Object span : spans) {
            // Check if there is enough space in front and add space if necessary
            int spanStart = ssb.getSpanStart(span);
            // spanStart - 1 is the character before the span. It is -1 when the span opens the
            // text, and that always counts as needing a space.
            if (needsSpace(ssb, spanStart - 1)) {
                ssb.insert(spanStart, " ");
                leadingSpans.add(span);
            }
            // Then check if there is enough space at the end and add space if necessary
            int spanEnd = ssb.getSpanEnd(span);
            // spanEnd is the first character after the span. At or past the end of the text it
            // always needs a space.
            if (needsSpace(ssb, spanEnd)) {
                ssb.insert(spanEnd, " ");
                trailingSpans.add(span);
            }

            // Now try to measure the text and check if the exception is thrown again
            try {
                remeasure(ssb, widthMeasureSpec, heightMeasureSpec);
                // If the new attempt to measure the text was successful we have fixed the problem
                return FixingResult.success(leadingSpans, trailingSpans);
            } catch (IndexOutOfBoundsException e) {
                // This was not the problematic span. Keep on looking...
            }
        }
        // Also reached when there are no spans at all.
        return FixingResult.failure();
    }

    /**
     * Check if we need to add a space at the given index.
     *
     * @param text   the text with the span
     * @param index  the index to check
     * @return true if we should add a space, false otherwise
     */
    private static boolean needsSpace(CharSequence text, int index) {
        // Example: in "a[b]c" the span starts at 1, index 0 is 'a', so a space is needed.
        return (index < 0) || (index >= text.length() || text.charAt(index) != ' ');
    }

    /**
     * Update the text view and remeasure it.
     *
     * @param text               the text to measure
     * @param widthMeasureSpec   the width measure spec for measuring the text
     * @param heightMeasureSpec  the height measure spec for measuring the text
     */
    private void remeasure(CharSequence text, int widthMeasureSpec, int heightMeasureSpec) {
        // Each attempt replaces the displayed text, so the view keeps whatever was tried last.
        setText(text);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Apply the results of the successful removing of the span-space.
     *
     * @param widthMeasureSpec   the width measure spec for measuring the text
     * @param heightMeasureSpec  the height measure spec for measuring the text
     * @param ssb                the text to measure
     * @param fixingResult       the fixing result that indicates which spans have not been handled yet
     */
    private void applyFix(int widthMeasureSpec, int heightMeasureSpec, SpannableStringBuilder ssb, FixingResult fixingResult) {
        // At first we try to remove the spaces at the end of the span
        for (Object span : fixingResult.trailingSpans) {
            // Removes each trailing space separately and keeps the removal only if measuring still
            // succeeds.
            int spanEnd = ssb.getSpanEnd(span);
            // Try to remove the space
            ssb.delete(spanEnd, spanEnd + 1);
            try {
                // Test if the new attempt to measure the text fixes it
                remeasure(ssb, widthMeasureSpec, heightMeasureSpec);
            } catch (IndexOutOfBoundsException e) {
                // we couldn't remove the space, so we add it back
                ssb.insert(spanEnd, " ");
            }
        }

        // Now try the same for the leading spaces
        boolean dirty = true;
        // dirty stays true when no leading space was tried or the last removal was reverted. In
        // both cases the view does not yet show the final ssb.
        for (Object span : fixingResult.leadingSpans) {
            int spanStart = ssb.getSpanStart(span);
            // Try to remove the space
            ssb.delete(spanStart - 1, spanStart);
            try {
                // Test if the new attempt to measure the text fixes it
                remeasure(ssb, widthMeasureSpec, heightMeasureSpec);
                dirty = false;
            } catch (IndexOutOfBoundsException e) {
                // we couldn't remove the space, so we add it back
                ssb.insert(spanStart - 1, " ");
                dirty = true;
            }
        }

        if (dirty) {
            // Shows and measures the final ssb, so the displayed text and the measured size match
            // it.
            setText(ssb);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Invoke the unfixed measure with the spans.
     *
     * @param widthMeasureSpec   the width measure spec for measuring the text
     * @param heightMeasureSpec  the height measure spec for measuring the text
     */
    private void remeasureText(int widthMeasureSpec, int heightMeasureSpec) {
        // toString drops every span, so the text is measured as plain characters.
        remeasure(getText().toString(), widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Outcome of fixSpans: whether measuring succeeded, and which spans got a leading or trailing
     * space.
     */
    private static class FixingResult {
        public final boolean fixed;
        public final List<Object> leadingSpans;
        public final List<Object> trailingSpans;

        private FixingResult(boolean fixed, List<Object> leadingSpans, List<Object> trailingSpans) {
            this.fixed = fixed;
            this.leadingSpans = leadingSpans;
            this.trailingSpans = trailingSpans;
        }

        public static FixingResult success(List<Object> leadingSpans, List<Object> trailingSpans) {
            return new FixingResult(true, leadingSpans, trailingSpans);
        }

        public static FixingResult failure() {
            // The lists are null on failure, so read them only when fixed is true.
            return new FixingResult(false, null, null);
        }
    }
}
