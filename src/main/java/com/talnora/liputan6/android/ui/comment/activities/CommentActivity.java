/*
 * Hosts the comment screen. start packs the article into the launching intent. onCreate hands all
 * intent extras to a new comment fragment as its arguments, so the fragment reads the article
 * under the same key.
 */
package com.talnora.liputan6.android.ui.comment.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.talnora.bola.android.R;
import com.talnora.liputan6.android.models.Article;
import com.talnora.liputan6.android.ui.comment.fragments.CommentFragment;

public class CommentActivity extends AppCompatActivity {

    public static void start(Context context, Article article) {
        // A null context or article makes start a silent no-op.
        if (context == null || article == null) return;

        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("com.talnora.liputan6.android.bundle_key_current_article", article);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.comment_activity);

        CommentFragment commentFragment = new CommentFragment();
        // The whole extras bundle is passed on, so the article key reaches the fragment as is.
        commentFragment.setArguments(getIntent().getExtras());

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.comment_container_frame_layout, commentFragment)
                .commit();
    }

}
