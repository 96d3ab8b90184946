/*
 * Loads a token list from the home view model and shows it with a progress bar. The toolbar title
 * comes from the launching intent, and the request is sent once in onCreate. Two observers then
 * render the results: LiveData fills the list, and an Rx loading flag shows or hides the spinner.
 */
package com.telnolin.app.ui.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.config.MyApplication
import com.telnolin.app.config.SessionManager
import com.telnolin.app.databinding.ActivityTokenListBinding
import com.telnolin.app.ui.home.adapter.CoinHomeAdapter
import com.telnolin.app.ui.home.model.CoinModel
import com.telnolin.app.ui.home.view_model.HomeVM
import io.reactivex.android.schedulers.AndroidSchedulers

class TokenListActivity : BaseActivity() {

    lateinit var binding: ActivityTokenListBinding
    /**
     * Overwritten from the "intentFrom" extra and used only as the toolbar title; it is null when
     * the extra is missing.
     */
    var intentFrom: String? = ""
    var homeVM: HomeVM? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTokenListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intentFrom = intent.getStringExtra("intentFrom")

        initToolbar(intentFrom)
        initViews()
        // Kotlin's toString on a null value yields "null", so missing values are sent as that
        // text. The currency is lowercased, so "USD" becomes "usd".
        homeVM!!.getTRC20Coins(SessionManager(this).accessToken.toString(), MyApplication.FCMAccessToken.toString(), MyApplication.appCurrency.toString().lowercase())
        // Attached after the request; LiveData still delivers a response that arrives before this
        // call.
        observeTokenList();
        observeProgressBar();
    }

    private fun observeProgressBar() {
        disposables.add(homeVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread()).subscribe { isLoading ->
            if (isLoading) {
                binding.pbTokenList.visibility = View.VISIBLE
            } else {
                binding.pbTokenList.visibility = View.GONE
            }
        })
    }

    private fun initViews() {
        homeVM = ViewModelProvider(this).get(HomeVM::class.java)
    }

    fun observeTokenList() {
        // Only a non-null model with success equal to 1 changes the list; otherwise the previous
        // list stays on screen.
        homeVM!!.trc20CoinsResponse.observe(this, { model: CoinModel? ->
            if (model != null) {
                if (model.success == 1) {
                    // A NumberFormatException thrown while building the adapter is printed and
                    // swallowed, which leaves the previous adapter in place.
                    try {
                        val coinAdapter = CoinHomeAdapter(model.tokens, this)
                        binding.rvTokenList.adapter = coinAdapter
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }
}
