/*
 * A LinearLayout that inflates the quote_view layout into itself and shows the text passed to
 * setQuote in its quote_content TextView.
 */
package com.talnora.liputan6.android.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnora.bola.android.R;

public class QuoteView extends LinearLayout {

    private TextView contentView;

    public QuoteView(Context context) {
        super(context);
        initViews();
    }

    public QuoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public QuoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void setQuote(CharSequence quote) {
        // The non-short-circuit | evaluates both checks. A null or empty quote, or a missing
        // content view, leaves the previous text in place instead of clearing it.
        boolean barrierBreak = TextUtils.isEmpty(quote) | (contentView == null);
        if (!barrierBreak) {
            contentView.setText(quote);
        }
    }

    private void initViews() {

        inflate(getContext(), R.layout.quote_view, this);

        // Stays null if the inflated layout has no quote_content view, which setQuote then
        // tolerates.
        contentView = (TextView) findViewById(R.id.quote_content);
    }
}
