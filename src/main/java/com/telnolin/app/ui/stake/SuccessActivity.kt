package com.telnolin.app.ui.stake

import android.os.Bundle
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.databinding.ActivitySuccessBinding

/**
 * Static confirmation shown after a stake, swap, purchase or transfer. Callers finish themselves
 * after starting it, so back and Up (handled in BaseActivity) just close it.
 */
class SuccessActivity : BaseActivity() {

    private lateinit var binding: ActivitySuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar("")
    }
}
