/*
 * Shows the transaction list. It creates a HomeVM, requests recent address data with the session's
 * access token, and fills rvTransactionHistory when the response succeeds. A loading stream from
 * the view model toggles pbCoinDetail, and the response observer hides it again.
 */
package com.telnolin.app.ui.setting

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnolin.app.R
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.config.SessionManager
import com.telnolin.app.databinding.ActivityTransactionHistoryBinding
import com.telnolin.app.ui.home.view_model.HomeVM
import com.telnolin.app.ui.setting.adapter.TransactionHistoryAdapter
import io.reactivex.android.schedulers.AndroidSchedulers

class TransactionHistoryActivity : BaseActivity() {

    lateinit var binding: ActivityTransactionHistoryBinding
    var homeVM: HomeVM? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransactionHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar(getString(R.string.message))
        initViews()
        // initViews must run before this call because homeVM is dereferenced with !!.
        homeVM!!.getRecentAddress("${SessionManager(this).accessToken}")

        recentAddressObserve()
    }


    private fun initViews() {
        homeVM = ViewModelProvider(this).get(HomeVM::class.java)
    }

    fun recentAddressObserve() {
        homeVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it) {
                    binding.pbCoinDetail.visibility = View.VISIBLE
                } else {
                    binding.pbCoinDetail.visibility = View.GONE
                }
            }
        homeVM!!.getRecentAddressResponse.observe(this, Observer {
            if (it != null) {
                if (it.success == 1) {
                    // A layout manager and a new adapter are set on each successful response; null
                    // or unsuccessful responses leave the list unchanged.
                    val transactionHistoryAdapter =
                        TransactionHistoryAdapter( it.transactions, this)
                    binding.rvTransactionHistory.layoutManager = LinearLayoutManager(this)
                    binding.rvTransactionHistory.adapter = transactionHistoryAdapter
                }
            }
            // Hidden for every emission, null or not, so a failed response still ends the loading
            // indicator.
            binding.pbCoinDetail.visibility = View.GONE
        })
    }


}
