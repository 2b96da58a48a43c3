// Stand-in for fresco-processors' BlurPostprocessor (not served by any registry): blurs the decoded image in Fresco's
// pipeline with a box blur (a horizontal then a vertical pass) of the given radius, 25 pixels by default.
package jp.wasabeef.fresco.processors;

import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.imagepipeline.request.BasePostprocessor;

public class BlurPostprocessor extends BasePostprocessor {
    private static final int DEFAULT_RADIUS = 25;

    private final int radius;

    public BlurPostprocessor(Context context) {
        this(context, DEFAULT_RADIUS);
    }

    public BlurPostprocessor(Context context, int radius) {
        this.radius = radius;
    }

    @Override
    public String getName() {
        return "BlurPostprocessor(" + radius + ")";
    }

    @Override
    public void process(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] blurred = new int[pixels.length];
        blur(pixels, blurred, width, height, 1, width);
        blur(blurred, pixels, height, width, width, 1);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /**
     * Averages each pixel with its neighbours within radius along one direction: `lines` lines of `length` pixels,
     * `step` apart within a line and `lineStep` apart between lines. Edges count only the pixels inside.
     */
    private void blur(int[] in, int[] out, int length, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            long a = 0, r = 0, g = 0, b = 0;
            int count = 0;
            for (int i = 0; i < Math.min(radius, length); i++) {
                int pixel = in[start + i * step];
                a += pixel >>> 24; r += (pixel >> 16) & 0xFF; g += (pixel >> 8) & 0xFF; b += pixel & 0xFF;
                count++;
            }
            for (int i = 0; i < length; i++) {
                if (i + radius < length) {
                    int pixel = in[start + (i + radius) * step];
                    a += pixel >>> 24; r += (pixel >> 16) & 0xFF; g += (pixel >> 8) & 0xFF; b += pixel & 0xFF;
                    count++;
                }
                if (i - radius - 1 >= 0) {
                    int pixel = in[start + (i - radius - 1) * step];
                    a -= pixel >>> 24; r -= (pixel >> 16) & 0xFF; g -= (pixel >> 8) & 0xFF; b -= pixel & 0xFF;
                    count--;
                }
                out[start + i * step] = (int) (a / count) << 24 | (int) (r / count) << 16 | (int) (g / count) << 8 | (int) (b / count);
            }
        }
    }
}
