package com.talnora.liputan6.android.events;

/**
 * Carries the image URL, position and photo index. The ints stay 0 and the URL stays null until
 * set.
 */
public class BusEvents$OnPhotoItemClicked {
    private String imageUrl;

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    private int position;

    public final void setPosition(int position) {
        this.position = position;
    }

    private int photoIndex;

    public final void setPhotoIndex(int photoIndex) {
        this.photoIndex = photoIndex;
    }


    public BusEvents$OnPhotoItemClicked() {
    }
}
