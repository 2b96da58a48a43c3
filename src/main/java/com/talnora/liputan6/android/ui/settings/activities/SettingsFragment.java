/*
 * Builds the settings preference screen and wires each entry: version and device id summaries,
 * copying the device id, sharing a link on Twitter or Facebook through the Navigator, opening the
 * editorial page, and a notifications switch that can only be turned off after confirmation in a
 * SettingNotificationDialog. The dialog reports back through onConfirm and onDecline, and onResume
 * re-attaches this fragment as its listener when a dialog with the class-name tag is present.
 * Dependencies come from PublishingApp in onCreate, and the listeners set up in onViewCreated rely
 * on them. Every tenth click on the version entry copies the Firebase token to the clipboard.
 */
package com.talnora.liputan6.android.ui.settings.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.SwitchPreference;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;
import com.talnora.bola.android.R;
import com.talnora.liputan6.android.PublishingApp;
import com.talnora.liputan6.android.controllers.SettingsController;
import com.talnora.liputan6.android.etc.AndroidUtils;
import com.talnora.liputan6.android.etc.ShareUtils;
import com.talnora.liputan6.android.extension.ApplicationExtensionsKt;
import com.talnora.liputan6.android.tracker.SettingsTracker;
import com.talnora.liputan6.android.ui.common.BasePreferenceFragment;
import com.talnora.liputan6.android.ui.editorial.activity.EditorialActivity;
import com.talnora.liputan6.android.v3.factory.IViewFactory;
import com.talnora.liputan6.android.v3.factory.ManagerFactory;
import com.talnora.liputan6.android.v3.factory.view_factory.SettingNotificationDialog;
import com.talnora.liputan6.android.v3.navigator.Navigator;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.schedulers.Schedulers;

public class SettingsFragment extends BasePreferenceFragment implements SettingNotificationDialog.ClickListeners {

    public IViewFactory viewFactory;
    public SettingsController settingsController;
    SwitchPreference notificationPreference;
    SettingsTracker tracker;
    /**
     * Counts version taps modulo 10; it lives in the fragment instance, so a new instance starts
     * again at zero.
     */
    int clickCount = 0;
    private Navigator navigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences must be loaded here before onViewCreated looks them up by key.
        addPreferencesFromResource(R.xml.settings_screen);

        PublishingApp application = PublishingApp.getInstance();
        ManagerFactory managerFactory = application.getManagerFactory();
        this.viewFactory = managerFactory.getViewFactory();
        this.settingsController = managerFactory.getSettingsController();

        tracker = ApplicationExtensionsKt.getInteractorComponent().settingsTracker();

        navigator = application.getNavigatorFactory().newNavigator();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the summaries from AndroidUtils; the version entry also counts taps, wired further
        // down.
        findPreference("app_version_name").setSummary(AndroidUtils.getVersionName(getActivity()));
        Preference deviceId = findPreference("device_id");
        deviceId.setSummary(AndroidUtils.getDeviceUuid(getActivity()));
        deviceId.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                AndroidUtils.copyToClipboard(AndroidUtils.getDeviceUuid(getActivity()));
                Toast.makeText(getActivity(), R.string.copy_to_clipboard, Toast.LENGTH_SHORT).show();
                // Returning false lets the preference's default click handling run as well.
                return false;
            }
        });

        findPreference("share_twitter").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                String shareUrl = ShareUtils.buildShareUrl("com.talnora.bola.android", "bola", "Twitter");
                Log.v("SHARE","Share Link to Other");

                tracker.trackShareTwitter();
                // When the app is installed the link goes to it; otherwise the navigator's tweet
                // page fallback is used.
                if (SettingsController.isTwitterInstalled(getActivity())) {
                    navigator.shareOnTwitter(getActivity(), shareUrl);
                } else {
                    navigator.openTwitterTweet(getActivity(), shareUrl);
                }
                return false;
            }
        });

        findPreference("share_facebook").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override public boolean onPreferenceClick(Preference preference) {
                String shareUrl = ShareUtils.buildShareUrl("com.talnora.bola.android", "bola", ShareUtils.facebookLabel);
                tracker.trackShareFacebook();

                if (SettingsController.isFacebookInstalled(getActivity())) {
                    navigator.shareOnFacebook(getActivity(), shareUrl);
                } else {
                    navigator.openFacebookSharer(getActivity(), shareUrl);
                }
                return false;
            }
        });

        // Kept in a field so onConfirm and onDecline can change the switch later.
        notificationPreference = (SwitchPreference) findPreference("notifications");

        notificationPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // newValue is the state the user asked for; returning false rejects it and leaves
                // the switch as it was.
                final boolean isChecked = (boolean) newValue;
                SwitchPreference currentPreference;
                currentPreference = (SwitchPreference) preference;

                // A request for the current state changes nothing and is accepted.
                if (isChecked == notificationPreference.isChecked()) {
                    return true;
                }
                // API level 16 and below always accept the change
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                    if (currentPreference.isChecked() == isChecked) {
                        return true;
                    }
                    // Turning off still asks for confirmation, but the switch is already off by
                    // then, so onDecline switches it back on.
                    if (!isChecked) {
                        showNotificationDialog();
                    } else {
                        trackPushToggle(true);
                    }
                    return true;
                }
                // On newer versions turning off is rejected for now and the switch stays on; only
                // onConfirm turns it off, and declining leaves it unchanged.
                if (!isChecked && currentPreference.isChecked()) {
                    showNotificationDialog();
                    return false;
                } else if (isChecked) {
                    trackPushToggle(true);
                }
                return true;
            }
        });

            // Every tenth click copies the Firebase token to the clipboard
            findPreference("app_version_name").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override public boolean onPreferenceClick(Preference preference) {
                    Context context = getActivity();
                    if (context != null) {
                        // Taps count 1 to 9, then the tenth gives 10 % 10 = 0, which triggers the
                        // copy and restarts the count.
                        clickCount++;
                        clickCount = clickCount % 10;
                        if (clickCount == 0) {
                            // defer makes the token read happen at subscription, so it runs on the
                            // io scheduler rather than at this call.
                            Observable<String> token = Observable.defer(new Func0<Observable<String>>() {
                                @Override public Observable<String> call() {
                                    return Observable.just(FirebaseInstanceId.getInstance().getToken());
                                }
                            });

                            // Read off the main thread; the clip is set back on it.
                            token.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(tokenId -> {
                                        // Uses the activity captured when the tap happened.
                                        ClipboardManager clipboard = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE));
                                        // The token serves as both the clip's label and its text.
                                        clipboard.setPrimaryClip(ClipData.newPlainText(tokenId, tokenId));
                                    });
                        }
                    }
                    return false;
                }
            });

        Preference editorialPreference = findPreference("editorial");
        // The editorial entry may be absent from the screen, so it is wired only when found.
        if (editorialPreference != null) {
            editorialPreference.setOnPreferenceClickListener(
                    new Preference.OnPreferenceClickListener() {

                        @Override
                        public boolean onPreferenceClick(Preference preference) {
                            Intent intent = new Intent(getActivity(), EditorialActivity.class);
                            // Passes the editorial page address under the "url" extra.
                            intent.putExtra("url", getString(R.string.editorial_url));
                            startActivity(intent);
                            return true;
                        }
                    }
            );
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        tracker.trackSection();

        // A dialog found under the class-name tag, for example one restored after recreation, gets
        // this fragment as its listener again.
        SettingNotificationDialog dialog = (SettingNotificationDialog) getFragmentManager().
                findFragmentByTag(SettingNotificationDialog.class.getSimpleName());
        if (dialog != null) {
            dialog.setListeners(this);
        }
    }

    @Override
    public final void onConfirm() {
        trackPushToggle(false);
        // Setting the state from code does not go through the change listener, so the dialog is
        // not shown again.
        notificationPreference.setChecked(false);
    }

    @Override
    public final void onDecline() {
        // API level 16 and below already switched the preference off
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            // Restores the switch that was turned off when the change was accepted ahead of the
            // dialog.
            notificationPreference.setChecked(true);
        }
    }

    final void showNotificationDialog() {
        SettingNotificationDialog notificationDialog = viewFactory.createSettingNotificationDialog(this);
        // The class simple name is the tag that onResume searches for.
        notificationDialog.show(getFragmentManager(), SettingNotificationDialog.class.getSimpleName());
    }

    final void trackPushToggle(boolean enabled) {
        tracker.trackPushToggle(enabled);
    }
}
