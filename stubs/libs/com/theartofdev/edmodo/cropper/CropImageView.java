// Stand-in for Android-Image-Cropper's CropImageView (not served by any registry): only the crop shapes, as the stand-in
// CropImageActivity crops without showing a view.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    public enum CropShape {
        RECTANGLE, OVAL
    }

    private CropImageView() {
    }
}
