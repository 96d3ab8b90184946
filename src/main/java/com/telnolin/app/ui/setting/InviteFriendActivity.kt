/*
 * Shows the signed-in user's referral code and referral earnings, and lets them share an
 * invitation. onCreate builds the view binding and creates the SettingsVM. It then fires a
 * personal-info request with the access token from SessionManager and attaches two observers. An
 * Rx loading stream shows or hides the spinner, and a LiveData response fills the code, invite
 * count and commission fields. The copy button reads whatever code is on screen at tap time and
 * hands a plain-text message to the system share chooser.
 */
package com.telnolin.app.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.telnolin.app.R
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.config.SessionManager
import com.telnolin.app.databinding.ActivityInviteFriendBinding
import com.telnolin.app.ui.setting.view_model.SettingsVM

import io.reactivex.android.schedulers.AndroidSchedulers

class InviteFriendActivity : BaseActivity() {

    lateinit var binding : ActivityInviteFriendBinding
    var settingVM : SettingsVM? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInviteFriendBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar("Invite Friends")
        initViews()
        // Needs settingVM to be set by initViews first, because the !! throws on null. The
        // observers are attached only after the request has been issued.
        settingVM!!.getPersonalInfo(SessionManager(this).accessToken.toString())
        setPersonalInfoObserve()
        setOnClickListener()
    }

    private fun setOnClickListener() {

        binding.tvCopyInviteCode.setOnClickListener {
            // The code is read from the label, so a tap before the response arrives shares
            // whatever text the layout put there. Trimming drops surrounding whitespace, and an
            // empty label gives an empty code in the message.
            val referralInvite = binding.tvReferralInvite.text.toString().trim()
            val appLink = "https://play.google.com/store/apps/details?id="+this@InviteFriendActivity.packageName
            val shareBody = "Hi, Save your Crypto With "+getString(R.string.app_name)+" and Get Upto 1% Stacking Profit On Your Crypto. Use my referrer code : "+referralInvite+" Download app from link \n "+appLink
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share")
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
            // The share body also serves as the chooser title.
            startActivity(Intent.createChooser(sharingIntent, shareBody))
        }

    }

    private fun initViews() {
        settingVM = ViewModelProvider(this)[SettingsVM::class.java]
    }

    fun setPersonalInfoObserve(){
        disposables.add(settingVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading ->
                if (isLoading) {
                    binding.pbInviteFriend.visibility = View.VISIBLE
                }else{
                    binding.pbInviteFriend.visibility = View.GONE
                }
            })

        settingVM!!.personalInfoResponse.observe(this){ result->
            result.let {
                // Only a non-null response with success equal to 1 updates the fields. Any other
                // result leaves them as the layout set them, and the spinner below is hidden
                // either way.
                if (it != null && it.success == 1) {
                    binding.tvReferralInvite.text = it.cookie_id
                    binding.tvInvitedUsersCount.text = it.refferals.size.toString()
                    binding.tvAllCommissionsReceived.text = it.cookie_amount.toString()+" ${getString(R.string.ksn)}"
                    binding.tvReceivedKokkies.text = it.cookie_amount.toString()+"/10000 "+getString(R.string.ksn)
                    // Progress is measured against a fixed 10000. For example, an amount of 2500
                    // reads 2500/10000 and fills a quarter of the bar. ProgressBar clamps a value
                    // above max to a full bar.
                    binding.pbKokkiesProgress.max = 10000
                    binding.pbKokkiesProgress.progress = it.cookie_amount
                }
            }
            binding.pbInviteFriend.visibility = View.GONE
        }
    }
}
