/*
 * Opens a full-screen photo viewer and keeps it immersive. Each static starter records a tracking
 * event and launches the activity with either image URL and description lists or an article, plus
 * a start position. onCreate passes those extras unchanged to a PhotoViewContainerFragment. Each
 * user touch reschedules hideRunnable through hideHandler, so full-screen mode returns two seconds
 * after the last interaction.
 */
package com.talnora.liputan6.android.ui.photo_view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import butterknife.ButterKnife;

import com.talnora.bola.android.R;
import com.talnora.liputan6.android.converter.ModelConverterKt;
import com.talnora.liputan6.android.etc.AndroidUtils;
import com.talnora.liputan6.android.extension.ApplicationExtensionsKt;
import com.talnora.liputan6.android.models.Article;
import com.talnora.liputan6.android.ui.common.BaseActivity;
import com.talnora.liputan6.android.ui.photo_view.fragments.PhotoViewContainerFragment;

import java.util.List;

public class PhotoViewContainerActivity extends BaseActivity {

    private Handler hideHandler;
    /**
     * True while hideRunnable is queued on hideHandler. hideRunnable resets it once it has run, so
     * the next touch has nothing to remove.
     */
    boolean interactionPending = false;
    private int hideDelayMillis = 2000; // milliseconds
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            AndroidUtils.setFullscreen(PhotoViewContainerActivity.this);
            PhotoViewContainerActivity.this.interactionPending = false;
        }
    };

    /**
     * Both lists are turned into arrays with toArray, so neither may be null. The viewer reads the
     * URLs and descriptions as string arrays under the same keys.
     */
    public static void startWithImageUrls(Context context, int imagePosition, List<String> imageUrls, List<String> imageDescriptions) {
        ApplicationExtensionsKt.getInteractorComponent().smartTopicTracker().trackZoomClick();
        Intent intent = new Intent(context, PhotoViewContainerActivity.class);
        intent.putExtra("com.talnora.liputan6.android.bundle_key_image_position", imagePosition);
        intent.putExtra("com.talnora.liputan6.android.bundle_key_image_urls", imageUrls.toArray(new String[imageUrls.size()]));
        intent.putExtra("com.talnora.liputan6.android.bundle_key_image_description", imageDescriptions.toArray(new String[imageDescriptions.size()]));
        context.startActivity(intent);
    }

    /**
     * Article is stored as an extra, and no URL arrays are put in. With an article present, the
     * pager sizes itself from the article's content images instead.
     */
    public static void startWithArticle(Context context, Article article, int imagePosition) {
        ApplicationExtensionsKt.getInteractorComponent().articleTracker().trackPictureClick(ModelConverterKt.modelArticleToEntity(article));
        Intent intent = new Intent(context, PhotoViewContainerActivity.class);
        intent.putExtra("com.talnora.liputan6.android.bundle_key_article", article);
        intent.putExtra("com.talnora.liputan6.android.bundle_key_image_position", imagePosition);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_view_container_activity);

        ButterKnife.bind(this);

        // onUserInteraction and onDestroy both use this handler, so it has to exist before the
        // first touch can arrive.
        hideHandler = new Handler();

        Bundle arguments = getIntent().getExtras();
        PhotoViewContainerFragment fragment = new PhotoViewContainerFragment();
        // The fragment gets the very bundle this activity was started with, so both starters' keys
        // reach its controller.
        fragment.setArguments(arguments);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.photo_view_container_frame_layout, fragment)
                .commit();
    }

    @Override protected void onResume() {
        super.onResume();

        AndroidUtils.setFullscreen(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();

        // Drops a still-queued hideRunnable so it cannot call setFullscreen after the activity is
        // destroyed.
        hideHandler.removeCallbacks(hideRunnable);
    }

    @Override public void onUserInteraction() {
        super.onUserInteraction();

        // Example: touches at 0 ms and 1500 ms leave one queued hide, due at 3500 ms, because the
        // second touch removes the first before reposting.
        if (interactionPending)
            hideHandler.removeCallbacks(hideRunnable);

        hideHandler.postDelayed(hideRunnable, hideDelayMillis);
        interactionPending = true;

    }


}
