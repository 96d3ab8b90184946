/*
 * Shows an address book: a horizontal strip of tokens and, below it, the user's accounts for the
 * token currently selected. onCreate creates the two view models, attaches the tap handlers,
 * requests the home detail and then subscribes to both view models. A successful home response
 * fills the token list, preselects its first entry and asks the settings view model for that
 * token's accounts, whose successful reply replaces the account list. Tapping a token moves the
 * selection and repeats the accounts request, and tapping any account opens the detail screen for
 * the selected token.
 */
package com.telnolin.app.ui.setting

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.config.RecyclerItemClickListener
import com.telnolin.app.config.RecyclerItemClickListener.OnItemClickListener
import com.telnolin.app.config.SessionManager
import com.telnolin.app.databinding.ActivityAddressBookBinding
import com.telnolin.app.ui.home.adapter.CoinHorizontalAdapter
import com.telnolin.app.ui.home.con_detail.CoinDetailActivity
import com.telnolin.app.ui.home.model.CoinModel
import com.telnolin.app.ui.home.model.Token
import com.telnolin.app.ui.home.view_model.HomeVM
import com.telnolin.app.ui.setting.model.UserAccountModel
import com.telnolin.app.ui.setting.model.UserAccountsAdapter
import com.telnolin.app.ui.setting.view_model.SettingsVM
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.Serializable

class AddressBookActivity : BaseActivity() {
    lateinit var binding:ActivityAddressBookBinding
    /**
     * Backing list handed to CoinHorizontalAdapter; it is changed in place, so the adapter has to
     * be notified after each change.
     */
    private var coinArray  = ArrayList<Token>()
    private var coinAdapter:CoinHorizontalAdapter?=null
    /**
     * Token whose accounts are listed; stays null until a successful home response contains at
     * least one token, and is what the account taps pass on.
     */
    var selectedToken: Token?=null

    var settingVM:SettingsVM?=null
    var homeVM : HomeVM? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressBookBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar("Address Book")
        initViews()
        setClickListener()

        // Relies on initViews having set homeVM; calling it before initViews would throw a
        // NullPointerException from the !! operator.
        homeVM!!.getHomeDetail(SessionManager(this).accessToken.toString())
        setCoinAdapterObserve()
        userAccountObserve()
    }

    private fun setClickListener() {
        binding.rvCoinsListAddress
            .addOnItemTouchListener(
                RecyclerItemClickListener(
                    this,
                    OnItemClickListener { _, position ->
                        for(i in coinArray.indices){
                            Log.e("flsdjflsjflsjfl", coinArray[i].isSelectedInAddress.toString())
                            if(i == position){
                                coinArray[i].isSelectedInAddress = true
                                // A new accounts request is sent on every tap, even when the
                                // tapped token was already selected.
                                settingVM!!.getAccounts(SessionManager(this).accessToken.toString(),"20",coinArray[i].token_id.toString())
                                selectedToken = coinArray[i]
                            }else{
                                coinArray[i].isSelectedInAddress = false
                            }
                        }
                        // Redraws all items because both the new and the previous highlight
                        // change.
                        coinAdapter!!.notifyDataSetChanged()

                    }
                )
            )

        binding.rvUserAccounts
            .addOnItemTouchListener(
                RecyclerItemClickListener(
                    this,
                    OnItemClickListener { _, _ ->
                        if (selectedToken != null) {
                            startActivity(
                                Intent(this, CoinDetailActivity::class.java)
                                    .putExtra("coinModel", selectedToken as Serializable)
                            )
                        } else {
                            Log.e("coinModel", "coinModellsfjlsjflsdjfsdjf")
                        }
                    }
                )
            )
    }

    private fun initViews() {
        // A successful response empties coinArray again before filling it.
        coinArray  = ArrayList()
        // ViewModelProvider scoped to this activity returns the same view model instances after a
        // configuration change, so their held responses survive rotation.
        settingVM = ViewModelProvider(this)[SettingsVM::class.java]
        homeVM = ViewModelProvider(this)[HomeVM::class.java]
    }

   private fun setCoinAdapterObserve() {

        // Both this stream and the settings one set pbCoinDetail, so the bar shows whichever view
        // model emitted last.
        disposables.add(homeVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading: Boolean? ->
                if (isLoading!!) {
                    binding.pbCoinDetail.visibility = View.VISIBLE
                } else {
                    binding.pbCoinDetail.visibility = View.GONE
                }
            })

        homeVM!!.homeDetailResponse!!
            .observe(this) { response: CoinModel? ->
                if (response != null) {
                    if (response.success == 1) {
                        // After a rotation the kept response and the repeated request's both
                        // arrive; each one replaces the list.
                        coinArray.clear()
                        val ids: String? = response.preffered_coins
                        // A null or empty preference string keeps every token from the response.
                        if (ids == null || ids.isEmpty()) {
                            coinArray.addAll(response.tokens)
                        } else {
                            // Tokens whose ids are in the preferred list are left out
                            val preferredIds = ids.split(",")
                            if (preferredIds.isNotEmpty()) {
                                for (token in response.tokens) {
                                    if (!preferredIds.contains(token.token_id.toString())) {
                                        coinArray.add(token)
                                    }

                                }
                            }
                        }
                        // Each successful response resets the selection to the first token,
                        // replacing any earlier tap.
                        if (coinArray.isNotEmpty()) {
                            coinArray[0].isSelectedInAddress = true
                            selectedToken = coinArray[0]
                        }
                        // A new adapter and layout manager are installed per response instead of
                        // notifying the old adapter.
                        coinAdapter = CoinHorizontalAdapter(coinArray, this)
                        binding.rvCoinsListAddress.layoutManager = LinearLayoutManager(
                            this,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                        binding.rvCoinsListAddress.adapter = coinAdapter

                        if(coinArray.isNotEmpty()){
                            // Same request a token tap makes, so the accounts of the preselected
                            // token load without user input.
                            settingVM!!.getAccounts(SessionManager(this).accessToken.toString(),"20",coinArray[0].token_id.toString())
                        }
                    }

                }

                // Runs for every emission, including null or unsuccessful ones, so a reply hides
                // the bar whatever its outcome.
                binding.pbCoinDetail.visibility = View.GONE
            }


    }
    fun userAccountObserve() {
        disposables.add(settingVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading: Boolean? ->
                if (isLoading!!) {
                    binding.pbCoinDetail.visibility = View.VISIBLE
                } else {
                    binding.pbCoinDetail.visibility = View.GONE
                }
            })
        settingVM!!.userAccountResponse!!
            .observe(this, Observer { response: UserAccountModel? ->
                if (response != null) {
                    if (response.success == 1) {
                        // An unsuccessful response leaves the previous list in place, which may
                        // belong to the token selected before.
                        val accountsAdapter = UserAccountsAdapter(response.accounts,this)
                        binding.rvUserAccounts.layoutManager = LinearLayoutManager(this)
                        binding.rvUserAccounts.adapter = accountsAdapter

                    }
                }
                binding.pbCoinDetail.visibility = View.GONE
            })
    }

}
