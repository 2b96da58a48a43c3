package com.talnora.liputan6.android.v3.adapter.api.liputan6.response;

import java.util.List;

/**
 * The ad units per channel: for channel pages, for articles and for multi-page articles.
 */
public class AdsResponse {
    public List<AdsUnit> channels;
    public List<AdsUnit> articles;
    public List<AdsUnit> articlesMultipage;

    public static class AdsUnit {
        public String channelName;
        public long channelId;
        public String adUnit;
    }
}
