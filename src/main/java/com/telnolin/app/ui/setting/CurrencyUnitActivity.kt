/*
 * Lists currency rates fetched through SettingsVM and lets the user pick one as the display
 * currency held in MyApplication. onCreate creates the ViewModel, shows the current selection,
 * requests rates, then attaches observers. Each successful response rebuilds a fixed list of nine
 * currencies and a new adapter. onCurrencySelected writes the choice to MyApplication and requests
 * rates again, so the observer rebuilds the list.
 */
package com.telnolin.app.ui.setting

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.telnolin.app.R
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.config.MyApplication
import com.telnolin.app.config.SessionManager
import com.telnolin.app.databinding.ActivityCurrencyUnitBinding
import com.telnolin.app.ui.setting.adapter.CurrencyListAdapter
import com.telnolin.app.ui.setting.model.CurrencyListModel
import com.telnolin.app.ui.setting.view_model.SettingsVM
import com.bumptech.glide.Glide

import io.reactivex.android.schedulers.AndroidSchedulers

class CurrencyUnitActivity : BaseActivity() {

    lateinit var binding: ActivityCurrencyUnitBinding
    private var settingVM: SettingsVM? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCurrencyUnitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar(getString(R.string.currency_unit))
        initViews()
        // The label is filled from the selected_currency string resource, with the current
        // MyApplication.appCurrency as its argument.
        binding.tvSelectedCurrency.text = getString(
            R.string.selected_currency,
            MyApplication.appCurrency
        )

        // Relies on initViews having set settingVM; otherwise the !! throws.
        settingVM!!.getCurrencyRate(SessionManager(this).accessToken.toString())
        currencyListObserve()
    }


    private fun initViews() {
        settingVM = ViewModelProvider(this)[SettingsVM::class.java]
    }


    private fun currencyListObserve() {
        disposables.add(settingVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading ->
                if (isLoading) {
                    binding.pbCurrencyUnit.setVisibility(View.VISIBLE)
                } else {
                    binding.pbCurrencyUnit.setVisibility(View.GONE)
                }
            })

        settingVM!!.currencyRateResponse.observe(this) { currencyRateModel ->
            if (currencyRateModel != null) {
                if (currencyRateModel.success == 1) {


                    // Entries are built in a fixed order: USD, AED, EUR, INR, JPY, CNY, GBP, SGD,
                    // THB. Each entry takes its rate from the matching field of rates, turned into
                    // a String, and every entry gets the same url value.
                    val currencyList = ArrayList<CurrencyListModel>()
                    currencyList.add(
                        CurrencyListModel(
                            "USD",
                            currencyRateModel.rates.USD.toString(),
                            currencyRateModel.url.toString()
                        )
                    )
                    currencyList.add(
                        CurrencyListModel(
                            "AED",
                            currencyRateModel.rates.AED.toString(),
                            currencyRateModel.url.toString()
                        )
                    )
                    currencyList.add(
                        CurrencyListModel(
                            "EUR",
                            currencyRateModel.rates.EUR.toString(),
                            currencyRateModel.url.toString()
                        )
                    )
                    currencyList.add(
                        CurrencyListModel(
                            "INR",
                            currencyRateModel.rates.INR.toString(),
                            currencyRateModel.url.toString()
                        )
                    )
                    currencyList.add(
                        CurrencyListModel(
                            "JPY",
                            currencyRateModel.rates.JPY.toString(),
                            currencyRateModel.url.toString()
                        )
                    )
                    currencyList.add(
                        CurrencyListModel(
                            "CNY",
                            currencyRateModel.rates.CNY.toString(),
                            currencyRateModel.url.toString()
                        )
                    )
                    currencyList.add(
                        CurrencyListModel(
                            "GBP",
                            currencyRateModel.rates.GBP.toString(),
                            currencyRateModel.url.toString()
                        )
                    )
                    currencyList.add(
                        CurrencyListModel(
                            "SGD",
                            currencyRateModel.rates.SGD.toString(),
                            currencyRateModel.url.toString()
                        )
                    )
                    currencyList.add(
                        CurrencyListModel(
                            "THB",
                            currencyRateModel.rates.THB.toString(),
                            currencyRateModel.url.toString()
                        )
                    )

                    // A fresh adapter and layout manager are set on every successful response, so
                    // the refetch after a selection replaces the whole list.
                    val currencyListAdapter = CurrencyListAdapter(currencyList, this, this)
                    binding.rvCurrencyUnit.layoutManager = LinearLayoutManager(this)
                    binding.rvCurrencyUnit.adapter = currencyListAdapter


                    // url is used as a prefix: the USD icon address is url followed by "USD.png".
                    // For example, a url of "base/" gives "base/USD.png".
                    val imageURLUSD: String? = currencyRateModel.url.toString() + "USD.png"
                    Glide.with(this).load(imageURLUSD).into(binding.ivCurrencyUSD)

                }
            }
            // Runs for null and unsuccessful responses too, so the spinner is hidden whatever the
            // outcome.
            binding.pbCurrencyUnit.setVisibility(View.GONE)
        }
    }


    /**
     * Stores the chosen code and its rate string in the MyApplication fields. It then requests
     * rates again, so the list is rebuilt. The label is updated right away, not from the response.
     */
    fun onCurrencySelected(currencyListModel: CurrencyListModel) {
        MyApplication.appCurrency = currencyListModel.currencyName
        MyApplication.currencyDefaultValue = currencyListModel.price
        settingVM!!.getCurrencyRate(SessionManager(this).accessToken.toString())
        binding.tvSelectedCurrency.text = "Selected Currency " +MyApplication.appCurrency
    }
}
