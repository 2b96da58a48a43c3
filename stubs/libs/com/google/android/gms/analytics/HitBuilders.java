// Stand-in for Google Analytics v4's HitBuilders (not served by any registry): build the parameter maps of event and
// screen-view hits, with Measurement Protocol keys (&t, &ec, &ea, &el, &ni, &cd<n>, campaign &cs/&cm/&cn/&ck/&cc).
package com.google.android.gms.analytics;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    public static class HitBuilder<T extends HitBuilder<T>> {
        private final Map<String, String> params = new HashMap<>();

        @SuppressWarnings("unchecked")
        public final T set(String paramName, String paramValue) {
            params.put(paramName, paramValue);
            return (T) this;
        }

        public T setCustomDimension(int index, String dimension) {
            return set("&cd" + index, dimension);
        }

        public T setNonInteraction(boolean nonInteraction) {
            return set("&ni", nonInteraction ? "1" : "0");
        }

        /** Takes the utm_* parameters of a URL or query string; other text sets nothing. */
        @SuppressWarnings("unchecked")
        public T setCampaignParamsFromUrl(String utmParams) {
            // Text without a '?' is read whole as the query, and only these five utm_* keys are
            // taken; the SDK also reads other keys, such as gclid.
            String query = utmParams.substring(utmParams.indexOf('?') + 1);
            String[][] campaign = {{"utm_source", "&cs"}, {"utm_medium", "&cm"}, {"utm_campaign", "&cn"},
                    {"utm_term", "&ck"}, {"utm_content", "&cc"}};
            for (String pair : query.split("&")) {
                int equals = pair.indexOf('=');
                for (String[] names : campaign) {
                    if (equals > 0 && pair.substring(0, equals).equals(names[0])) {
                        set(names[1], Uri.decode(pair.substring(equals + 1)));
                    }
                }
            }
            return (T) this;
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            set("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            return set("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return set("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return set("&el", label);
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            set("&t", "screenview");
        }
    }
}
