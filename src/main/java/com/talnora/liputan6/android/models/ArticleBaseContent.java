/*
 * Holds one block of article body as built by Article.getInlineContent. A TEXT block carries an
 * HTML fragment in content, and an IMAGE block carries an Image; which field is set follows the
 * constructor used.
 */
package com.talnora.liputan6.android.models;

import com.google.gson.annotations.SerializedName;

public class ArticleBaseContent {
    @SerializedName("type")
    private CONTENT_TYPE type;
    @SerializedName("content")
    private String content;
    @SerializedName("image")
    private Image image;

    public ArticleBaseContent(CONTENT_TYPE type) {
        this.type = type;
    }

    public ArticleBaseContent(CONTENT_TYPE type, String content) {
        this.type = type;
        this.content = content;
    }

    public ArticleBaseContent(CONTENT_TYPE type, Image image) {
        this.type = type;
        this.image = image;
    }


    public String getContent() {
        return content;
    }

    public Image getImage() {
        return image;
    }

    public CONTENT_TYPE getType() {
        return type;
    }

    /**
     * The two kinds of body block; each tells the reader whether to use content or image.
     */
    public enum CONTENT_TYPE {
        TEXT, IMAGE
    }
}
