/*
 * Lets the user submit a referral code for checking through OnBoardingVM, or skip that step.
 * Skipping and a successful check both lead to SecurityActivity. The view model must exist before
 * the observers attach, because both reach it through "!!". A loading stream controls the progress
 * bar. Each response opens a non-cancelable dialog, and only a success value of 1 moves on.
 */
package com.telnolin.app.ui.onboarding.referral

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.telnolin.app.R
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.config.SessionManager
import com.telnolin.app.databinding.ActivityReffralBinding
import com.telnolin.app.ui.onboarding.login.SecurityActivity
import com.telnolin.app.ui.onboarding.seed.view_model.OnBoardingVM
import io.reactivex.android.schedulers.AndroidSchedulers

class ReferralActivity : BaseActivity() {

    lateinit var binding: ActivityReffralBinding
    /**
     * Stays null until initViews runs, and every later use asserts it as non-null.
     */
    var onBoardingVM : OnBoardingVM? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReffralBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar("Referral")
        initViews()
        // Must run after initViews, or onBoardingVM!! would throw.
        verifyReferralObserve()
        setOnClickListener()

    }

    private fun initViews() {
        onBoardingVM = ViewModelProvider(this)[OnBoardingVM::class.java]
    }

    private fun setOnClickListener(){
        binding.btnVerifyReferral.setOnClickListener {
            val referralCode = binding.etReferral.text.toString().trim()
            // The code is trimmed first, so input made only of whitespace counts as empty and
            // never reaches the view model.
            if(referralCode.isEmpty()){
                hideKeyboard(this)
                showSnackBar("Please Enter Referral Code")
            }else{
                // The outcome is handled by the response observer in verifyReferralObserve, not here.
                onBoardingVM!!.verifyReferral(SessionManager(this).accessToken.toString(),referralCode)


            }

        }

        binding.btnSkipReferral.setOnClickListener {
            startActivity(Intent(this, SecurityActivity::class.java))
            finish()
        }
    }


    //View Model Observer

    @Suppress("DEPRECATION")
    fun verifyReferralObserve(){
        // Results are moved onto the main thread because the handler changes views, and the
        // subscription is added to disposables so it can be released along with the others.
        disposables.add(onBoardingVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread()).subscribe { isLoading ->

            if(isLoading){
                binding.pbReferral.visibility = View.VISIBLE
            }else{
                binding.pbReferral.visibility = View.GONE
            }


        })

        // A null response shows no dialog, but the progress bar below is still hidden.
        onBoardingVM!!.verifyReferralResponse.observe(this) { apiResponse ->

            apiResponse?.let {

                    hideKeyboard(this)
                    val builder = AlertDialog.Builder(this)
                    builder.setTitle(getString(R.string.app_name))
                        .setMessage(apiResponse.message)
                        .setCancelable(false)
                    builder.setPositiveButton(
                        "Ok"
                    ) { dialog, _ ->
                        dialog.dismiss()
                        // Any other success value only dismisses the dialog, leaving the user on
                        // this screen to try again or skip.
                        if(apiResponse.success == 1){
                            startActivity(Intent(this, SecurityActivity::class.java))
                            finish()
                        }

                    }
                    val alert = builder.create()
                    alert.setTitle(getString(R.string.app_name))
                    alert.show()


            }
            // Hides the bar whenever a response arrives, whatever the last value the loading
            // stream gave.
            binding.pbReferral.visibility = View.GONE

        }

    }
}
