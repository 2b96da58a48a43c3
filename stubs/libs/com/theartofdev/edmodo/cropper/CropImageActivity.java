// Stand-in for Android-Image-Cropper's CropImageActivity (not served by any registry): crops without asking: decodes
// the source uri, takes the largest centred part of the requested aspect ratio (the whole image when none is fixed),
// clears what lies outside the oval for an OVAL shape, writes the result to the cache directory (PNG for an oval, else
// JPEG) and returns RESULT_OK with its file uri, or CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE when it cannot.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        try {
            Uri source = intent.getParcelableExtra(CropImage.EXTRA_SOURCE);
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                throw new IOException("Cannot decode " + source);
            }
            boolean oval = CropImageView.CropShape.OVAL.name().equals(intent.getStringExtra(CropImage.EXTRA_SHAPE));
            boolean fixed = intent.getBooleanExtra(CropImage.EXTRA_FIX_ASPECT_RATIO, false);
            Bitmap cropped = crop(bitmap, fixed ? intent.getIntExtra(CropImage.EXTRA_ASPECT_X, 0) : 0,
                    fixed ? intent.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0) : 0, oval);
            File file = new File(getCacheDir(), "cropped-" + System.currentTimeMillis() + (oval ? ".png" : ".jpg"));
            try (OutputStream out = new FileOutputStream(file)) {
                cropped.compress(oval ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT, Uri.fromFile(file)));
        } catch (IOException | RuntimeException e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE);
        }
        finish();
    }

    /** An aspect of 0 keeps the whole image. */
    static Bitmap crop(Bitmap source, int aspectX, int aspectY, boolean oval) {
        int width = source.getWidth();
        int height = source.getHeight();
        if (aspectX > 0 && aspectY > 0) {
            if ((long) width * aspectY > (long) height * aspectX) {
                width = Math.max(1, height * aspectX / aspectY);
            } else {
                height = Math.max(1, width * aspectY / aspectX);
            }
        }
        int left = (source.getWidth() - width) / 2;
        int top = (source.getHeight() - height) / 2;
        Bitmap cropped = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cropped);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (oval) {
            canvas.drawOval(new RectF(0, 0, width, height), paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }
        canvas.drawBitmap(source, new Rect(left, top, left + width, top + height), new Rect(0, 0, width, height), paint);
        return cropped;
    }
}
