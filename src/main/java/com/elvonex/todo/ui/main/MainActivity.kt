/*
 * Top-level screen that hosts a navigation graph above a bottom navigation bar and draws a
 * user-chosen background image behind it. onCreate loads the layout, gets LinkViewModel, reads the
 * launch extra and wires the bar to the NavHostFragment's controller. Each onResume pushes the
 * stored background URI from AppSettings into the view model and applies the stored overlay alpha.
 * It then re-subscribes to the view model's URI so that Glide loads the image into ivBg. Child
 * screens call the public methods to toggle the bar, change the overlay alpha or clear the image.
 */
package com.elvonex.todo.ui.main

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.ui.layout.DateUtil
import app.ui.layout.setMargins
import app.ui.StatusBarActivity
import app.link.LinkViewModel
import app.settings.AppSettings
import app.ui.layout.getStatusBarHeight
import app.ui.util.ToastUtil
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.elvonex.todo.debug.R

/**
 * 主页面
 */
class MainActivity : StatusBarActivity() {
    private lateinit var viewModel: LinkViewModel
    /**
     * True only when the launching intent carried boolean extra "a" set to true, and false when
     * the extra is absent.
     */
    var fromIntent = false
    var enabled = true

    fun attachFragment(fragment: Fragment) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)

        viewModel = ViewModelProvider(this).get(LinkViewModel::class.java)
        readIntentExtras()
        setupNavigation()
    }




    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    private fun readIntentExtras() {
        intent?.let {
            fromIntent = it.getBooleanExtra("a", false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (AppSettings.INSTANCE.globalBg.isNotEmpty()) {
            viewModel.saveUri(AppSettings.INSTANCE.globalBg)
        }
        val ivAlpha = findViewById<ImageView>(R.id.ivAlpha)
        ivAlpha.background.alpha = AppSettings.INSTANCE.globalBgAlpha
        observeBackground()
    }

    private fun setupNavigation() {
        // The bar's bottom margin is set to the status bar height.
        findViewById<BottomNavigationView>(R.id.bnvBottom).setMargins(
            0, 0, 0, getStatusBarHeight()
        )
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentHome) as NavHostFragment
        val navController: NavController = navHostFragment.navController
        findViewById<BottomNavigationView>(R.id.bnvBottom).setupWithNavController(navController)
    }

    private fun observeBackground() {
        AppSettings.INSTANCE.setCurrentStamp(DateUtil.currentStamp())
        // Removing earlier observers first stops repeated onResume calls from stacking duplicate
        // observers that would each reload the image.
        viewModel.uriData.removeObservers(this)
        viewModel.uriData.observe(this) {
            // Empty URIs are skipped, so ivBg keeps whatever image it already shows.
            if (it.isNotEmpty()) {
                Glide.with(this).load(it).into(findViewById<ImageView>(R.id.ivBg))
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.mian_to_recycler_nav).navigateUp()
    }

    //底部导航栏显示
    fun showBottomNav() = with(findViewById<BottomNavigationView>(R.id.bnvBottom)) {
        visibility = View.VISIBLE
    }

    //底部导航栏隐藏
    fun hideBottomNav() = with(findViewById<BottomNavigationView>(R.id.bnvBottom)) {
        // GONE is used rather than INVISIBLE, so the bar also gives up its layout space.
        visibility = View.GONE
    }

    /**
     * Applies the alpha to the overlay at once and persists it, so the next onResume restores the
     * same value.
     */
    fun setBackgroundAlpha(alpha: Int) {
        val ivAlpha = findViewById<ImageView>(R.id.ivAlpha)
        ivAlpha.background.alpha = alpha
        AppSettings.INSTANCE.setGlobalBgAlpha(alpha)
    }

    fun clearBackground() {
        Glide.with(this).clear(findViewById<ImageView>(R.id.ivBg))
        ToastUtil.show("背景图片清除成功")
    }

}
