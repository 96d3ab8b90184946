/*
 * Shows the account's private key and seed phrase, fetched through SettingsVM, in two panels that
 * a pair of tabs switch between, with copy buttons that put the chosen value on the clipboard.
 * onCreate must create the ViewModel in initViews before the getPersonalInfo request and the
 * observers, because settingVM is nullable and read with !!. The response observer fills the
 * privateKey and seed fields that the copy listeners read. A separate loading stream from the
 * ViewModel drives the progress bar.
 */
package com.telnolin.app.ui.setting

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.telnolin.app.R
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.config.SessionManager
import com.telnolin.app.databinding.ActivityBackupBinding
import com.telnolin.app.ui.setting.view_model.SettingsVM

import io.reactivex.android.schedulers.AndroidSchedulers

class BackupActivity : BaseActivity() {


    /**
     * Both stay empty until a successful response arrives, and the copy listeners treat empty as
     * nothing to copy.
     */
    var privateKey: String = ""
    var seed: String = ""
    lateinit var binding: ActivityBackupBinding
    private var settingVM: SettingsVM? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps this window's contents out of screenshots and screen recordings, since
        // it displays the key and phrase.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        binding = ActivityBackupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar("Backup")
        initViews()
        // Sets the starting state: seed tab highlighted, seed panel visible, private key panel
        // hidden.
        onSeedClicked()
        setOnClickListener()

        // The request is sent before the observers are attached. LiveData hands its latest value
        // to a new observer, so a reply that arrives first is still delivered.
        settingVM!!.getPersonalInfo(SessionManager(this).accessToken.toString())
        setPersonalInfoObserve()


    }


    private fun initViews() {
        settingVM = ViewModelProvider(this)[SettingsVM::class.java]
    }


    private fun setOnClickListener() {
        // Mirror of onSeedClicked with the two tab styles and panel visibilities swapped.
        binding.tvPrivateKeyLayout.setOnClickListener {
            binding.tvPrivateKeyLayout.setBackgroundResource(R.drawable.green_button_filled_10dp)
            binding.tvPrivateKeyLayout.setTextColor(ContextCompat.getColor(this, R.color.white))

            binding.tvUSDTCurrencyRec.setBackgroundResource(R.drawable.gray_border_5dp)
            binding.tvUSDTCurrencyRec.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary))

            binding.llPrivateKeyLayout.visibility = View.VISIBLE
            binding.llSeedLayout.visibility = View.GONE
        }

        binding.tvUSDTCurrencyRec.setOnClickListener {
            onSeedClicked()
        }

        binding.tvCopyPrivateKey.setOnClickListener {
            // A tap before data has loaded does nothing and shows no toast.
            if (privateKey.isNotEmpty()) {
                val clipboard: ClipboardManager =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Key", privateKey)
                clipboard.setPrimaryClip(clip)

                showToast("Copied to Clipboard")
            }
        }

        binding.tvCopySeed.setOnClickListener {
            if (seed.isNotEmpty()) {
                val clipboard: ClipboardManager =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("seed", seed)
                clipboard.setPrimaryClip(clip)

                showToast("Copied to Clipboard")
            }
        }


    }

    private fun onSeedClicked() {
        binding.tvPrivateKeyLayout.setBackgroundResource(R.drawable.gray_border_5dp)
        binding.tvPrivateKeyLayout.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary))

        binding.tvUSDTCurrencyRec.setBackgroundResource(R.drawable.green_button_filled_10dp)
        binding.tvUSDTCurrencyRec.setTextColor(ContextCompat.getColor(this, R.color.white))

        binding.llPrivateKeyLayout.visibility = View.GONE
        binding.llSeedLayout.visibility = View.VISIBLE
    }


    fun setPersonalInfoObserve() {
        disposables.add(settingVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading ->
                if (isLoading) {
                    binding.pbPersonalInfo.setVisibility(View.VISIBLE)
                } else {
                    binding.pbPersonalInfo.setVisibility(View.GONE)
                }
            })

        settingVM!!.personalInfoResponse.observe(this) { personalInfoModel ->
            if (personalInfoModel != null) {
                if (personalInfoModel.success == 1) {


                    // Each response replaces the phrase: after a rotation the kept response and
                    // the repeated request's both arrive.
                    seed = ""
                    // Every word is prefixed with a space, so words "a" and "b" give " a b", with
                    // a leading space.
                    for (seedWord in personalInfoModel.seeds) {
                        seed += " " + seedWord.seed
                    }
                    privateKey = personalInfoModel.private_key

                    // The banner view shows the private key text.
                    binding.tvTokenAddressBanner.text = personalInfoModel.private_key
                    binding.tvSecretKey.text = seed

                }
            }
            // Runs on every emission, including null or unsuccessful ones, so the spinner hides
            // even when the loading stream does not report false.
            binding.pbPersonalInfo.setVisibility(View.GONE)
        }
    }


}
