/*
 * Shows a screen whose content comes entirely from its inflated layout; the code only sets the
 * content view and a toolbar titled from a string resource.
 */
package com.telnolin.app.ui.setting

import android.os.Bundle

import com.telnolin.app.R
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.databinding.ActivityMessageBinding

class MessageActivity : BaseActivity() {

    lateinit var binding : ActivityMessageBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar(getString(R.string.message))
    }
}
