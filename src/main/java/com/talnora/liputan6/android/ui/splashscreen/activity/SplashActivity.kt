/*
 * Opens the dashboard as soon as it is created, then finishes itself so that going back from the
 * dashboard does not return here.
 */
package com.talnora.liputan6.android.ui.splashscreen.activity

import android.content.Intent
import android.os.Bundle
import com.talnora.liputan6.android.ui.article.activity.DashboardActivity
import com.talnora.liputan6.android.ui.common.BaseActivity

class SplashActivity : BaseActivity() {
  override fun onCreate(savedInstanceState : Bundle?) {
    super.onCreate(savedInstanceState)
    startActivity(Intent(this, DashboardActivity::class.java))
    finish()
  }
}
