/*
 * Shows the wallet home screen: a masked or visible balance, a token list, an auto-scrolling
 * banner carousel and shortcuts to send, receive, swap, share and settings screens. onCreateView
 * calls initViews first, which fetches the two activity-scoped view models and the adapter that
 * every later step uses. It then requests banners and personal info and registers LiveData
 * observers tied to the view lifecycle. onResume, pull-to-refresh and the token tab request the
 * token list, whose observer totals the USD value, filters the list and refreshes the balance
 * texts. Banner responses rebuild the pager, its dot row and a Timer that posts page changes to
 * the main thread.
 */
package com.telnolin.app.ui.home

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.telnolin.app.MainActivity
import com.telnolin.app.R
import com.telnolin.app.config.BaseFragment
import com.telnolin.app.config.MyApplication
import com.telnolin.app.config.SessionManager
import com.telnolin.app.databinding.FragmentHomeBinding
import com.telnolin.app.ui.cCalculator.CcalculatorActivity
import com.telnolin.app.ui.home.adapter.CoinHomeAdapter
import com.telnolin.app.ui.home.model.Banner
import com.telnolin.app.ui.home.model.Token
import com.telnolin.app.ui.home.pager.home.HomeBannerAdapter
import com.telnolin.app.ui.home.view_model.HomeVM
import com.telnolin.app.ui.setting.InviteFriendActivity
import com.telnolin.app.ui.setting.view_model.AirdropProductVM
import com.telnolin.app.ui.swap.SwapActivity
import com.google.android.material.tabs.TabLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class HomeFragment : BaseFragment(), ViewPager.OnPageChangeListener {

    /**
     * Non-null view of _binding; it throws if read before onCreateView assigns it.
     */
    private val binding get() = _binding!!

    private var _binding: FragmentHomeBinding? = null
    private var fragmentAdapter: HomeBannerAdapter? = null
    private var pagerFragmentManager: FragmentManager? = null

    /**
     * Page count of the banner adapter, set in setUiPageViewController; the auto-scroll runnable
     * also uses it as the point where currentPage wraps to 0.
     */
    private var dotsCount = 0
    /**
     * One dot per banner page, indexed by page position, so dots[position] is the dot of that
     * page.
     */
    private lateinit var dots: Array<ImageView?>
    /**
     * Next page the auto-scroll runnable will show; it is post-incremented after each move.
     */
    private var currentPage = 0
    private var bannerArray: ArrayList<Banner>? = null

    private lateinit var mainActivity: MainActivity
    private lateinit var homeVM: HomeVM
    private var airDropVM: AirdropProductVM? = null
    private lateinit var coinArrayList: ArrayList<Token>
    private var coinAdapter: CoinHomeAdapter? = null
    /**
     * Starts false, so the balance is masked until the eye icon is tapped.
     */
    private var isBalanceVisible: Boolean = false
    /**
     * Holds "TRC20" or "BEP20" depending on which of tvTokenHome or tvNFTHome was tapped last.
     */
    private var coinType: String = "TRC20"

    /**
     * Wait in milliseconds before the first banner timer tick.
     */
    private val delayMS: Long = 1000

    /**
     * Interval in milliseconds between later banner timer ticks.
     */
    private val periodMS: Long = 9000

    /**
     * Banner auto-scroll timer; it is cancelled before a replacement is created and when the view
     * is destroyed.
     */
    private var timer: Timer? = null

    /**
     * Replaced by cookie_id once getPersonalInfo (requested in onCreateView) succeeds.
     */
    private var inviteCode: String = "\'"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)

        // Must run first: homeVM, airDropVM and coinAdapter are not set before it, so calling
        // homeVM.getBanners() earlier would throw.
        initViews()
        homeVM.getBanners()
        homeDetailObserver()
        bep20Observer()
        setBanners()
        setListener()
        setBalanceVisibility(false)
        // The observer is registered before the request on the next line, so the response has a
        // listener when it arrives.
        setPersonalInfoObserve()
        airDropVM!!.getPersonalInfo(SessionManager(requireActivity()).accessToken.toString())
        setSearchToken()
        setTabs()
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Reloads the token list every time the fragment resumes. The currency code is lowercased
        // with Locale.ROOT so the result does not depend on the device language.
        homeVM.getTRC20Coins(
            SessionManager(requireActivity()).accessToken.toString(),
            MyApplication.FCMAccessToken.toString(),
            MyApplication.appCurrency.toString().lowercase(Locale.ROOT))
    }

    override fun onDestroyView() {
        // Stops the timer so no further page changes are posted to views that are being torn down.
        timer?.cancel()
        super.onDestroyView()
    }

    private fun setTabs() {
        // Position 0 shows the token list and position 1 the NFT layout; any other position
        // changes nothing.
        binding.tabHome.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                 when(tab?.position){
                     0 -> {
                         binding.rvTokenListHome.visibility = View.VISIBLE
                         binding.llNftLayout.visibility = View.GONE
                     }
                     1 -> {
                         binding.rvTokenListHome.visibility = View.GONE
                         binding.llNftLayout.visibility = View.VISIBLE
                     }
                 }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    /**
     * Shows the cached convertedPrice and usdPrice strings, or asterisks, and swaps the eye icon
     * to match. The cached strings stay empty until the first successful token response.
     */
    private fun setBalanceVisibility(balanceVisible: Boolean) {
        if (balanceVisible) {
            binding.ivViewBalance.setImageResource(R.drawable.ic_eye)
            binding.tvBalanceINRHome.text = convertedPrice
            binding.tvBalanceUSDHome.text = usdPrice
        } else {
            binding.ivViewBalance.setImageResource(R.drawable.ic_eye_cross)
            binding.tvBalanceINRHome.text = "*********"
            binding.tvBalanceUSDHome.text = "*********"
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_home, menu)
    }

    /**
     * Both items only start an activity. The result of super is returned, so the selection is not
     * reported as consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_add) {
            startActivity(Intent(mainActivity, AddAccountActivity::class.java))
        } else if (item.itemId == R.id.menu_toke_on_off) {
            startActivity(Intent(mainActivity, TokenOnOffActivity::class.java))
        }

        return super.onOptionsItemSelected(item)
    }

    private fun setListener() {
        binding.ivTokenOnOffHome.setOnClickListener {
            startActivity(Intent(mainActivity, TokenOnOffActivity::class.java))
        }
        binding.tvOpenSea.setOnClickListener {
            startActivity(
                Intent(
                    mainActivity,
                    WebViewActivity::class.java
                ).putExtra("link", "https://opensea.io")
            )
        }
        // Builds share text containing inviteCode and a store link for this package, then opens
        // the system chooser. The same text is also used as the chooser title.
        binding.ivShareHome.setOnClickListener {
            if (inviteCode.isNotEmpty()) {
                val shareBody =
                    "https://play.google.com/store/apps/details?id=" + mainActivity.packageName
                val shareText =
                    "Hi, Save your Crypto With ${getString(R.string.app_name)} and Get Upto 1% Stacking Profit On Your Crypto." +
                            " Use my referrer code : $inviteCode" +
                            " Download app from link \n $shareBody"
                val sharingIntent = Intent(Intent.ACTION_SEND)

                sharingIntent.type = "text/plain"

                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share")
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText)

                startActivity(Intent.createChooser(sharingIntent, shareText))
            }

        }

        binding.tvCCalculator.setOnClickListener {
            startActivity(Intent(mainActivity, CcalculatorActivity::class.java))
        }

        binding.llNewsHome.setOnClickListener {
            startActivity(
                Intent(
                    mainActivity,
                    SwapActivity::class.java
                ).putExtra("selectedToken", "BNB")
            )
        }


        binding.llSendHome.setOnClickListener {
            startActivity(
                Intent(mainActivity, TokenListActivity::class.java).putExtra(
                    "intentFrom",
                    "Send"
                )
            )
        }

        binding.llReceiveHome.setOnClickListener {
            startActivity(
                Intent(mainActivity, TokenListActivity::class.java).putExtra(
                    "intentFrom",
                    "Receive"
                )
            )
        }

        binding.llSellZnx.setOnClickListener {
            mainActivity.setStakeFragment()
        }

        // Each tap flips the flag and redraws the balance from the cached strings, without making
        // a network call.
        binding.ivViewBalance.setOnClickListener {
            isBalanceVisible = !isBalanceVisible
            setBalanceVisibility(isBalanceVisible)

        }

        binding.llReferral.setOnClickListener {
            startActivity(Intent(requireActivity(), InviteFriendActivity::class.java))
        }

        binding.ivTokenOnOFf.setOnClickListener {
            startActivity(Intent(mainActivity, TokenOnOffActivity::class.java))
        }
        binding.ivAddAccount.setOnClickListener {
            startActivity(Intent(mainActivity, AddAccountActivity::class.java))
        }

        // The refresh spinner is cleared at once, and pbHome is shown instead. The token observer
        // hides pbHome when the response arrives, whether or not it succeeded.
        binding.pullToRefreshHome.setOnRefreshListener {
            binding.pbHome.visibility = View.VISIBLE
            homeVM.getTRC20Coins(
                SessionManager(requireActivity()).accessToken.toString(),
                MyApplication.FCMAccessToken.toString(),
                MyApplication.appCurrency.toString().lowercase(Locale.ROOT))
            binding.pullToRefreshHome.isRefreshing = false
        }

        // Styles this button as selected and the NFT button as plain, then reloads the token list
        // with the progress bar shown.
        binding.tvTokenHome.setOnClickListener {
            coinType = "TRC20"
            binding.tvTokenHome.setBackgroundResource(R.drawable.green_filled_5dp)
            binding.tvNFTHome.setBackgroundResource(R.color.transparent)
            binding.tvTokenHome.setTextColor(ContextCompat.getColor(mainActivity, R.color.white))
            binding.tvNFTHome.setTextColor(ContextCompat.getColor(mainActivity, R.color.black))

            binding.pbHome.visibility = View.VISIBLE

            homeVM.getTRC20Coins(
                SessionManager(requireActivity()).accessToken.toString(),
                MyApplication.FCMAccessToken.toString(),
                MyApplication.appCurrency.toString().lowercase(Locale.ROOT))
        }

        // Styles the NFT button as selected and requests personal info again. The personal info
        // observer hides the progress bar when the response arrives.
        binding.tvNFTHome.setOnClickListener {
            coinType = "BEP20"
            binding.tvTokenHome.setBackgroundResource(R.color.transparent)
            binding.tvNFTHome.setBackgroundResource(R.drawable.green_filled_5dp)
            binding.tvTokenHome.setTextColor(ContextCompat.getColor(mainActivity, R.color.black))
            binding.tvNFTHome.setTextColor(ContextCompat.getColor(mainActivity, R.color.white))

            airDropVM!!.getPersonalInfo(SessionManager(requireActivity()).accessToken.toString())
            binding.pbHome.visibility = View.VISIBLE

        }
    }

    /**
     * The view models are scoped to the host activity, so they are shared with other fragments of
     * MainActivity and outlive this view. A new observer may therefore receive the last stored
     * response straight away. The cast throws if the host is not MainActivity.
     */
    private fun initViews() {
        coinArrayList = ArrayList()
        setHasOptionsMenu(true)
        mainActivity = requireActivity() as MainActivity
        homeVM = ViewModelProvider(mainActivity).get(HomeVM::class.java)
        airDropVM = ViewModelProvider(mainActivity).get(AirdropProductVM::class.java)
        // The adapter keeps the same coinArrayList instance, so the observer's clear, add and
        // notifyDataSetChanged steps update what the list shows.
        coinAdapter = CoinHomeAdapter(coinArrayList, mainActivity)
        binding.rvTokenListHome.layoutManager = LinearLayoutManager(mainActivity)
        binding.rvTokenListHome.adapter = coinAdapter
    }

    /**
     * Each non-null response replaces bannerArray. The pager is rebuilt only for a non-empty list,
     * so an empty or null list leaves the previous pager and timer running.
     */
    fun setBanners() {

        // The view is the lifecycle owner, so this observer is removed with this fragment's view.
        homeVM.bannersResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                bannerArray = ArrayList()
                if (it.banners != null && it.banners.isNotEmpty()) {
                    bannerArray!!.addAll(it.banners)
                    setBannerPager()
                }
            }
        }
    }

    /**
     * USD total text set by homeDetailObserver and shown by setBalanceVisibility.
     */
    var usdPrice = ""

    /**
     * Total in the selected currency with its symbol, set by homeDetailObserver and shown by
     * setBalanceVisibility.
     */
    var convertedPrice = ""

    /**
     * Sums token_balance × live.price over all tokens. For example, balances 2 and 0.5 at prices
     * 10 and 4 give 22.0, shown as "USD 22.0". The converted text multiplies 22.0 by
     * currencyDefaultValue, passes it through roundOffDecimal and BigDecimal, and prefixes the
     * currency symbol. When success is not 1, nothing but the progress bar changes.
     */
    fun homeDetailObserver() {

        homeVM.trc20CoinsResponse.observe(viewLifecycleOwner) {

            if (it != null) {
                if (it.success == 1) {
                    binding.llHomeLayout.visibility = View.VISIBLE
                    try {
                        var usdPriceTotal = 0.0
                        for (i in it.tokens.indices) {
                            // A NumberFormatException here drops only that token's contribution,
                            // and the sum goes on.
                            try {
                                usdPriceTotal += it.tokens[i].token_balance * it.tokens[i].live.price
                            } catch (nfe: NumberFormatException) {
                                nfe.printStackTrace()
                            }

                        }

                        coinArrayList.clear()

                        val prefferedCoins = it.preffered_coins

                        // With no preferred coins, every token is listed. Otherwise the
                        // comma-split values are compared as exact strings with
                        // token_id.toString(), with no trimming. So "3,7" drops tokens 3 and 7,
                        // but "3, 7" drops only 3.
                        if (prefferedCoins.isNullOrEmpty()){
                            coinArrayList.addAll(it.tokens)
                        }else{

                            val selectedCoins = prefferedCoins.split(",")

                            // tokens listed in preffered_coins are left out of the list
                            if(selectedCoins.isNotEmpty()) {
                                for (token in it.tokens){
                                    if (token.token_id.toString() !in selectedCoins) {
                                        coinArrayList.add(token)
                                    }
                                }
                            }
                        }

                        coinAdapter?.notifyDataSetChanged()
                        binding.tvWalletName.text = it.address.name


                        // This line runs after the list is refreshed. A NumberFormatException from
                        // here on leaves the old price strings in place, and the outer catch
                        // absorbs it.
                        convertedPrice = "${getSelectedCurrencySymbol(mainActivity)}" + BigDecimal(roundOffDecimal(usdPriceTotal * MyApplication.currencyDefaultValue!!.toDouble()).toString()).toString()
                        usdPrice = "USD ${usdPriceTotal}"
                        setBalanceVisibility(isBalanceVisible)

                    } catch (nfe: NumberFormatException) {
                        nfe.printStackTrace()
                    }
                }
            }
            // Runs for null, failed and successful responses alike, so the progress bar never
            // stays up after a reply.
            binding.pbHome.visibility = View.GONE
        }
    }

    /**
     * Creates a new pager adapter on the activity's fragment manager for the current bannerArray.
     * It then rebuilds the dots and restarts the auto-scroll.
     */
    private fun setBannerPager() {

        pagerFragmentManager = mainActivity.supportFragmentManager

        fragmentAdapter = HomeBannerAdapter(mainActivity, pagerFragmentManager, bannerArray!!)
        binding.viewpagerSubscription.adapter = fragmentAdapter
        binding.viewpagerSubscription.currentItem = 0
        binding.viewpagerSubscription.addOnPageChangeListener(this)
        setUiPageViewController()
        binding.viewpagerSubscription.addOnPageChangeListener(this)

        // auto-scrolls the banner pager, wrapping back to the first page
        val handler = Handler()
        val showNextBanner = Runnable {
            if (currentPage == dotsCount) {
                currentPage = 0
            }
            binding.viewpagerSubscription.setCurrentItem(currentPage++, true)
        }
        // Cancelling first keeps a second banner response from leaving two timers advancing the
        // pager.
        timer?.cancel()
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                handler.post(showNextBanner)
            }
        }, delayMS, periodMS)
    }

    /**
     * Clears the old dot row and adds one unselected dot per adapter page. Large screens get the
     * _tab drawables and every other size gets the plain ones. Width 30 and margins 8 are raw
     * pixels, since LayoutParams takes pixels.
     */
    private fun setUiPageViewController() {
        dotsCount = fragmentAdapter!!.count
        dots = arrayOfNulls(dotsCount)
        binding.viewPagerCountDotsSub.removeAllViews()

        for (i in 0 until dotsCount) {
            dots[i] = ImageView(mainActivity)
            if (mainActivity.resources.configuration
                    .screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_LARGE
            ) {
                dots[i]!!.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        mainActivity.resources, R.drawable.nonselecteditem_dot_tab,
                        mainActivity.theme
                    )
                )
            } else if (mainActivity.resources.configuration
                    .screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_NORMAL
            ) {
                dots[i]!!.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        mainActivity.resources, R.drawable.nonselecteditem_dot,
                        mainActivity.theme
                    )
                )
            } else if (mainActivity.resources.configuration
                    .screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_SMALL
            ) {
                dots[i]!!.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        mainActivity.resources, R.drawable.nonselecteditem_dot,
                        mainActivity.theme
                    )
                )
            } else {
                dots[i]!!.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        mainActivity.resources, R.drawable.nonselecteditem_dot,
                        mainActivity.theme
                    )
                )
            }

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Left and right margins of 8 pixels space the dots apart.
            params.setMargins(8, 0, 8, 0)
            params.width = 30
            binding.viewPagerCountDotsSub.addView(dots[i], params)
        }
        // Marks the first dot as selected. With zero pages, dots[0] is out of range, and the catch
        // absorbs that.
        try {
            if (mainActivity.resources.configuration
                    .screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_LARGE
            ) {
                dots[0]!!.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        mainActivity.resources, R.drawable.selecteditem_dot_tab,
                        mainActivity.theme
                    )
                )
            } else if (mainActivity.resources.configuration
                    .screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_NORMAL
            ) {
                dots[0]!!.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        mainActivity.resources, R.drawable.selecteditem_dot,
                        mainActivity.theme
                    )
                )
            } else if (mainActivity.resources.configuration
                    .screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_SMALL
            ) {
                dots[0]!!.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        mainActivity.resources, R.drawable.selecteditem_dot,
                        mainActivity.theme
                    )
                )
            } else {
                dots[0]!!.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        mainActivity.resources, R.drawable.selecteditem_dot,
                        mainActivity.theme
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    /**
     * Resets the first bannerArray.size dots and highlights dots[position]. This assumes
     * bannerArray and dots have the same size, that is, the adapter count equals the banner count.
     * It always uses the plain drawables, even on large screens.
     */
    override fun onPageSelected(position: Int) {
        for (i in 0 until bannerArray!!.size) {
            dots[i]!!.setImageDrawable(mainActivity.resources.getDrawable(R.drawable.nonselecteditem_dot))
        }
        dots[position]!!.setImageDrawable(mainActivity.resources.getDrawable(R.drawable.selecteditem_dot))
    }

    /**
     * The loading stream is subscribed with an empty handler on the main thread, and its
     * disposable is added to disposables. Personal info sets inviteCode only when success is 1.
     * The progress bar is hidden for every response.
     */
    fun setPersonalInfoObserve() {
        disposables.add(airDropVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe { })
        airDropVM!!.personalInfoResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.success == 1) {
                    inviteCode = it.cookie_id
                }
            }
            binding.pbHome.visibility = View.GONE
        }
    }

    private fun setSearchToken() {

    }

    private fun bep20Observer() {

    }

}
