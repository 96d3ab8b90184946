/*
 * Shows a screen inflated from ActivityAnnouncementBinding whose toolbar title comes from the
 * message string resource; it loads no data of its own.
 */
package com.telnolin.app.ui.setting

import android.os.Bundle
import com.telnolin.app.R
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.databinding.ActivityAnnouncementBinding

class AnnouncementActivity :BaseActivity() {
    lateinit var binding: ActivityAnnouncementBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityAnnouncementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar(getString(R.string.message))

    }


}
