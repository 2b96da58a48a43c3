/*
 * Gives RxFragment subclasses a fixed setup path. onCreateView inflates the subclass's layout and
 * binds its views with ButterKnife. onViewCreated then runs the hooks onInitViews, setupViews,
 * onInitData and onPostInit in that order, and onDestroyView calls releaseResources before
 * unbinding. Each resume can check login and always refreshes the Ahoy visit. Manager and
 * navigator factories come from the PublishingApp application object, taken in onCreate or lazily
 * when asked for earlier.
 */
package com.talnora.liputan6.android.ui.common;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.components.support.RxFragment;
import com.talnora.liputan6.android.PublishingApp;
import com.talnora.liputan6.android.etc.AhoyUtil;
import com.talnora.liputan6.android.etc.AuthUtil;
import com.talnora.liputan6.android.v3.factory.ManagerFactory;
import com.talnora.liputan6.android.v3.factory.NavigatorFactory;

import rx.subjects.BehaviorSubject;

public abstract class BaseFragment extends RxFragment {

    protected final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    private NavigatorFactory navigatorFactory;
    private ManagerFactory managerFactory;
    private Unbinder unbinder;
    private AhoyUtil ahoyUtil;

    private String cachedAhoyId = null;
    /**
     * Layout resource inflated in onCreateView; every concrete subclass must supply it.
     */
    protected abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Casts the host's application to PublishingApp; any other Application class would throw
        // ClassCastException here.
        managerFactory = ((PublishingApp) getActivity().getApplication()).getManagerFactory();
        navigatorFactory = ((PublishingApp) getActivity().getApplication()).getNavigatorFactory();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        onInitData();
        onPostInit();
    }

    @Override public void onResume() {
        super.onResume();

        // Subclasses opt in by overriding shouldRequireLogin. A missing user or a logged-out state
        // then calls onLoginRequired, which does nothing unless overridden.
        if (shouldRequireLogin()) {
            if (AuthUtil.getUser() == null || !AuthUtil.isLoggedIn()) {
                onLoginRequired();
            }
        }

        getAhoyUtil().refreshVisit();
    }

    @Override public void onDestroyView() {
        // Runs before unbind so subclass cleanup can still reach bound views. Unbind then nulls
        // those views, and it would throw if called twice on one binding.
        releaseResources();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    protected void onInitViews() {}

    /**
     * Runs right after onInitViews, for wiring listeners and adapters on the bound views.
     */
    protected void setupViews() {}

    protected void onInitData() {}

    protected void onPostInit() {}

    protected void releaseResources() { }

    protected void initView() {
        onInitViews();
        setupViews();
    }

    protected final ActionBar getSupportActionBar() {
        // Assumes the host activity is an AppCompatActivity; with any other host the cast fails.
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    protected boolean shouldRequireLogin() {
        return false;
    }

    protected void onLoginRequired() {

    }

    /**
     * Returns the cached id, making a new one with AhoyUtil.generateUuid on the first call or when
     * forceNew is true. For example, two calls with false return the same id, and a call with true
     * replaces it for all later calls.
     */
    public final String getAhoyId(boolean forceNew) {
        if (cachedAhoyId == null || forceNew) {
            getAhoyUtil();
            cachedAhoyId = AhoyUtil.generateUuid();
        }

        return cachedAhoyId;
    }

    public final ManagerFactory getManagerFactory() {
        // Fallback for calls made before onCreate has filled the field.
        if (managerFactory == null) {
            managerFactory = PublishingApp.getInstance().getManagerFactory();
        }
        return managerFactory;
    }

    public final NavigatorFactory getNavigatorFactory() {
        if (navigatorFactory == null) {
            navigatorFactory = PublishingApp.getInstance().getNavigatorFactory();
        }
        return navigatorFactory;
    }

    /**
     * Created lazily with the host activity as context, then reused for the fragment's life.
     */
    private AhoyUtil getAhoyUtil() {
        if (ahoyUtil == null) {
            ahoyUtil = new AhoyUtil(getActivity());
        }
        return ahoyUtil;
    }
}
