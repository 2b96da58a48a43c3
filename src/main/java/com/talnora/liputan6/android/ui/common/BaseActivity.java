/*
 * Serves as a common activity base that publishes each lifecycle step into a BehaviorSubject, so
 * Rx streams can be cut off at a chosen event. It also shows an indefinite no-connection Snackbar
 * while the device is offline. The Snackbar state is set from NetworkUtils on every resume and
 * then kept current by connectivity events from EventBus, which the activity hears only between
 * onResume and onPause. ButterKnife binds contentView in onPostCreate, and the Snackbar is
 * anchored to that view.
 */
package com.talnora.liputan6.android.ui.common;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appsflyer.AppsFlyerLib;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.ActivityLifecycleProvider;
import com.trello.rxlifecycle.RxLifecycle;
import com.talnora.bola.android.R;
import com.talnora.liputan6.android.etc.AhoyUtil;
import com.talnora.liputan6.android.etc.NetworkUtils;
import com.talnora.liputan6.android.events.BusEvents;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class BaseActivity extends AppCompatActivity implements ActivityLifecycleProvider {

    /**
     * BehaviorSubject replays the latest event to new subscribers, so a stream bound mid-life
     * learns the current state at once.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    Snackbar snackbar;
    private AhoyUtil ahoyUtil;

    @BindView(android.R.id.content) View contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts AppsFlyer tracking for the application each time an activity of this type is
        // created.
        AppsFlyerLib.getInstance().startTracking(getApplication(), "YOUR_APPSFLYER_DEV_KEY");
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the subclass's onCreate has returned, so any layout it set is in place when
        // contentView is looked up.
        ButterKnife.bind(this);
    }

    @Override protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);

        // EventBus rejects a second registration of the same subscriber, so the check guards
        // against repeated registration across resumes.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Syncs the Snackbar with the current network state, because connectivity events sent
        // while paused were not received.
        updateConnectionSnackbar(NetworkUtils.isNetworkConnected(this));

        if (ahoyUtil == null) {
            ahoyUtil = new AhoyUtil(this);
        }
        ahoyUtil.refreshVisit();
    }

    @Override protected void onPause() {
        EventBus.getDefault().unregister(this);
        // Teardown events go out before the super call so bound streams stop while the activity is
        // still intact; setup events go out after the super call.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public final Observable<ActivityEvent> lifecycle() {
        return lifecycleSubject.asObservable();
    }

    @Override
    public final <T> Observable.Transformer<T, T> bindUntilEvent(ActivityEvent event) {
        return RxLifecycle.bindUntilActivityEvent(lifecycleSubject, event);
    }

    @Override
    public final <T> Observable.Transformer<T, T> bindToLifecycle() {
        // RxLifecycle ends the stream at the event opposite to the latest one seen: a subscription
        // made after RESUME ends on PAUSE, and one made after CREATE ends on DESTROY.
        return RxLifecycle.bindActivity(lifecycleSubject);
    }

    /**
     * Delivered on the main thread because it touches the Snackbar view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvents.OnNetworkConnectivityStateChanged event) {
        updateConnectionSnackbar(event.isConnected());
    }

    /**
     * When connected, dismisses and forgets any shown Snackbar. When disconnected, builds and
     * shows a new indefinite Snackbar on contentView with a dismiss action, and replaces the
     * field's reference with it.
     */
    private void updateConnectionSnackbar(boolean isConnected) {
        if (isConnected) {
            if (snackbar != null) {
                snackbar.dismiss();
                snackbar = null;
            }
        } else {
            snackbar = Snackbar.make(contentView, R.string.no_connection, Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(R.string.dismiss, new View.OnClickListener() {
                @Override public void onClick(View view) {
                    if (snackbar != null) {
                        snackbar.dismiss();
                    }
                }
            });
            snackbar.show();
        }
    }
}
