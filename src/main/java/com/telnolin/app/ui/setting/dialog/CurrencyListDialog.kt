/*
 * Shows a transparent-background dialog that requests currency rates through the activity-scoped
 * SettingsVM and shows a progress bar while the view model reports loading. onCreate must inflate
 * the binding and run initViews before anything touches settingVM or mainActivity, because both
 * are assigned there. Loading state arrives as an Rx stream observed on the main thread, while the
 * rate result arrives through LiveData, and onStop tears both down. A chosen currency is written
 * into MyApplication's shared fields, and the SettingsFragment is told before the dialog closes.
 */
package com.telnolin.app.ui.setting.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import com.telnolin.app.MainActivity
import com.telnolin.app.config.MyApplication
import com.telnolin.app.config.SessionManager
import com.telnolin.app.databinding.DialogCurrencyListBinding
import com.telnolin.app.ui.setting.SettingsFragment
import com.telnolin.app.ui.setting.adapter.CurrencyListAdapter
import com.telnolin.app.ui.setting.model.CurrencyListModel
import com.telnolin.app.ui.setting.view_model.SettingsVM
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * activityContext must be a MainActivity, because initViews casts it and throws ClassCastException
 * otherwise.
 */
class CurrencyListDialog(  var activityContext: Context,
                           var settingsFragment: SettingsFragment) :
    Dialog(activityContext), CompoundButton.OnCheckedChangeListener {
    val adapter: CurrencyListAdapter? = null
    lateinit var binding: DialogCurrencyListBinding
    private var mainActivity: MainActivity? = null
    private lateinit var settingVM: SettingsVM
    private var pbDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transparent drawable replaces the default dialog background, so only the layout's
        // own background shows.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogCurrencyListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initViews has to run before the rate request and the observers below, because settingVM
        // is lateinit and reading it earlier throws UninitializedPropertyAccessException.
        initViews()
        setCurrencyDialog()
        setAnnualClicked()
        setClickListener()
        // The request goes out before currencyRateObserve subscribes, but a LiveData result set in
        // between still reaches the new observer, because LiveData delivers its latest value on
        // subscription.
        settingVM.getCurrencyRate(SessionManager(activityContext).accessToken.toString())
        currencyRateObserve()

    }

    private fun initViews() {
        mainActivity = activityContext as MainActivity
        settingVM = ViewModelProvider(mainActivity!!).get(SettingsVM::class.java)

    }

    private fun setClickListener() {
        binding.tvCancelBuy.setOnClickListener { dismiss() }
    }

    private fun currencyRateObserve() {
        // observeOn moves each loading flag to the main thread, where view visibility may be
        // changed.
        pbDisposable = settingVM.isLoadingObservable().observeOn(AndroidSchedulers.mainThread()).subscribe { isLoading ->
            if (isLoading) {

                binding.pbCurrencyList.setVisibility(View.VISIBLE)
            } else {
                binding.pbCurrencyList.setVisibility(View.GONE)
            }
        }
        // The activity is the lifecycle owner here, so onStop (dismiss) removes this observer
        // and the loading subscription; otherwise updates would arrive until the activity is
        // destroyed.
        settingVM.currencyRateResponse.observe(mainActivity!!) { currencyRateModel ->
            if (currencyRateModel != null) {
                if (currencyRateModel.success == 1) {

                   var list = ArrayList<CurrencyListModel>()

                }
            }
            // The bar is hidden after every response, whether null, unsuccessful or successful, so
            // each delivered result ends with the bar gone.
            binding.pbCurrencyList.setVisibility(View.GONE)

        }
    }

    override fun onStop() {
        // removeObservers drops every observer of currencyRateResponse owned by the activity, not
        // only the one this dialog added.
        pbDisposable?.dispose()
        settingVM.currencyRateResponse.removeObservers(mainActivity!!)
        super.onStop()
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // Only a box becoming checked opens the terms page in a browser, and unchecking does
        // nothing.
        if (isChecked) {
            val browserIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("http://terms-site.example/terms.php"))
            activityContext.startActivity(browserIntent)
        }
    }

    private fun setCurrencyDialog() {
    }

    fun onCurrencySelected(currencyListModel: CurrencyListModel ){
        // appCurrency and currencyDefaultValue live in MyApplication, so the new choice is visible
        // app-wide, for example to CurrencyListAdapter's check marks. setSelectedCurrency runs
        // after both are set, so any read of them there sees the new choice.
        MyApplication.appCurrency = currencyListModel.currencyName
        MyApplication.currencyDefaultValue = currencyListModel.price
        settingsFragment.setSelectedCurrency()
        dismiss()
    }


    private fun setAnnualClicked() {
    }

}
