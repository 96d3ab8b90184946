/*
 * Shows a transparent-background dialog that offers English and Hindi rows with Glide-loaded
 * icons. Tapping a row passes that language's name to the SettingsFragment and closes the dialog.
 * As in the currency dialog, initViews resolves the MainActivity and its shared SettingsVM before
 * either is used. onCreate also sends a currency-rate request through that view model.
 */
package com.telnolin.app.ui.setting.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.telnolin.app.MainActivity
import com.telnolin.app.config.SessionManager
import com.telnolin.app.databinding.DialogLaungageBinding
import com.telnolin.app.ui.setting.SettingsFragment
import com.telnolin.app.ui.setting.adapter.CurrencyListAdapter
import com.telnolin.app.ui.setting.view_model.SettingsVM
import com.bumptech.glide.Glide

/**
 * activityContext must be a MainActivity, because initViews casts it and throws ClassCastException
 * otherwise.
 */
class LanguageDialog(  var activityContext: Context,
                       var settingsFragment: SettingsFragment) :
    Dialog(activityContext) {
    val adapter: CurrencyListAdapter? = null
    lateinit var binding: DialogLaungageBinding
    private var mainActivity: MainActivity? = null
    private lateinit var settingVM: SettingsVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogLaungageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initViews must run before the rate request below, because settingVM is lateinit and is
        // read there.
        initViews()
        setAnnualClicked()
        setClickListener()
         // The two icons load asynchronously, and Glide ties each request to activityContext, so
         // the requests follow that activity's lifecycle rather than the dialog's.
         Glide.with(activityContext).load("https://wallet-assets.example/storage/linksImages/USD.png").into(binding.ivEnglishLang)
        Glide.with(activityContext).load("https://wallet-assets.example/storage/linksImages/INR.png").into(binding.ivHindiLang)

        settingVM.getCurrencyRate(SessionManager(activityContext).accessToken.toString())
                  }

    private fun initViews() {
        mainActivity = activityContext as MainActivity
        settingVM = ViewModelProvider(mainActivity!!).get(SettingsVM::class.java)

    }

    private fun setClickListener() {
        binding.llEnglishLayout.setOnClickListener(View.OnClickListener {
            // SettingsFragment.selectLanguage receives exactly "English" or "Hindi", so any
            // matching on its side must use this spelling and case.
            onSelectLanguage("English")
        })
        binding.llHindiLayout.setOnClickListener(View.OnClickListener {
            onSelectLanguage("Hindi")
        })
        binding.tvCancelLanguage.setOnClickListener { dismiss() }
    }


    private fun onSelectLanguage(language:String){
        // The fragment is told first and dismiss follows, so the dialog is still showing while
        // selectLanguage runs.
        settingsFragment.selectLanguage(language)
        dismiss()
    }



    private fun setAnnualClicked() {
    }

}
