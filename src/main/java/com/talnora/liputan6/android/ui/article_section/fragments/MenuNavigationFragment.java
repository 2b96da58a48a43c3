/*
 * Builds the drawer's menu list from the categories a view model loads. The list is rebuilt when
 * categories arrive, when a logout menu item is clicked, when a drawer refresh event is posted, or
 * when the fragment resumes for a logged-in user. The fragment registers with the default EventBus
 * in initView and unregisters in releaseResources, so those two calls must stay paired. Each
 * rebuild replaces all adapter items from viewModel.getCategories() rather than patching single
 * rows.
 */
package com.talnora.liputan6.android.ui.article_section.fragments;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.talnora.bola.android.R;
import com.talnora.liputan6.android.etc.AuthUtil;
import com.talnora.liputan6.android.events.BusEvents;
import com.talnora.liputan6.android.extension.ApplicationExtensionsKt;
import com.talnora.liputan6.android.injection.component.InteractorComponent;
import com.talnora.liputan6.android.ui.common.BaseFragment;
import com.talnora.liputan6.android.ui.drawermenu.adapter.DrawerBuilderKt;
import com.talnora.liputan6.android.ui.drawermenu.adapter.DrawerMenu;
import com.talnora.liputan6.android.ui.drawermenu.adapter.DrawerMenuAdapter;
import com.talnora.liputan6.android.viewmodel.MenuNavigationViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;

public class MenuNavigationFragment extends BaseFragment {

    @BindView(R.id.menu_list_recycler_view)
    RecyclerView menuListRecyclerView;

    private DrawerMenuAdapter drawerAdapter;
    private MenuNavigationViewModel viewModel;

    @Override
    protected final int getLayoutId() {
        return R.layout.menu_navigation_fragment;
    }

    @Override
    protected final void initView() {
        super.initView();
        EventBus.getDefault().register(this);

        InteractorComponent interactorComponent = ApplicationExtensionsKt.getInteractorComponent();
        viewModel = new MenuNavigationViewModel(interactorComponent.categoryInteractor(),
            AndroidSchedulers.mainThread());

        // Each emission from the categories subject only triggers a rebuild. An error is printed
        // and ends the subscription, so later category updates no longer refresh the menu.
        viewModel.getCategoriesSubject()
            .subscribe(aVoid -> refreshMenu(), Throwable::printStackTrace);
    }

    @Override
    protected final void onInitData() {
        // The first item list uses whatever categories the view model holds at this point.
        // viewModel.load() runs last, so its results reach the list through the subscription made
        // in initView.
        drawerAdapter = new DrawerMenuAdapter();
        drawerAdapter.setItems(DrawerBuilderKt.createDrawerMenus(getContext(), viewModel.getCategories()));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        menuListRecyclerView.setLayoutManager(layoutManager);
        menuListRecyclerView.setAdapter(drawerAdapter);

        viewModel.load();
    }

    @Override
    protected final void releaseResources() {
        EventBus.getDefault().unregister(this);
    }

    public final void onDrawerClosed() {
        // The bound view field is null once bindings are cleared, so a drawer-close call that
        // comes late is ignored.
        if (menuListRecyclerView != null) {
            menuListRecyclerView.scrollToPosition(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvents.OnMenuClicked event) {
        if (event.getMenu().getType() == DrawerMenu.TYPE.LOGOUT) {
            refreshMenu();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvents.OnMenuDrawerRefresh event) {
        refreshMenu();
    }

    @Override
    public void onResume() {
        super.onResume();

        // drawerAdapter stays null until onInitData has run, and refreshMenu dereferences it, so
        // this guard keeps an early resume from failing.
        if (drawerAdapter != null && AuthUtil.isLoggedIn()) {
            refreshMenu();
        }
    }

    final void refreshMenu() {
        drawerAdapter.setItems(DrawerBuilderKt.createDrawerMenus(getContext(), viewModel.getCategories()));
        drawerAdapter.notifyDataSetChanged();
    }
}
