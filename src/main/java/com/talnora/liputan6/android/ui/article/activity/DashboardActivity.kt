/*
 * Hosts the home screen: a left menu drawer, a right explore drawer and a pager of live and top
 * stories tabs, all driven by a HomeViewModel. onCreate builds the toolbar, the drawer toggle, the
 * drawer fragments and the pager. It then binds each view-model stream to a view or a screen
 * launch, and feeds pager swipes and tab clicks back into the view model's selectionTab so tab and
 * page stay in step. EventBus subscribers handle menu clicks, closing the explore drawer and
 * connectivity changes between registration in onCreate and unregistration in onDestroy. A launch
 * counter in shared preferences decides when the rate prompt appears, and the dialog callbacks
 * below either switch it off or finish the activity.
 */
package com.talnora.liputan6.android.ui.article.activity

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v7.app.ActionBarDrawerToggle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.GoogleApiClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jakewharton.rxbinding.support.v4.view.RxViewPager
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.trello.rxlifecycle.components.support.RxAppCompatActivity
import com.talnora.bola.android.R
import com.talnora.liputan6.android.events.BusEvents
import com.talnora.liputan6.android.etc.AndroidUtils
import com.talnora.liputan6.android.extension.bindToActivity
import com.talnora.liputan6.android.extension.interactorComponent
import com.talnora.liputan6.android.extension.managerFactory
import com.talnora.liputan6.android.extension.publishingApp
import com.talnora.liputan6.android.extension.showToast
import com.talnora.liputan6.android.extension.sync
import com.talnora.liputan6.android.tracker.AuthSource
import com.talnora.liputan6.android.ui.article.fragment.TopStoriesTabFragment
import com.talnora.liputan6.android.ui.article_section.fragments.MenuNavigationFragment
import com.talnora.liputan6.android.ui.explore.fragment.ExploreFragment
import com.talnora.liputan6.android.ui.history.activity.HistoryActivity
import com.talnora.liputan6.android.ui.live.fragment.LiveFragment
import com.talnora.liputan6.android.ui.profile.activity.EditProfileActivity
import com.talnora.liputan6.android.ui.settings.activities.SettingsActivity
import com.talnora.liputan6.android.v3.factory.IViewFactory
import com.talnora.liputan6.android.v3.factory.view_factory.RateDialog
import com.talnora.liputan6.android.v3.factory.view_factory.VersionUpdateDialog
import com.talnora.liputan6.android.v3.navigator.Navigator
import com.talnora.liputan6.android.v3.presenter.auth.activity.LoginActivity
import com.talnora.liputan6.android.viewmodel.HomeViewModel

import kotlinx.android.synthetic.main.activity_dashboard.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.functions.Action1
import rx.functions.Func1

/**
 * Implements both dialog click listeners so the rate and version-update dialogs can call back
 * here; restored dialogs are given this instance again in onCreate and onPostCreate.
 */
class DashboardActivity : RxAppCompatActivity(), RateDialog.ClickListener, VersionUpdateDialog.ClickListener {
  private lateinit var actionBarDrawerToggle: ActionBarDrawerToggle
  private var noConnectionSnackbar: Snackbar? = null
  /**
   * Created on first access, so the same instance is placed in the drawer by the transaction and
   * reached later by the drawer callbacks and channel selection.
   */
  private val menuNavigationFragmentLazy = lazy { MenuNavigationFragment() }
  private val exploreFragmentLazy = lazy { ExploreFragment() }

  private val menuTracker = interactorComponent.menuTracker()
  private val googleClientId by lazy { getString(R.string.default_web_client_id) }
  private var googleApiClient: GoogleApiClient? = null
  private var preferences: SharedPreferences = publishingApp.managerFactory.sharedPreferences
  private var navigator: Navigator = publishingApp.navigatorFactory.newNavigator()
  private val viewFactory: IViewFactory = publishingApp.managerFactory.viewFactory
  /**
   * The rate prompt shows when the launch counter is a multiple of this; with 5, launches whose
   * counter reaches 5, 10, 15 and so on show it.
   */
  private val rateInterval = 5
  private val viewPagerAdapterLazy = lazy {
    HomeViewPagerAdapter(supportFragmentManager)
  }

  // -1 means the rate prompt is switched off
  private val appOpenedCounter: Int
    get() = preferences.getInt("app_opened_counter", 0)

  /**
   * Serves two pages while the live tab is visible (0 = live, 1 = top stories) and one page (0 =
   * top stories) while it is hidden.
   */
  class HomeViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    private val liveFragment = LiveFragment()
    var topStoriesFragment = TopStoriesTabFragment()
    var isLiveTabVisible = true

    // After a restore the pager shows the instance the FragmentManager kept, so the field follows it.
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
      val fragment = super.instantiateItem(container, position)
      if (fragment is TopStoriesTabFragment) topStoriesFragment = fragment
      return fragment
    }

    override fun getItem(position: Int): Fragment {
      // With the live tab hidden, every position maps to top stories, which is the only page.
      return if (isLiveTabVisible && position == 0) liveFragment else topStoriesFragment
    }

    override fun getCount(): Int {
      return if (isLiveTabVisible) 2 else 1
    }

    override fun getItemPosition(`object`: Any): Int {
      // Returning POSITION_NONE makes notifyDataSetChanged rebuild every page, so top stories can
      // move between positions 1 and 0 when the live tab is toggled.
      return POSITION_NONE
    }
  }

  private val menuNavigationFragment: MenuNavigationFragment
    get() = menuNavigationFragmentLazy.value

  private val exploreFragment: ExploreFragment
    get() = exploreFragmentLazy.value

  private val viewPagerAdapter: HomeViewPagerAdapter
    get() = viewPagerAdapterLazy.value

  /**
   * Built as a field initializer, so it exists before onCreate subscribes to its streams and calls
   * onLoad.
   */
  private val homeViewModel: HomeViewModel = HomeViewModel(
      managerFactory.categoryManager,
      interactorComponent.retryRegisterPushNotification(),
      interactorComponent.updateAds(),
      interactorComponent.appsFlyerTracker(),
      interactorComponent.menuTracker(),
      interactorComponent.articleTracker(),
      interactorComponent.liveStreamingTracker(),
      interactorComponent.loginTracker(),
      interactorComponent.getVersionUpdateInfo(),
      EventBus.getDefault(),
      AndroidSchedulers.mainThread()
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_dashboard)

    toolbar.title = ""
    setSupportActionBar(toolbar)

    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    // Opening is tracked per drawer id, while closing either drawer notifies the menu fragment;
    // the keyboard is hidden only when the explore drawer closes, since that drawer is the one
    // that can hold text input.
    actionBarDrawerToggle = object : ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {
      override fun onDrawerOpened(drawerView: View) {
        super.onDrawerOpened(drawerView)
        when (drawerView.id) {
          R.id.explore_right_drawer -> {
            exploreFragment.trackExploreOpened()
            menuTracker.trackExplore()
          }
          R.id.menu_left_drawer -> menuTracker.trackMenuOpen()
        }
      }

      override fun onDrawerClosed(drawerView: View) {
        super.onDrawerClosed(drawerView)
        menuNavigationFragment.onDrawerClosed()
        if (drawerView.id == R.id.explore_right_drawer)
          AndroidUtils.hideKeyboard(this@DashboardActivity)
      }
    }
    drawerLayout.addDrawerListener(actionBarDrawerToggle)
    actionBarDrawerToggle.syncState()

    // replace runs on every onCreate, including after recreation, so the drawer containers always
    // show the instances held by this activity rather than ones the FragmentManager restored.
    if (supportFragmentManager != null) {
      supportFragmentManager.beginTransaction().replace(R.id.menu_left_drawer, menuNavigationFragment).commit()
      supportFragmentManager.beginTransaction().replace(R.id.explore_right_drawer, exploreFragment).commit()
    }

    viewPager.adapter = viewPagerAdapter

    // liveVisible drives three things: the no-connection view follows it, the connection container
    // shows the inverse, and the adapter's page count changes.
    bindToActivity(homeViewModel.liveVisible, RxView.visibility(noConnectionView))
    bindToActivity(homeViewModel.liveVisible.map(Func1 { isVisible -> !isVisible }), RxView.visibility(connectionContainer))
    bindToActivity(homeViewModel.liveVisible, Action1<Boolean> { isVisible ->
      if (isVisible != viewPagerAdapter.isLiveTabVisible) {
        viewPagerAdapter.isLiveTabVisible = isVisible
        viewPagerAdapter.notifyDataSetChanged()
      }
    })

    bindToActivity(homeViewModel.loginRequested, Action1<AuthSource> { source ->
      startLogin(source)
    })

    bindToActivity(homeViewModel.profileClicked, Action1<Any> {
      startEditProfile()
    })

    bindToActivity(homeViewModel.historyClicked, Action1<Any> {
      startHistory()
    })

    bindToActivity(homeViewModel.settingsClicked, Action1<Any> {
      startSettings()
    })

    bindToActivity(homeViewModel.networkSelected, Action1<String> {
      openUrl(it)
    })

    bindToActivity(homeViewModel.channelSelected, Action1<Long> {
      // Uses the field that instantiateItem keeps pointed at the fragment the pager is really
      // showing.
      viewPagerAdapter.topStoriesFragment.selectChannel(it)
      // The explore drawer shows the trending tags of the selected channel.
      exploreFragment.showTrendingTagsFor(it)
    })

    bindToActivity(homeViewModel.loggedOut, Action1<Any> {
      logoutGoogle()
    })

    bindToActivity(homeViewModel.messageResId, Action1<Int> {
      showToast(it)
    })

    // Each refresh request syncs remote config and invalidates breaking news once it completes;
    // errors become an empty stream so one failed sync does not end the outer refresh
    // subscription, and the subscriber does nothing because the work happens in doOnCompleted.
    bindToActivity(homeViewModel.refreshRequested.flatMap {
      FirebaseRemoteConfig.getInstance().sync()
          .doOnCompleted(Action0 {
            viewPagerAdapter.topStoriesFragment.invalidateBreakingNews()
          })
          .onErrorResumeNext(Observable.empty())
    }, Action1<Any?> { })

    bindToActivity(homeViewModel.channelName, RxTextView.text(channelNameText))

    bindToActivity(homeViewModel.channelImage, Action1<String> {
      channelImageView.setImageURI(it)
    })

    // TOP_STORIES moves the pager to page 1 and any other tab to page 0, and the two tab views
    // mirror the choice through isSelected.
    bindToActivity(homeViewModel.selectionTab, Action1<HomeViewModel.SelectionTab> { tab ->
      if (tab == HomeViewModel.SelectionTab.TOP_STORIES) {
        viewPager.currentItem = 1
        topStoriesTab.isSelected = true
        liveTab.isSelected = false
      } else {
        viewPager.currentItem = 0
        topStoriesTab.isSelected = false
        liveTab.isSelected = true
      }
    })

    // The soft warning and the forced update use the same dialog and differ only in
    // setForceUpdate; both are shown under the class's simple name so onCreate can find them again
    // after recreation.
    bindToActivity(homeViewModel.warningMessage, Action1<String> { warningMessage ->
      val dialog = viewFactory.createVersionUpdateDialog(this)
      dialog.setMessage(warningMessage)
      dialog.setForceUpdate(false)
      dialog.show(fragmentManager, VersionUpdateDialog::class.java.simpleName)
    })

    bindToActivity(homeViewModel.forceUpdateMessage, Action1<String> { warningMessage ->
      val dialog = viewFactory.createVersionUpdateDialog(this)
      dialog.setMessage(warningMessage)
      dialog.setForceUpdate(true)
      dialog.show(fragmentManager, VersionUpdateDialog::class.java.simpleName)
    })

    // Swipes feed back into selectionTab; page 0 counts as LIVE only while the live tab exists,
    // otherwise page 0 is top stories.
    bindToActivity(RxViewPager.pageSelections(viewPager), Action1<Int> { page ->
      if (page == 0 && viewPagerAdapter.isLiveTabVisible) {
        homeViewModel.selectionTab.onNext(HomeViewModel.SelectionTab.LIVE)
      } else {
        homeViewModel.selectionTab.onNext(HomeViewModel.SelectionTab.TOP_STORIES)
      }
    })

    // Tab clicks become fixed enum values pushed into the same selectionTab subject that the
    // binding above reads.
    bindToActivity(RxView.clicks(liveTab).map { Unit }.map { HomeViewModel.SelectionTab.LIVE }, homeViewModel.selectionTab)
    bindToActivity(RxView.clicks(topStoriesTab).map { Unit }.map { HomeViewModel.SelectionTab.TOP_STORIES }, homeViewModel.selectionTab)

    // A version-update dialog restored by the FragmentManager gets this activity set as its
    // listener again.
    fragmentManager.findFragmentByTag(VersionUpdateDialog::class.java.simpleName)?.let {
      (it as VersionUpdateDialog).setListener(this)
    }

    EventBus.getDefault().register(this)

    homeViewModel.onLoad()
  }

  /**
   * Counter trace: if it reads 4 on a fresh launch, it is written as 5, the getter then returns 5,
   * and 5 % 5 == 0 shows the prompt. After a configuration change the counter is not incremented,
   * so the same value passes the check again and the dialog already restored under its tag only
   * has its listener reattached.
   */
  override fun onPostCreate(savedInstanceState: Bundle?) {
    super.onPostCreate(savedInstanceState)
    if (appOpenedCounter != -1) {
      if (savedInstanceState == null) {
        preferences.edit().putInt("app_opened_counter", appOpenedCounter + 1).apply()
      }

      if (appOpenedCounter % rateInterval == 0) {
        val dialog = (fragmentManager.findFragmentByTag(RateDialog::class.java.simpleName) as? RateDialog)
        if (dialog == null) {
          viewFactory.createRateDialog(this)
              .show(fragmentManager, RateDialog::class.java.simpleName)
        } else {
          dialog.setListener(this)
        }
      }
    }
  }

  override fun onDestroy() {
    EventBus.getDefault().unregister(this)
    // Removes the listener added in onCreate; EventBus is unregistered first, so no bus event
    // reaches this activity during teardown.
    drawerLayout.removeDrawerListener(actionBarDrawerToggle)
    super.onDestroy()
  }

  override fun onResume() {
    super.onResume()
    // Runs on every return to the foreground, including the first resume right after onLoad in
    // onCreate.
    homeViewModel.refresh()
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    super.onCreateOptionsMenu(menu)
    menuInflater.inflate(R.menu.article_section_menu, menu)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem?): Boolean {
    return when {
      actionBarDrawerToggle == null -> false
      // The explore menu item opens the right drawer; any other item goes to the drawer toggle
      // first and falls back to the default handling only if the toggle does not consume it.
      R.id.menu_item_explore == item?.itemId -> {
        drawerLayout.openDrawer(Gravity.RIGHT)
        true
      }
      else -> actionBarDrawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
    }
  }

  override fun onBackPressed() {
    when {
      // Back closes any open drawer before it is allowed to leave the activity.
      drawerLayout.isDrawerOpen(Gravity.LEFT) || drawerLayout.isDrawerOpen(Gravity.RIGHT) -> drawerLayout.closeDrawers()
      else -> super.onBackPressed()
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(menuClicked: BusEvents.OnMenuClicked) {
    // The drawers close before the view model acts on the selection, so any screen it opens is not
    // covered by a drawer.
    drawerLayout.closeDrawers()
    homeViewModel.onMenuSelected(menuClicked.menu)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(event: BusEvents.OnCloseExploreDrawerClicked) {
    drawerLayout.closeDrawer(Gravity.RIGHT)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(event: BusEvents.OnNetworkConnectivityStateChanged) {
    // On reconnect the snackbar is dismissed and dropped; on disconnect an indefinite snackbar is
    // shown, and its action button lets the user dismiss it by hand.
    if (event.isConnected) {
      noConnectionSnackbar?.dismiss()
      noConnectionSnackbar = null
    } else {
      noConnectionSnackbar = Snackbar.make(findViewById<View>(android.R.id.content), R.string.no_connection, Snackbar.LENGTH_INDEFINITE)
      noConnectionSnackbar?.setAction(R.string.dismiss, View.OnClickListener {
        noConnectionSnackbar?.dismiss()
      })
      noConnectionSnackbar?.show()
    }
  }

  /**
   * Writes -1 with commit, which saves synchronously, before leaving to rate the app, so the
   * prompt is not shown on later launches.
   */
  override fun onRateNowClicked() {
    // Stop showing the rate prompt
    preferences.edit().putInt("app_opened_counter", -1).commit()
    Navigator.rateApp(this)
  }

  override fun onNoThanksClicked() {
    // Stop showing the rate prompt
    preferences.edit().putInt("app_opened_counter", -1).commit()
  }

  /**
   * Both update actions end the dashboard: update goes through Navigator.rateApp first, while
   * close only finishes.
   */
  override fun onUpdateClicked() {
    Navigator.rateApp(this)
    finish()
  }

  override fun onCloseClicked() {
    finish()
  }

  private fun startLogin(source: AuthSource) {
    // Only the TV source gets the "tv_streaming" value for "bkaal"; every other source puts null
    // there, while "bkls" always carries source.value.
    val loginSource = when (source) {
      AuthSource.TV -> "tv_streaming"
      else -> null
    }
    val intent = Intent(this, LoginActivity::class.java)
    intent.putExtra("bkaal", loginSource)
    intent.putExtra("bkls", source.value)
    // SINGLE_TOP reuses the target screen when it is already on top instead of stacking a second
    // copy; the profile, history and settings launches below do the same.
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    startActivity(intent)
  }

  private fun openUrl(url: String) {
    // Opens the URL with whatever app handles ACTION_VIEW for it.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
  }

  private fun startEditProfile() {
    val intent = Intent(this, EditProfileActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    startActivity(intent)
  }

  private fun startHistory() {
    val intent = Intent(this, HistoryActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    startActivity(intent)
  }

  private fun startSettings() {
    val intent = Intent(this, SettingsActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    startActivity(intent)
  }

  private fun logoutGoogle() {
    // The sign-in options request an ID token for the web client id and the email, and the API
    // client is built on the first call and cached in googleApiClient, with its connection managed
    // by this activity through enableAutoManage.
    val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(googleClientId).requestEmail().build()
    val client = googleApiClient ?: GoogleApiClient.Builder(this)
        .enableAutoManage(this, null)
        .addApi(Auth.GOOGLE_SIGN_IN_API, options)
        .build().also { googleApiClient = it }
    // A connected client signs out right away; otherwise sign-out waits for the connection
    // callback, which is registered before connect is called.
    if (client.isConnected) {
      Auth.GoogleSignInApi.signOut(client)
    } else {
      // Sign out once the client has connected
      client.registerConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
        override fun onConnected(bundle: Bundle?) {
          Auth.GoogleSignInApi.signOut(client)
        }

        override fun onConnectionSuspended(cause: Int) {}
      })
      client.connect()
    }
  }

  companion object
}
