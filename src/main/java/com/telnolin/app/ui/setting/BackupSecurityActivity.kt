/*
 * Gates the backup screen behind a confirmation checkbox. Next opens BackupActivity only when the
 * box is checked, and finishes this screen so Back does not return to it. Otherwise it shows a
 * snack bar asking the user to agree first.
 */
package com.telnolin.app.ui.setting

import android.content.Intent
import android.os.Bundle

import com.telnolin.app.config.BaseActivity
import com.telnolin.app.databinding.ActivityBackupSecurityBinding

class BackupSecurityActivity : BaseActivity() {

    lateinit var binding: ActivityBackupSecurityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBackupSecurityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar("Backup Security")
        setOnClickListener()

    }

    private fun setOnClickListener() {
        binding.btnNextBackupSecurity.setOnClickListener {
            if (binding.checkboxSecurity.isChecked){
                startActivity(Intent(this, BackupActivity::class.java))
                finish()
            }else{
                showSnackBar("Please agree to security first")
            }
        }
    }

}
