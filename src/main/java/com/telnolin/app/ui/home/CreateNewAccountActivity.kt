/*
 * Lets the user name and create a new account while showing, in a horizontal list, the coins that
 * are not among their preferred ones. onCreate gets HomeVM first, then requests home details and
 * registers the observers. HomeVM's LiveData responses drive the screen: the home-detail response
 * builds the coin adapter, and the create-account response reports the outcome. The loading stream
 * and both response observers all toggle the same progress bar. Tapping a coin marks it as the
 * only selected one, and the create button sends the trimmed name to HomeVM.
 */
package com.telnolin.app.ui.home

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnolin.app.R
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.config.RecyclerItemClickListener
import com.telnolin.app.config.SessionManager
import com.telnolin.app.databinding.ActivityCreateNewAccountBinding
import com.telnolin.app.ui.home.adapter.CoinHorizontalAdapter
import com.telnolin.app.ui.home.model.CoinHorizontalModel
import com.telnolin.app.ui.home.model.CoinModel
import com.telnolin.app.ui.home.model.CreateAccountModel
import com.telnolin.app.ui.home.model.Token
import com.telnolin.app.ui.home.view_model.HomeVM
import io.reactivex.android.schedulers.AndroidSchedulers

class CreateNewAccountActivity : BaseActivity() {
    private val coinArray = java.util.ArrayList<CoinHorizontalModel>()
    /**
     * Built only when a successful home-detail response arrives, and null until then.
     */
    private var coinAdapter: CoinHorizontalAdapter? = null
    lateinit var binding: ActivityCreateNewAccountBinding

    /**
     * Assigned in initViews; the !! calls elsewhere depend on onCreate running initViews before
     * anything else uses it.
     */
    var homeVM: HomeVM? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateNewAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar("Create Account")

        initViews()
        setCoinAdapter()
        setClickListener()

        val accessToken = SessionManager(this).accessToken.toString()
        // The token goes out without the "Bearer " prefix that the create-account call adds. The
        // observers are attached after this request, but LiveData hands a newly registered
        // observer its latest value, so a response posted earlier is still delivered.
        homeVM!!.getHomeDetail(accessToken)

        createAccountObserve()
        setCoinAdapterObserve()
    }

    private fun initViews() {
        homeVM = ViewModelProvider(this).get(HomeVM::class.java)
    }

    private fun setCoinAdapter() {
    }

    private fun setClickListener() {
        binding.rvCoinsListCreate.addOnItemTouchListener(
            RecyclerItemClickListener(
                this
            ) { view, position ->
                for (i in coinAdapter!!.tokenList.indices) {
                    coinAdapter!!.tokenList[i].isSelectedInAddress = position == i
                }
                coinAdapter!!.notifyDataSetChanged()
            }
        )

        binding.btnCreateNewAccount.setOnClickListener {
            // A name made only of whitespace counts as empty and is never sent.
            if (binding.etAccountName.text.toString().trim().length == 0) {
                showSnackBar("Enter Account Name")
            } else {
                val accessToken = "Bearer " + SessionManager(this).accessToken
                homeVM!!.createAccount(
                    accessToken,
                    binding.etAccountName.text.toString().trim())
            }
        }
    }

    private fun createAccountObserve() {
        disposables.add(homeVM!!.isLoadingObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading: Boolean ->
                if (isLoading) {
                    binding.pbCreateAccount.visibility = View.VISIBLE
                } else {
                    binding.pbCreateAccount.visibility = View.GONE
                }
            })
        homeVM!!.createAccountResponse.observe(this) { response: CreateAccountModel? ->
            if (response != null) {
                Log.e("response.success", response.success.toString())
                Log.e("response.message", response.message.toString())
                // A success value of 1 means the account was created: the server message appears
                // in a dialog and the name field is cleared. Any other value shows the message in
                // a snackbar.
                if (response.success == 1) {
                    showAlertDialog(
                        getString(R.string.app_name),
                        "" + response.message,
                        "Ok",
                        true
                    )

                    binding.etAccountName.setText("")
                } else {
                    showSnackBar(response.message.toString())
                }
            }
            // Runs even when the response is null, so the progress bar is hidden whenever any
            // value arrives.
            binding.pbCreateAccount.visibility = View.GONE
        }
    }

    private fun setCoinAdapterObserve() {
        disposables.add(homeVM!!.isLoadingObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading: Boolean ->
                if (isLoading) {
                    binding.pbCreateAccount.visibility = View.VISIBLE
                } else {
                    binding.pbCreateAccount.visibility = View.GONE
                }
            })
        homeVM!!.homeDetailResponse.observe(this) { response: CoinModel? ->
            if (response != null) {
                if (response.success == 1) {
                    // Only offer coins that are not already among the preferred ones
                    val notSelectedModels: ArrayList<Token> = java.util.ArrayList<Token>()
                    // A null or empty preference string means every token is offered.
                    if (response.preffered_coins == null || response.preffered_coins!!.isEmpty()) {
                        for (token in response.tokens) {
                            notSelectedModels.add(token)
                        }
                    } else {
                        // Preferred coins are a comma-separated list of token ids, matched as
                        // exact strings with no trimming. With "3,7" and tokens 3, 5 and 7, only
                        // token 5 remains, while "3, 7" would not exclude token 7.
                        val arraySelectedCoins = response.preffered_coins!!.split(",")
                        if (arraySelectedCoins.isNotEmpty()) {
                            for (token in response.tokens) {
                                val idOfCoin = token.token_id.toString()
                                if (!arraySelectedCoins.contains(idOfCoin)) {
                                    notSelectedModels.add(token)
                                }
                            }
                        }
                    }

                    // The adapter and layout manager are rebuilt on each successful response,
                    // replacing the previous list and its selection.
                    coinAdapter = CoinHorizontalAdapter(notSelectedModels, this)
                    binding.rvCoinsListCreate.layoutManager = LinearLayoutManager(
                        this,
                        LinearLayoutManager.HORIZONTAL, false
                    )
                    binding.rvCoinsListCreate.adapter = coinAdapter
                }
            }
            binding.pbCreateAccount.visibility = View.GONE
        }
    }
}
