/*
 * Shows the detail screen for a single token passed in through the intent, and starts its screens
 * for staking, swapping, sending, receiving and scanning. The token is shown at once from the
 * intent. Each resume asks HomeVM for the token detail and SettingsVM for the accounts. The detail
 * result becomes a swipeable pager of balances with page dots, and the selected page sets the
 * current balance. The accounts result starts a transaction fetch for the first account, whose
 * result fills the transaction list. onCreate must resolve the token before any other step, and
 * must create the view models before any observer is registered.
 */
package com.telnolin.app.ui.home.con_detail

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.telnolin.app.R
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.config.SessionManager
import com.telnolin.app.databinding.ActivityCoinDetailBinding
import com.telnolin.app.ui.home.adapter.TokenTransactionAdapter
import com.telnolin.app.ui.home.model.Token
import com.telnolin.app.ui.home.model.token_detail.Balance
import com.telnolin.app.ui.home.model.token_transaction.Transaction
import com.telnolin.app.ui.home.pager.coin.CoinBannerAdapter
import com.telnolin.app.ui.home.view_model.HomeVM
import com.telnolin.app.ui.setting.view_model.SettingsVM
import com.telnolin.app.ui.stake.StakeActivity
import com.telnolin.app.ui.swap.SwapActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.reactivex.android.schedulers.AndroidSchedulers

class CoinDetailActivity : BaseActivity(), ViewPager.OnPageChangeListener {

    lateinit var binding: ActivityCoinDetailBinding
    /**
     * Index of the pager page whose balance is current; onPageSelected updates it and it goes to
     * StakeActivity as a String.
     */
    var selectedBannerPosition = 0
    /**
     * Copied from the token name in setValues and sent as "tokenName" when a transaction is
     * opened.
     */
    var coinName: String = ""
    var tokenPrice: Double = 0.0
    /**
     * account_id of the first account from the accounts response, kept as text and used for the
     * transaction request.
     */
    var defaultAccount: String = ""

    private var pagerFragmentManager: FragmentManager? = null
    var homeVM: HomeVM? = null
    var settingsVM: SettingsVM? = null
    /**
     * Read from the "coinModel" extra; every later use dereferences it with !!, so starting this
     * screen without that extra crashes in onCreate.
     */
    var token: Token? = null
    /**
     * Stays null until a detail response has at least one balance; every action button and
     * showTransactionDetail does nothing while it is null.
     */
    private var balance: Balance? = null
    /**
     * Replaced by a new list on each detail response and shared with the pager adapter and
     * onPageSelected.
     */
    private var bannerArray: ArrayList<Balance>? = null
    private var fragmentAdapter: CoinBannerAdapter? = null
    /**
     * One ImageView per pager page, rebuilt each time the pager is set up.
     */
    private var dots: Array<ImageView?>? = null
    private var dotsCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCoinDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must come first, because initToolbar and every later step dereference token.
        getIntents()
        initToolbar(token!!.name)
        // The view models must exist before the observers below call homeVM!! and settingsVM!!.
        initViews()
        setValues()
        setClickListener()
        // The accounts observer triggers the transaction request, so it feeds the observer
        // registered two lines below.
        userAccountObserve()
        setBannersObserve()
        tokenTransactionObserve()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first one, so coming back from a launched screen
        // fetches the detail and accounts again, and through userAccountObserve the transactions
        // too.
        homeVM!!.getTokenDetail(SessionManager(this).accessToken.toString(), token!!.token_id.toString())
        settingsVM!!.getAccounts(SessionManager(this).accessToken.toString(), "20", token!!.token_id.toString())
    }

    private fun setValues() {
        coinName = token!!.name
        binding.tvCoinNameDetail.text =
            token!!.name + " (" + token!!.blockchain + ")"
        // Shows the token's own balance until a page is selected; onPageSelected then replaces it
        // with the selected balance's plain toString value, without the leading space or rounding.
        binding.tvAccountBalanceDetail.text = " " + roundOffDecimal(token!!.token_balance).toString().toBigDecimal()
        // With both caches turned off, the image is loaded from its source on every call.
        Glide.with(this).load(token!!.image).diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true).into(binding.ivCoinImageDetail)
    }

    private fun getIntents() {
        // A missing extra gives null here, and an extra of another type throws ClassCastException.
        token = intent.getSerializableExtra("coinModel") as Token?
    }

    private fun setClickListener() {
        // Each action checks balance, so taps before the first detail response are ignored.
        binding.llStakeLayout.setOnClickListener {
            if (balance != null) {
                startActivity(
                    Intent(this, StakeActivity::class.java)
                        .putExtra("balance", balance)
                        .putExtra("coinName", token!!.name)
                        .putExtra("tokenId", token!!.token_id.toString())
                        .putExtra("image", token!!.image)
                        .putExtra("selectedBannerPosition", selectedBannerPosition.toString())
                )
            }
        }
        binding.llSwap.setOnClickListener {
            if (balance != null) {
                startActivity(
                    Intent(this, SwapActivity::class.java)
                        .putExtra("balance", balance).putExtra("coinName", token!!.name)
                        .putExtra("image", token!!.image)
                )
            }
        }
        // The receiving screens read their own extra keys ("balance", "token",
        // "selectedBannerModel"), so a renamed key here must match there.
        binding.llSend.setOnClickListener {
            if (balance != null) {
                startActivity(
                    Intent(this, SendAmountAddressActivity::class.java)
                        .putExtra("token", balance).putExtra("coinName", token!!.name)
                        .putExtra("image", token!!.image)
                )
            }
        }
        // Only the receive screen also gets the token's blockchain.
        binding.llReceive.setOnClickListener {
            if (balance != null) {
                startActivity(
                    Intent(this, ReceiveAmountActivity::class.java)
                        .putExtra("selectedBannerModel", balance)
                        .putExtra("coinName", token!!.name).putExtra("image", token!!.image)
                        .putExtra("blockchain", token!!.blockchain)
                )
            }
        }
        binding.llScanAmount.setOnClickListener {
            if (balance != null) {
                startActivity(
                    Intent(this, QrScannerActivity::class.java)
                        .putExtra("token", balance).putExtra("coinName", token!!.name)
                        .putExtra("image", token!!.image)
                )
            }
        }

        // This button reloads only the accounts and, through them, the transactions; the token
        // detail and banners stay as they are.
        binding.ivRefreshTransaction.setOnClickListener {
            settingsVM!!.getAccounts(
                SessionManager(this).accessToken.toString(),
                "20", token!!.token_id.toString()
            )

        }
        // Pull-to-refresh reloads both the accounts and the detail.
        binding.pullToRefresh.setOnRefreshListener {
            settingsVM!!.getAccounts(
                SessionManager(this).accessToken.toString(),
                "20", token!!.token_id.toString()
            )
            homeVM!!.getTokenDetail(SessionManager(this).accessToken.toString(), token!!.token_id.toString())
            // The spinner is turned off as soon as the requests are sent, not when they finish;
            // pbCoinDetail shows progress while the detail request is loading.
            binding.pullToRefresh.isRefreshing = false
        }
    }

    private fun initViews() {
        // The view models are scoped to this activity, so the same instances survive a
        // configuration change.
        homeVM = ViewModelProvider(this)[HomeVM::class.java]
        settingsVM = ViewModelProvider(this)[SettingsVM::class.java]
    }

    fun setBannersObserve() {
        // Moved to the main thread because the subscriber changes view visibility; the
        // subscription goes into the disposables held by BaseActivity.
        disposables.add(homeVM!!.isLoadingObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading ->
                if (isLoading) {
                    binding.pbCoinDetail.visibility = View.VISIBLE
                } else {
                    binding.pbCoinDetail.visibility = View.GONE
                }
            })
        // A lifecycle-bound observer; each non-null detail response rebuilds the banner state from
        // scratch.
        homeVM!!.tokenDetailResponse.observe(this) { model ->
            if (model != null) {
                bannerArray = ArrayList()
                // The price is parsed from the response into tokenPrice.
                tokenPrice = model.tokens.price.toDouble()
                bannerArray!!.addAll(model.balances)
                if (!bannerArray!!.isEmpty()) {
                    // Matches the pager starting at page 0. An empty balance list leaves the
                    // previous balance in place.
                    balance = bannerArray!![0]
                }
                // Only the exact string "0" hides Swap; any other value, including an empty one,
                // shows it.
                if (model.tokens.is_swappable == "0") {
                    binding.llSwap.visibility = View.GONE
                } else {
                    binding.llSwap.visibility = View.VISIBLE
                }
                // The pager, adapter and dots are rebuilt on every detail response, not updated in
                // place.
                setSubscriptionInfoPager()
            }
        }
    }

    fun tokenTransactionObserve() {
        homeVM!!.tokenTransactionResponse.observe(this) {
            if (it != null) {
                if (it.success == 1) {
                    // An empty list and a non-success response both end in the "no transaction"
                    // state.
                    if (!it.transactions.isEmpty()) {
                        binding.tvNoTransaction.visibility = View.GONE
                        binding.rvTransactions.visibility = View.VISIBLE
                        // A new adapter and layout manager are created on each emission, replacing
                        // the previous list.
                        val adapter = TokenTransactionAdapter(it.transactions, this, this)
                        binding.rvTransactions.layoutManager = LinearLayoutManager(this)
                        binding.rvTransactions.adapter = adapter
                    }
                    else{
                        binding.tvNoTransaction.visibility = View.VISIBLE
                        binding.rvTransactions.visibility = View.GONE
                    }
                }
                else{
                    binding.tvNoTransaction.visibility = View.VISIBLE
                    binding.rvTransactions.visibility = View.GONE
                }
            }
        }
    }

    /************************** Setup the tokens card layout as pager *******************************/
    private fun setSubscriptionInfoPager() {
        pagerFragmentManager = supportFragmentManager
        // The adapter gets the same bannerArray instance that onPageSelected indexes into.
        fragmentAdapter = CoinBannerAdapter(this, pagerFragmentManager, bannerArray!!)
        binding.viewpagerSubscription.setAdapter(fragmentAdapter)
        // Resets to the first page so that the pager matches balance = bannerArray[0] set just
        // before.
        binding.viewpagerSubscription.setCurrentItem(0)
        binding.viewpagerSubscription.addOnPageChangeListener(this)
        setUiPageViewController()
        binding.viewpagerSubscription.addOnPageChangeListener(this)
    }

    private fun setUiPageViewController() {
        // One dot per adapter page; for example, three balances give three dots.
        dotsCount = fragmentAdapter!!.count
        dots = arrayOfNulls(dotsCount)
        // Clearing first stops dots from earlier responses from piling up.
        binding.viewPagerCountDotsSub.removeAllViews()
        for (i in 0 until dotsCount) {
            dots!![i] = ImageView(this)
            // Large screens get the tab-sized drawable; normal, small and every other size bucket
            // get the same regular drawable.
            if ((resources.configuration.screenLayout
                        and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE
            ) {
                dots!![i]!!.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.nonselecteditem_dot_tab,
                        this.theme
                    )
                )
            } else if ((resources.configuration.screenLayout
                        and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL
            ) {
                dots!![i]!!.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.nonselecteditem_dot,
                        this.theme
                    )
                )
            } else if ((resources.configuration.screenLayout
                        and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL
            ) {
                dots!![i]!!.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.nonselecteditem_dot,
                        this.theme
                    )
                )
            } else {
                dots!![i]!!.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.nonselecteditem_dot,
                        this.theme
                    )
                )
            }
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // These values are raw pixels, not dp, so the dots keep a fixed pixel size on every
            // screen density.
            params.setMargins(8, 0, 8, 0)
            params.width = 30
            binding.viewPagerCountDotsSub.addView(dots!![i], params)
        }
        // With no balances, dots has length 0, so dots[0] throws; the catch only prints the trace
        // and leaves the dot row empty.
        try {
            if ((resources.configuration.screenLayout
                        and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE
            ) {
                dots!![0]!!.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.selecteditem_dot_tab,
                        this.theme
                    )
                )
            } else if ((resources.configuration.screenLayout
                        and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL
            ) {
                dots!![0]!!.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.selecteditem_dot,
                        this.theme
                    )
                )
            } else if ((resources.configuration.screenLayout
                        and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL
            ) {
                dots!![0]!!.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.selecteditem_dot,
                        this.theme
                    )
                )
            } else {
                dots!![0]!!.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.selecteditem_dot,
                        this.theme
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Called many times during each swipe, so this prints once for every scroll step.
        println("case onPageScrolled ")
    }

    override fun onPageSelected(position: Int) {
        // Switching pages changes the balance that the action buttons and showTransactionDetail
        // send.
        balance = bannerArray!![position]
        binding.tvAccountBalanceDetail.text = balance!!.balance.toString()
        selectedBannerPosition = position
        val size = bannerArray!!.size
        // Large screens keep the tab-sized dots that setUiPageViewController gave them.
        val large = (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE
        // Resets every dot and then highlights the selected one; for example, with three pages and
        // position 1, dots 0 and 2 show as not selected and dot 1 as selected.
        for (i in 0 until size) {
            dots!![i]!!.setImageDrawable(resources.getDrawable(if (large) R.drawable.nonselecteditem_dot_tab else R.drawable.nonselecteditem_dot))
        }
        dots!![position]!!.setImageDrawable(resources.getDrawable(if (large) R.drawable.selecteditem_dot_tab else R.drawable.selecteditem_dot))
    }

    /**
     * Scroll state changes are not used.
     */
    override fun onPageScrollStateChanged(state: Int) {}

    /************************************* Account Activity ***************************************/
    fun userAccountObserve() {
        // Only a success value of 1 with at least one account starts a transaction request;
        // otherwise the transaction list keeps whatever it showed before.
        settingsVM!!.userAccountResponse.observe(this) { model ->
            if (model != null && model.success == 1) {
                if (!model.accounts.isEmpty()) {
                    // The first account is always the one used, whichever page is selected.
                    defaultAccount = model.accounts[0].account_id.toString()
                    homeVM!!.getTokenTransactions(
                        SessionManager(this).accessToken.toString(),
                        defaultAccount, token!!.blockchain_id, token!!.token_id.toString()
                    )
                }
            }
        }
    }

    fun showTransactionDetail(transaction: Transaction) {
        // Logged at error level with a marker suffix, so these lines appear even when logs are
        // filtered to errors.
        Log.e("transaction_id", transaction.transaction_id.toString() + "---AAA")
        Log.e("coinName__", "$coinName---AAA")
        // Ignored until a balance exists, because the detail screen is sent the current balance as
        // "token".
        if (balance != null) {
            // The recipient address goes as "walletAddress", and "intentFrom" marks this screen as
            // the caller.
            startActivity(
                Intent(this, TransferAmountDetailActivity::class.java).putExtra(
                    "walletAddress",
                    transaction.to
                ).putExtra("transaction_id", transaction.transaction_id.toString())
                    .putExtra("token", balance).putExtra("tokenName", coinName)
                    .putExtra("amount", transaction.amount.toString()).putExtra("intentFrom", "COIN_DETAIL")
            )
        }
    }
}
