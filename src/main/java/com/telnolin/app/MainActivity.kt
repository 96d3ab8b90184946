/*
 * Runs the main screen, with the bottom navigation choosing which tab fragment is visible. showTab
 * is the single path that changes the visible tab, whether from a tab tap, from setStakeFragment
 * or from the back handler selecting Home again. showTab keeps the fragments map and shownTab in
 * step with each other. The locale is applied in onCreate before the layout is inflated.
 */
package com.telnolin.app

import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.config.MyApplication
import com.telnolin.app.databinding.ActivityMainBinding
import com.telnolin.app.ui.bottom_menu.StakeFragment
import com.telnolin.app.ui.daps.DappsContainerFragment
import com.telnolin.app.ui.home.HomeFragment
import com.telnolin.app.ui.market.MarketFragment
import com.telnolin.app.ui.refers.ReferFragment
import com.telnolin.app.ui.setting.SettingsFragment
import java.util.Locale

/**
 * Hosts the five tabs and Stake, which Home's shortcut shows. Each tab's fragment is made once and
 * then shown or hidden, since the tabs observe LiveData for as long as this activity lives.
 */
class MainActivity : BaseActivity() {
    lateinit var binding: ActivityMainBinding
    /**
     * Keyed by the menu item id passed to showTab. Each id gets at most one fragment, which stays
     * in the fragment manager while it is hidden.
     */
    private val fragments = HashMap<Int, Fragment>()
    private var currentLanguage: String? = null
    /**
     * Starts at Home and is set first thing in showTab. The back handler reads this value, not the
     * bar's selected item.
     */
    private var shownTab = R.id.nav_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The language chosen in Settings, applied before any text is loaded.
        setLanguage(this, MyApplication.languageCode.toString())
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.mainLayout.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.mainLayout.bottomNavigation.setOnNavigationItemSelectedListener { item ->
            showTab(item.itemId, item.title.toString())
            true
        }
        // Setting the selected id calls the listener set just above, even when Home is already
        // checked, because no reselection listener is installed. This is what adds HomeFragment on
        // first launch, so the listener must be set before this line.
        binding.mainLayout.bottomNavigation.selectedItemId = R.id.nav_home
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Going through the bar's selection updates the toolbar title and the highlighted
                // item, just as a tap would.
                if (shownTab != R.id.nav_home) {
                    binding.mainLayout.bottomNavigation.selectedItemId = R.id.nav_home
                } else {
                    // Only reached when Home is showing, so back from Home closes the screen.
                    finish()
                }
            }
        })
    }

    /**
     * Updates the title, hides every stored fragment, then either shows this id's stored fragment
     * or creates one and adds it to container_body. All of this happens in one transaction.
     */
    private fun showTab(itemId: Int, title: String) {
        shownTab = itemId
        binding.mainLayout.tvToolbarTitleMain.text = title
        val transaction = supportFragmentManager.beginTransaction()
        // Hiding the target too is harmless, because its show later in the same transaction is
        // applied after the hide.
        fragments.values.forEach { transaction.hide(it) }
        val shown = fragments[itemId]
        if (shown != null) {
            transaction.show(shown)
        } else {
            // Any id not listed, nav_home included, gets a HomeFragment stored under that id.
            val fragment = when (itemId) {
                R.id.nav_market -> MarketFragment()
                R.id.nav_dapps -> DappsContainerFragment()
                R.id.nav_stake -> StakeFragment()
                R.id.nav_earn -> ReferFragment()
                R.id.nav_settings -> SettingsFragment()
                else -> HomeFragment()
            }
            fragments[itemId] = fragment
            transaction.add(R.id.container_body, fragment)
        }
        // commitNow runs the transaction before returning, so the new fragment is attached and the
        // map is never ahead of the fragment manager.
        transaction.commitNow()
    }

    /**
     * Shows Stake without changing the bar's selected item. Back still returns to Home because
     * shownTab is now nav_stake.
     */
    fun setStakeFragment() {
        showTab(R.id.nav_stake, getString(R.string.stake))
    }

    /**
     * languageCode is "en_US" or a bare language such as "hi".
     */
    fun setLanguage(context: Context, languageCode: String) {
        val parts = languageCode.split("_")
        // "en_US" splits into Locale("en", "US") and "hi" into Locale("hi"). Anything after a
        // second underscore is ignored.
        val locale = if (parts.size > 1) Locale(parts[0], parts[1]) else Locale(parts[0])
        // Also changes the JVM default, which String.format and number formatting use when no
        // locale is given.
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        // The configuration is changed in place and pushed back into the same resources, so later
        // getString calls and inflation through this context use the new locale.
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }

    fun setLanguageCurrent(language: String) {
        currentLanguage = language
    }
}
