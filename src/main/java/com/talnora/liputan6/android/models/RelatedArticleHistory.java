/*
 * Pairs an article id with the ids of its related articles for Gson, which uses the annotated
 * keys; the constructor stores and the getter returns the same list object, so changes made
 * through either are shared.
 */
package com.talnora.liputan6.android.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RelatedArticleHistory {

    @SerializedName("currentArticleId")
    private int currentArticleId;

    @SerializedName("relatedArticleIds")
    private ArrayList<Integer> relatedArticleIds;

    public RelatedArticleHistory(int currentArticleId, ArrayList<Integer> relatedArticleIds) {
        this.currentArticleId = currentArticleId;
        this.relatedArticleIds = relatedArticleIds;
    }

    public int getCurrentArticleId() {
        return currentArticleId;
    }

    public ArrayList<Integer> getRelatedArticleIds() {
        return relatedArticleIds;
    }
}
