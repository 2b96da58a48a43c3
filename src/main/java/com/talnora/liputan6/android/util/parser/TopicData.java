/*
 * Marks topic data as an HTML view article element, adding no members.
 */
package com.talnora.liputan6.android.util.parser;

import com.talnora.liputan6.android.v3.util.HtmlViewUtils;

public interface TopicData extends HtmlViewUtils.ArticleElement {
}
