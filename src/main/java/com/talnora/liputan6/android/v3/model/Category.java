/*
 * Plain data holder for one category: a numeric id, a display name, a parent id, a position, a
 * visibility flag and a slug, each stored and returned unchanged by its getter and setter.
 */
package com.talnora.liputan6.android.v3.model;

public class Category {

    private int categoryId;

    private String name;

    /**
     * This is an int, so it reads as 0 until setParentId is called; nothing here checks that a
     * category with this id exists.
     */
    private int parentId;

    private int position;

    /**
     * Defaults to false, so a Category whose setVisible was never called reads as not visible.
     */
    private boolean visible;

    private String slug;

    public final int getCategoryId() {
        return categoryId;
    }

    public final void setCategoryId(final int categoryId) {
        this.categoryId = categoryId;
    }

    public final String getName() {
        return name;
    }

    public final void setName(final String name) {
        this.name = name;
    }

    public final int getParentId() {
        return parentId;
    }

    public final void setParentId(final int parentId) {
        this.parentId = parentId;
    }

    public final int getPosition() {
        return position;
    }

    public final void setPosition(final int position) {
        this.position = position;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final void setVisible(final boolean visible) {
        this.visible = visible;
    }

    public final String getSlug() {
        return slug;
    }

    public final void setSlug(final String slug) {
        this.slug = slug;
    }
}
