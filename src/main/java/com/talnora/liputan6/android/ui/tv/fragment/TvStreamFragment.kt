/*
 * Shows the TV streaming screen as a data-bound layout backed by TvStreamViewModel, with the
 * fragment's toolbar acting as the support action bar. The view model is built when the fragment
 * is constructed, from the interactor component's isVidioInstalled() result. onViewCreated sets up
 * the toolbar, gives the view model one handler for opening URLs and one for launching an app by
 * package name, and only then calls load. The toolbar's up arrow finishes the hosting activity.
 */
package com.talnora.liputan6.android.ui.tv.fragment

import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.talnora.bola.android.R
import com.talnora.liputan6.android.databinding.FragmentTvStreamBinding
import com.talnora.liputan6.android.etc.AndroidUtils
import com.talnora.liputan6.android.extension.getInteractorComponent
import com.talnora.liputan6.android.ui.widget.AppToolbar
import com.talnora.liputan6.android.viewmodel.TvStreamViewModel

class TvStreamFragment : Fragment() {

  /**
   * Built once per fragment instance and kept across view recreation, so each onCreateView binds
   * the same view model.
   */
  private val viewModel = TvStreamViewModel(getInteractorComponent().isVidioInstalled())

  override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?): View {
    val binding = FragmentTvStreamBinding.inflate(inflater)
    binding.viewModel = viewModel
    return binding.root
  }

  override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The !! throws if the inflated layout has no toolbar view.
    view.findViewById<AppToolbar>(R.id.toolbar)!!.apply {
      navigationIcon = AndroidUtils.getBackIcon(this@TvStreamFragment.context)
      setTitle(R.string.tv_streaming)
      val appCompatActivity = (activity as? AppCompatActivity)
      appCompatActivity?.setSupportActionBar(this)
      appCompatActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
      // Without this, onOptionsItemSelected would not receive the home item.
      this@TvStreamFragment.setHasOptionsMenu(true)
    }
    viewModel.setOnUrlClick { url ->
      AndroidUtils.openUri(context, Uri.parse(url))
    }
    viewModel.setOnPackageClick { packageName ->
      AndroidUtils.launchApp(context, packageName)
    }
    viewModel.load()
  }

  override fun onOptionsItemSelected(item : MenuItem?): Boolean = when (item?.itemId) {
    // The up arrow closes the whole hosting activity rather than popping the fragment.
    android.R.id.home -> { requireActivity().finish(); true }
    else -> super.onOptionsItemSelected(item)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

}
