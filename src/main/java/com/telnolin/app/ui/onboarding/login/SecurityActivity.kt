/*
 * Asks the user to accept a security notice before the main screen is shown. The next button opens
 * MainActivity and closes this screen only if checkboxSecurity is ticked; otherwise it shows a
 * snackbar.
 */
package com.telnolin.app.ui.onboarding.login

import android.content.Intent
import android.os.Bundle
import com.telnolin.app.MainActivity
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.databinding.ActivitySequirityBinding

class SecurityActivity : BaseActivity() {

    lateinit var binding: ActivitySequirityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySequirityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar("")
        setOnClickListener()
    }

    private fun setOnClickListener(){

        // The checkbox is read when the button is clicked, and no listener watches it.
        binding.btnNextSecurity.setOnClickListener {
            if (binding.checkboxSecurity.isChecked){
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }else{
                showSnackBar("Please agree to security first")
            }
        }


    }

}
