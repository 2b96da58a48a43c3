/*
 * Holds the current, previous and next articles plus a section index, all restored from a saved
 * bundle, and formats the current article's reporter names for display.
 */
package com.talnora.liputan6.android.controllers;

import android.content.Context;
import android.os.Bundle;

import com.talnora.liputan6.android.models.Article;
import com.talnora.liputan6.android.v3.adapter.api.liputan6.response.ProfileApiResponse;

import java.util.Iterator;
import java.util.List;

public class ArticleViewController extends BaseController {

    private Article currentArticle;
    private Article previousArticle;
    private Article nextArticle;
    private int sectionIndex;

    public ArticleViewController(Context context) {
        super(context);
    }

    /**
     * Keys missing from the bundle give null articles and a section index of 0.
     */
    public final void restoreState(Bundle savedInstanceState) {
        currentArticle = savedInstanceState.getParcelable("bka");
        previousArticle = savedInstanceState.getParcelable("bkpa");
        nextArticle = savedInstanceState.getParcelable("bkna");
        sectionIndex = savedInstanceState.getInt("bksi");
    }

    public final Article getCurrentArticle() {
        return currentArticle;
    }

    public final Article getPreviousArticle() {
        return previousArticle;
    }

    public final Article getNextArticle() {
        return nextArticle;
    }

    /**
     * Needs a current article with a non-null reporter list. An empty list yields the fallback
     * "Bola"; otherwise each name is trimmed and joined with ", ", so " X " and "Y" become "X, Y".
     */
    public final String getReporterNames() {
        String reporterNames;
        if (!(currentArticle.getReporterList().size() > 0)) {
            reporterNames = "Bola";
        } else {
            List<ProfileApiResponse> reporterList = currentArticle.getReporterList();
            if (reporterList.size() == 0) {
                reporterNames = "";
            } else {
                StringBuilder sb = new StringBuilder();
                Iterator iterator = reporterList.iterator();
                while (iterator.hasNext()) {
                    ProfileApiResponse response = (ProfileApiResponse) iterator.next();
                    // A separator goes before every name except the first.
                    if (sb.length() > 0) {
                        sb.append(", ");
                    }
                    sb.append(response.getName().trim());
                }
                reporterNames = sb.toString();
            }
        }
        return reporterNames;
    }

}
