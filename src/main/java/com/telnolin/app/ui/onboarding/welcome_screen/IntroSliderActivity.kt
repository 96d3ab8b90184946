/*
 * Shows a swipeable set of intro pages in a ViewPager2 and keeps a dot indicator and two buttons
 * in step with the page shown. Each page change goes through showPage, which moves the indicator
 * and swaps Skip for Done on the last page. Both buttons lead to the same place: the login screen,
 * with this activity finished.
 */
package com.telnolin.app.ui.onboarding.welcome_screen

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.databinding.ActivityIntroSliderBinding
import com.telnolin.app.ui.onboarding.login.LoginActivity

/**
 * Four static intro pages with a dot indicator. Skip, or Done on the last page, opens the
 * create/restore choice.
 */
class IntroSliderActivity : BaseActivity() {
    private lateinit var binding: ActivityIntroSliderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroSliderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        // The adapter is tied to this activity and creates IntroFragment pages on demand.
        // PAGE_COUNT must match the number of layouts IntroFragment can show, since any extra
        // position would repeat the fourth one.
        binding.vpIntroSlider.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = PAGE_COUNT
            override fun createFragment(position: Int): Fragment = IntroFragment.newInstance(position)
        }
        binding.indicatorLayout.setIndicatorCount(PAGE_COUNT)
        binding.vpIntroSlider.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = showPage(position)
        })
        // Sets up the page showing now, whether 0 or a restored one, without depending on a page
        // change being reported.
        showPage(binding.vpIntroSlider.currentItem)
        binding.tvSkip.setOnClickListener { openLogin() }
        binding.tvDone.setOnClickListener { openLogin() }
    }

    private fun showPage(position: Int) {
        binding.indicatorLayout.selectCurrentPosition(position)
        // With PAGE_COUNT 4, only position 3 counts as last: it shows Done and hides Skip.
        // Positions 0 to 2 do the reverse, so exactly one of the two buttons is visible.
        val last = position == PAGE_COUNT - 1
        binding.tvDone.visibility = if (last) View.VISIBLE else View.GONE
        binding.tvSkip.visibility = if (last) View.GONE else View.VISIBLE
    }

    private fun openLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
        // Finishing keeps the slider out of the back stack, so pressing back on the login screen
        // does not return here.
        finish()
    }

    companion object {
        private const val PAGE_COUNT = 4
    }
}
