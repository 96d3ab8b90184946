/*
 * Builds the settings screen shown inside MainActivity. It inflates the layout, fills switches and
 * labels from flags held in MyApplication, wires each row to an activity, dialog or switch
 * handler, and asks SettingsVM for the wallet name and social links. initViews must run first in
 * onCreateView, because every later step dereferences settingsVM and mainActivity with !!. Results
 * arrive through LiveData observers tied to the view lifecycle and through an Rx loading stream
 * added to disposables. LanguageDialog receives this fragment so it can call back into
 * selectLanguage, and both the theme and the language changes restart activities so the new
 * setting takes effect.
 */
package com.telnolin.app.ui.setting

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.telnolin.app.MainActivity
import com.telnolin.app.R
import com.telnolin.app.config.BaseFragment
import com.telnolin.app.config.Constants
import com.telnolin.app.config.MyApplication
import com.telnolin.app.config.SessionManager
import com.telnolin.app.databinding.FragmentSettingsBinding
import com.telnolin.app.ui.home.AddAccountActivity
import com.telnolin.app.ui.home.NewsActivity
import com.telnolin.app.ui.onboarding.login.PinActivity
import com.telnolin.app.ui.onboarding.splash.SplashScreenActivity
import com.telnolin.app.ui.setting.adapter.SocialLinksAdapter
import com.telnolin.app.ui.setting.dialog.LanguageDialog
import com.telnolin.app.ui.setting.view_model.SettingsVM
import io.reactivex.android.schedulers.AndroidSchedulers

class SettingsFragment : BaseFragment() {
    private var mainActivity: MainActivity? = null
    private var settingsVM: SettingsVM? = null
    private var _binding: FragmentSettingsBinding? = null
    /**
     * Non-null accessor over _binding; reading it throws if the layout has not been inflated yet,
     * so every helper below runs after the inflate call.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)

        initViews()
       setDarkMode()
        setSelectedCurrency()
        setAskPin()
        setClickListener()
        // The request is sent before its observer is attached in setPersonalInfoObserve; a
        // LiveData observer still receives the latest value when it is registered, so no response
        // is lost.
        settingsVM!!.getPersonalInfo("${SessionManager(requireActivity()).accessToken}")
        setPersonalInfoObserve()
        settingsVM!!.getSocialLinks()
        settingsVM!!.socialLinksResponse.observe(viewLifecycleOwner, Observer {
            // A new adapter replaces the list on each response with success == 1; a null response
            // or any other success value leaves the list as it is.
            if (it != null && it.success == 1) {
                binding.rvSocialLinks.adapter = SocialLinksAdapter(it.social_links.toMutableList(), requireActivity())
            }
        })
        return binding.root
    }

    private fun setAskPin() {
        // Both switches mirror the MyApplication flags as they are when the view is created.
        binding.switchBiometric.isChecked = MyApplication.biometricStatus
        binding.switchAskPin.isChecked=MyApplication.askPinStatus
    }

    private fun setDarkMode() {

      binding.swThemeMode.isChecked=MyApplication.appDarkModeOn
        if (MyApplication.appDarkModeOn){
            binding.tvDarkTheme.text=getString(R.string.dark_theme_on)
        }else{
            binding.tvDarkTheme.text=getString(R.string.dark_theme_off)
        }
    }

    private fun setClickListener() {
        // Biometric unlock and PIN prompt are mutually exclusive
        binding.switchBiometric.setOnCheckedChangeListener { button, isChecked ->
        Log.e("isChecked",isChecked.toString())
            // The listener fires only when the state actually changes. Example: with PIN on,
            // turning biometric on sets biometricStatus true and unchecks switchAskPin, whose own
            // listener then sets askPinStatus false. It does not touch biometric in return, so
            // there is no loop.
            MyApplication.biometricStatus=isChecked
            if (isChecked) {
                binding.switchAskPin.isChecked = false
            }

            Log.e("getAskPinStatus",MyApplication.biometricStatus.toString())
        }
        binding.switchAskPin.setOnCheckedChangeListener { button, isChecked ->
            Log.e("isSwitchAskPin",isChecked.toString())
            MyApplication.askPinStatus=isChecked

            if (isChecked) {
                binding.switchBiometric.isChecked = false
            }
            Log.e("getAskPinStatus",MyApplication.askPinStatus.toString())
        }
        binding.llLanguageProfile.setOnClickListener {
            // The dialog gets this fragment so a chosen language can come back through
            // selectLanguage.
            LanguageDialog(mainActivity!!, this).show()
        }
        binding.llAddAccount.setOnClickListener {
            startActivity(Intent(mainActivity!!, AddAccountActivity::class.java))
        }
        binding.llSelectCurrency.setOnClickListener {
            startActivity(Intent(mainActivity!!, CurrencyUnitActivity::class.java))
        }
         binding.llInviteFriend.setOnClickListener {
            startActivity(Intent(requireActivity(), InviteFriendActivity::class.java))
        }
        binding.llAbout.setOnClickListener {
            startActivity(Intent(requireActivity(), AboutUsActivity::class.java))
        }
        binding.llPrivacyPolicy.setOnClickListener {
            startActivity(Intent(requireActivity(), PrivacyPolicySettingActivity::class.java))
        }
        binding.llAddressBOok.setOnClickListener {
            startActivity(Intent(requireActivity(), AddressBookActivity::class.java))
        }
        binding.llHelp.setOnClickListener {
            // Opens a mail composer addressed to the support email with an empty subject and body,
            // and lets the user pick the mail app.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.support_email)))
            intent.putExtra(Intent.EXTRA_SUBJECT, "")
            intent.putExtra(Intent.EXTRA_TEXT, "")
            startActivity(Intent.createChooser(intent, "Chooser Title"))
        }
        binding.llBackupWallet.setOnClickListener {
            // Backup and reset both open PinActivity. The two flows differ only in the intentFrom
            // extra, BACKUP_WALLET_SCREEN here and RESET_WALLET_SCREEN below.
            startActivity(Intent(mainActivity!!, PinActivity::class.java).putExtra("intentFrom", Constants.BACKUP_WALLET_SCREEN))
        }

        binding.llAnnouncements.setOnClickListener {
            startActivity(Intent(requireActivity(), NewsActivity::class.java))
        }
        binding.llMessage.setOnClickListener {
            startActivity(Intent(requireActivity(), MessageActivity::class.java))
        }
        binding.llTransactionHistory.setOnClickListener {
            startActivity(Intent(requireActivity(), TransactionHistoryActivity::class.java))
        }
        binding.llResetWallet.setOnClickListener {
            // Reset first asks for confirmation on the shared dialog_common_alert layout. Only OK
            // goes on to PinActivity; Cancel just dismisses.
            val dialog = Dialog(requireActivity())
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.dialog_common_alert)

            val tvCancelDialog=dialog.findViewById<TextView>(R.id.tvCancelDialog)
            val tvOkDialog=dialog.findViewById<TextView>(R.id.tvOkDialog)
            val tvTextDescription=dialog.findViewById<TextView>(R.id.tvTextDescription)

              tvOkDialog.text=getString(R.string.ok_i_understand)
            tvTextDescription.text=getString(R.string.warning_this_action_will_erase)

            tvCancelDialog.setOnClickListener {
                dialog.dismiss()
            }
            tvOkDialog.setOnClickListener {
                startActivity(Intent(mainActivity!!, PinActivity::class.java).putExtra("intentFrom", Constants.RESET_WALLET_SCREEN))
                dialog.dismiss()
            }
            dialog.show()

        }
        binding.llSwitchTheme.setOnClickListener {

            // The theme change reuses the same alert layout, with a fixed question as its text.
            val dialog = Dialog(requireActivity())
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.dialog_common_alert)

            val tvCancelDialog=dialog.findViewById<TextView>(R.id.tvCancelDialog)
            val tvOkDialog=dialog.findViewById<TextView>(R.id.tvOkDialog)
            val tvTextDescription=dialog.findViewById<TextView>(R.id.tvTextDescription)

              tvTextDescription.text="Are you sure you want to change app theme?"



            tvCancelDialog.setOnClickListener {
                dialog.dismiss()
            }
            tvOkDialog.setOnClickListener {
                // The new mode is the inverse of the switch's current state. Example: if the
                // switch is checked (dark), appDarkModeOn becomes false, the switch unchecks,
                // MODE_NIGHT_NO is applied and dark_theme_off is shown.
                MyApplication.appDarkModeOn=!binding.swThemeMode.isChecked
                binding.swThemeMode.isChecked=MyApplication.appDarkModeOn
                if (MyApplication.appDarkModeOn){
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    binding.tvDarkTheme.text=getString(R.string.dark_theme_on)
                }else{
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    binding.tvDarkTheme.text=getString(R.string.dark_theme_off)
                }
                // Restart the app from the splash screen so the new theme applies everywhere
                mainActivity!!.finishAffinity()
                startActivity(Intent(mainActivity!!, SplashScreenActivity::class.java))
                dialog.dismiss()
            }
            dialog.show()

        }
   }

    private fun initViews() {
        settingsVM = ViewModelProvider(this).get(SettingsVM::class.java)
        // The fragment assumes it is hosted by MainActivity; the cast throws ClassCastException
        // otherwise.
        mainActivity = requireActivity() as MainActivity
    }

    fun selectLanguage(language: String) {
        // Only "English" and "Hindi" are handled, mapped to "en_US" and "hi". Any other string
        // changes nothing.
        if (language == "English") {
            MyApplication.languageCode = "en_US"
            mainActivity!!.setLanguage(mainActivity!!, "en_US")
            mainActivity!!.setLanguageCurrent(language)
            // Finishing the host and starting it again with its own intent recreates the screen in
            // the new language. overridePendingTransition(0, 0) suppresses the switch animation.
            mainActivity!!.finish()
            startActivity(mainActivity!!.intent)
            mainActivity!!.overridePendingTransition(0, 0)
        } else if (language == "Hindi") {
            MyApplication.languageCode = "hi"
            mainActivity!!.setLanguage(mainActivity!!, "hi")
            mainActivity!!.setLanguageCurrent(language)
            mainActivity!!.finish()
            startActivity(mainActivity!!.intent)
            mainActivity!!.overridePendingTransition(0, 0)
        }
    }
    fun setSelectedCurrency(){

       }
    fun setPersonalInfoObserve() {
        // Shows pbSettings while the view model reports loading; the subscription is kept in
        // disposables from BaseFragment.
        disposables.add(settingsVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it) {
                    binding.pbSettings.visibility = View.VISIBLE
                } else {
                    binding.pbSettings.visibility = View.GONE
                }
            })
        settingsVM!!.personalInfoResponse.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it.success == 1) {
                    binding.tvWalletNameSetting.text=it.name
                }
            }
            // The progress bar is hidden on every emission, including null and failed responses,
            // while the wallet name is set only when success == 1.
            binding.pbSettings.visibility = View.GONE
        })
    }
}
