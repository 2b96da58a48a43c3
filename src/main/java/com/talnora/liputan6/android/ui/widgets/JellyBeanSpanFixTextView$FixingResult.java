package com.talnora.liputan6.android.ui.widgets;

import java.util.List;

/**
 * Outcome of fixSpans: whether measuring succeeded, and which spans got a leading or trailing
 * space.
 */
class JellyBeanSpanFixTextView$FixingResult {
    public final boolean fixed;
    public final List<Object> leadingSpans;
    public final List<Object> trailingSpans;

    private JellyBeanSpanFixTextView$FixingResult(boolean fixed, List<Object> leadingSpans, List<Object> trailingSpans) {
        this.fixed = fixed;
        this.leadingSpans = leadingSpans;
        this.trailingSpans = trailingSpans;
    }

    public static JellyBeanSpanFixTextView$FixingResult success(List<Object> leadingSpans, List<Object> trailingSpans) {
        return new JellyBeanSpanFixTextView$FixingResult(true, leadingSpans, trailingSpans);
    }

    public static JellyBeanSpanFixTextView$FixingResult failure() {
        // The lists are null on failure, so read them only when fixed is true.
        return new JellyBeanSpanFixTextView$FixingResult(false, null, null);
    }
}
