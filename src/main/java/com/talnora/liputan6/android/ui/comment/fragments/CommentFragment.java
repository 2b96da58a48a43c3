/*
 * Runs the comment form for one article. setupViews wires the toolbar, the send button, input
 * filtering and a progress dialog whose dismissal finishes the activity. onInitViews creates the
 * controller, manager and tracker that onPostInit and the send path rely on, and onPostInit reads
 * the article from the arguments. Sending, by button or the keyboard's done action, tracks the
 * submit and posts the text. Success broadcasts the new comment and closes the screen; a token
 * error goes through login and retries on return; other errors are tracked while the form stays
 * open.
 */
package com.talnora.liputan6.android.ui.comment.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.trello.rxlifecycle.FragmentEvent;
import com.talnora.bola.android.R;
import com.talnora.liputan6.android.analytics.AppsFlyerManager;
import com.talnora.liputan6.android.controllers.CommentController;
import com.talnora.liputan6.android.converter.ModelConverterKt;
import com.talnora.liputan6.android.etc.AndroidUtils;
import com.talnora.liputan6.android.events.BusEvents;
import com.talnora.liputan6.android.extension.ApplicationExtensionsKt;
import com.talnora.liputan6.android.injection.component.InteractorComponent;
import com.talnora.liputan6.android.models.Article;
import com.talnora.liputan6.android.tracker.ArticleTracker;
import com.talnora.liputan6.android.tracker.AuthSource;
import com.talnora.liputan6.android.tracker.CommentTracker;
import com.talnora.liputan6.android.ui.common.BaseFragment;
import com.talnora.liputan6.android.v3.exception.TokenExpiredException;
import com.talnora.liputan6.android.v3.exception.TokenNotExistsException;
import com.talnora.liputan6.android.v3.interactor.manager.CommentManager;
import com.talnora.liputan6.android.v3.model.Comment;
import com.talnora.liputan6.android.v3.presenter.auth.activity.LoginActivity;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action0;
import rx.functions.Action1;

public class CommentFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.send_comment)
    Button sendCommentView;

    @BindView(R.id.comment_content)
    EditText commentContentView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Created in onInitViews; onPostInit loads the article into it from the arguments, and
     * submitComment uses its category name.
     */
    private CommentController commentController;

    /**
     * Taken once when the fragment object is constructed, then read again in onInitViews and
     * onPostInit.
     */
    private InteractorComponent interactorComponent = ApplicationExtensionsKt.getInteractorComponent();

    private CommentManager commentManager;

    /**
     * Created in setupViews and shown for each post; dismissing it finishes the activity unless
     * onDestroyView has removed the listener.
     */
    ProgressDialog progressDialog;

    CommentTracker commentTracker;

    Article article;

    /**
     * Copied from the article in onPostInit; postComment sends to this id.
     */
    private int articleId;

    @Override
    protected final int getLayoutId() {
        return R.layout.comment_fragment;
    }

    @Override
    protected final void setupViews() {
        super.setupViews();

        // The toolbar setup and the tinted send icon apply only when the layout has a toolbar; the
        // button's click listener is set either way.
        if (toolbar != null) {
            // Needed so the home arrow reaches onOptionsItemSelected.
            setHasOptionsMenu(true);

            toolbar.setNavigationIcon(AndroidUtils.getBackIcon(getContext()));
            toolbar.setTitle(R.string.comment);
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            Drawable drawable = DrawableCompat.wrap(
                    ContextCompat.getDrawable(
                            getContext(),
                            R.drawable.ic_action_send));
            DrawableCompat.setTint(drawable, ContextCompat.getColor(getContext(), R.color.toolbar_action_icon));
            sendCommentView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        sendCommentView.setOnClickListener(this);

        commentContentView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Other editor actions do nothing here; returning false leaves each action to
                // default handling as well.
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    CommentFragment.this.submitComment();
                }
                return false;
            }
        });

        commentContentView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Strip a leading space and line breaks; otherwise enable sending only for non-empty text
                if (s.length() > 0 && s.charAt(0) == ' ') {
                    // trim also drops trailing spaces, so " hi " becomes "hi"; setText runs this
                    // watcher again, and that pass sets the button state.
                    commentContentView.setText(s.toString().trim());
                } else if (s.length() > 0 && s.toString().contains("\n")) {
                    // Text typed as a, a line break, then b becomes ab, with the cursor put back
                    // at the end of the new text.
                    String newText = s.toString().replace("\n", "");
                    commentContentView.setText(newText);
                    commentContentView.setSelection(newText.length());
                } else if (sendCommentView.isEnabled() != (s.length() != 0)) {
                    sendCommentView.setEnabled(s.length() != 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.loading));
        // Any dismissal, including the one after a successful post, closes the whole screen.
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                CommentFragment.this.getActivity().finish();
            }
        });
    }

    @Override
    protected final void onPostInit() {
        super.onPostInit();

        commentController.readArticleFromBundle(getArguments());
        article = getArguments().getParcelable("com.talnora.liputan6.android.bundle_key_current_article");
        articleId = article.getId();

        // Tracking of the post-comment view is skipped when the component or its tracker is
        // missing.
        if (interactorComponent != null) {
            ArticleTracker articleTracker = interactorComponent.articleTracker();
            if (articleTracker != null) {
                articleTracker.trackPostComment(ModelConverterKt.modelArticleToEntity(article));
            }
        }
    }

    @Override
    protected final void onInitViews() {
        // Everything built here is used later by onPostInit, submitComment and postComment.
        commentController = new CommentController(getActivity());
        commentManager = getManagerFactory().getCommentManager();
        commentTracker = interactorComponent.commentTracker();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_comment:
                submitComment();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch(item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow simply closes the screen.
                CommentFragment.this.getActivity().finish();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // 9 is the request code postComment uses when it opens login for a token error. On
            // RESULT_OK the field's current text is posted again, without the submit tracking or
            // the empty check.
            case 9:
                if (resultCode == Activity.RESULT_OK) {
                    postComment(commentContentView.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Empty text is ignored; otherwise the submit is tracked, with the category name also sent to
     * AppsFlyer, before posting.
     */
    final void submitComment() {
        String text = commentContentView.getText().toString();
        if (TextUtils.isEmpty(text)) { return; }

        commentTracker.trackCommentSubmit(ModelConverterKt.modelArticleToEntity(article));
        AppsFlyerManager.track(commentController.getCategoryName());

        postComment(text);
    }

    private void postComment(String text) {
        // Completion dismisses the dialog and finishes the activity; an error only hides it.
        progressDialog.show();

        // bindUntilEvent ends the stream when the fragment is destroyed, so the callbacks below
        // stop running after that.
        commentManager.postComment(articleId, text)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        // For each emitted comment there is a toast, an EventBus event carrying
                        // the comment, and a success track.
                        Comment result = (Comment) o;

                        Toast.makeText(getContext(), R.string.comment_success, Toast.LENGTH_SHORT).show();

                        BusEvents.PostArticleComment event = new BusEvents.PostArticleComment();
                        event.setComment(result);
                        EventBus.getDefault().post(event);

                       commentTracker.trackCommentSuccess(ModelConverterKt.modelArticleToEntity(article));
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        Throwable throwable = (Throwable) o;

                        // hide, not dismiss, so the dismiss listener does not finish the activity
                        // and the typed text stays for a retry.
                        progressDialog.hide();

                        // Both token errors open login for a result with the comment auth source,
                        // and onActivityResult resumes the post on success; any other error is
                        // only tracked.
                        if (throwable instanceof TokenExpiredException || throwable instanceof TokenNotExistsException) {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            intent.putExtra("bkls", AuthSource.Comment.getValue());
                            startActivityForResult(intent, 9);
                        } else {
                           commentTracker.trackCommentFailed(ModelConverterKt.modelArticleToEntity(article));
                        }
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        // Runs when the post completes successfully and closes the comment screen;
                        // the dialog is dismissed first so its window does not outlive the screen.
                        progressDialog.dismiss();
                        getActivity().finish();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // The listener is removed first, so dismissing the dialog here while the view is torn down
        // does not also finish the activity.
        if (progressDialog != null) {
            progressDialog.setOnDismissListener(null);
            progressDialog.dismiss();
        }
        super.onDestroyView();
    }

}
