/*
 * Shows a staking screen for one token: the coin name, image, token id, starting banner position
 * and a balance are read from the launching intent, and token detail is requested again on every
 * resume. Each token detail response stores the token price and rebuilds a ViewPager of balance
 * banners with a matching row of indicator dots. Selecting a page makes that balance current and
 * shows its amount. The stake button forwards the current balance, coin data and price to
 * StakingAmountActivity. onCreate reads the intent before setValues, and creates homeVM in
 * initViews before setBannersObserve and onResume use it.
 */
package com.telnolin.app.ui.stake

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.telnolin.app.R
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.config.SessionManager
import com.telnolin.app.databinding.FragmentStakeBinding
import com.telnolin.app.ui.home.model.token_detail.Balance
import com.telnolin.app.ui.home.view_model.HomeVM
import com.telnolin.app.ui.stake.pager.coin.StakeBannerAdapter
import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers

class StakeActivity : BaseActivity() , ViewPager.OnPageChangeListener {
    var coinName: String? = null
    var selectedBannerPosition: String? = null
    private var tokenId:String? = null
    private var image:String? = null
    lateinit var binding: FragmentStakeBinding
    var tokenPrice:Double =0.0
    private var balance : Balance? = null
    private var fragmentAdapter: StakeBannerAdapter? = null
    private var dotsCount = 0
    private var dots: Array<ImageView?>? = null
    private var pagerFragmentManager: FragmentManager? = null
    private var bannerArray: ArrayList<Balance>? = null
    var homeVM: HomeVM? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentStakeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getIntents()
        initToolbar("Stake")
        initViews()
        setValues()
        setBannersObserve()
        setListener()
    }

    override fun onResume() {
        super.onResume()
        // Concatenating with "" turns a missing tokenId into the text "null" instead of throwing.
        homeVM!!.getTokenDetail(SessionManager(this).accessToken.toString(),tokenId+"")
    }

    private fun setListener() {
        binding.btnStaking.setOnClickListener {
            // tokenPrice starts at 0.0 and is set only by a token detail response, so taps do
            // nothing until a response with a positive price has arrived.
            if(tokenPrice > 0){
                startActivity(Intent(this, StakingAmountActivity::class.java)
                    .putExtra("balance",balance)
                    .putExtra("coinName",coinName)
                    .putExtra("image",image)
                    .putExtra("tokenId",tokenId)
                    .putExtra("tokenPrice",tokenPrice.toString()))
            }
        }
    }

    private fun initViews() {
        homeVM = ViewModelProvider(this).get(HomeVM::class.java)
    }

    private fun setValues() {
        binding.tvCoinNameStake.text = coinName
        Glide.with(this).load(image).into(binding.ivCoinImageStake)
    }

    private fun getIntents() {
        // The launcher must put a Balance under "balance". If the extra is absent, the cast throws
        // and onCreate fails.
        balance = intent.getSerializableExtra("balance") as Balance
        coinName= intent.getStringExtra("coinName")
        image= intent.getStringExtra("image")
        // Kept as text and parsed with toInt when the pager is built, so it must hold a whole
        // number.
        selectedBannerPosition= intent.getStringExtra("selectedBannerPosition")
        tokenId= intent.getStringExtra("tokenId")
    }

    fun setBannersObserve() {
        // Results are moved to the main thread because the handler changes view visibility.
        disposables.add(homeVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread()).subscribe { isLoading ->
            if (isLoading) {
                binding.pbCoinDetail.visibility = View.VISIBLE
            } else {
                binding.pbCoinDetail.visibility = View.GONE
            }
        })

        // The observer is tied to this activity's lifecycle and runs for every response, so each
        // resume's fetch rebuilds the list, the pager and the dots.
        homeVM!!.tokenDetailResponse.observe(this) { model ->
            if (model != null) {

                // A new list for each response keeps balances from an earlier response from piling
                // up.
                bannerArray = ArrayList()
                tokenPrice = model.tokens.price.toDouble()
                bannerArray!!.addAll(model.balances)
                if (bannerArray!!.isNotEmpty()){
                    // The first balance becomes current. If the list is empty, the balance from
                    // the intent stays current.
                    balance=bannerArray!![0]
                }
                setSubscriptionInfoPager()
            }
        }
    }


    /**
     * A new adapter is built from bannerArray on each call. The page listener is added only after
     * the first currentItem assignment, so that assignment notifies no one. The delayed block
     * selects the page again and then calls onPageSelected itself.
     */
    private fun setSubscriptionInfoPager() {
        pagerFragmentManager = supportFragmentManager
        fragmentAdapter = StakeBannerAdapter(this, pagerFragmentManager, bannerArray!!)
        binding.viewpagerStake.adapter = fragmentAdapter
        binding.viewpagerStake.currentItem = selectedBannerPosition!!.toInt()
        binding.viewpagerStake.addOnPageChangeListener(this)
        setUiPageViewController()
        binding.viewpagerStake.addOnPageChangeListener(this)
        Handler().postDelayed({
            binding.viewpagerStake.currentItem = selectedBannerPosition!!.toInt()
            // The position must lie within bannerArray, because onPageSelected indexes it
            // directly; with no balances there is no page to select.
            if (selectedBannerPosition!!.toInt() < bannerArray!!.size) onPageSelected(selectedBannerPosition!!.toInt())
        }, 100)
    }

    private fun setUiPageViewController() {
        // One dot is made per adapter page.
        dotsCount = fragmentAdapter!!.count
        dots = arrayOfNulls(dotsCount)
        // Clearing the old dots first stops repeated responses from stacking extra rows.
        binding.llDotStake.removeAllViews()
        for (i in 0 until dotsCount) {
            dots!![i] = ImageView(this)

            // Large screens get the _tab drawable. Normal, small and every other size share the
            // plain drawable.
            if ((resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                dots!![i]!!.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.nonselecteditem_dot_tab,
                        theme
                    )
                )
            } else if ((resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                dots!![i]!!.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.nonselecteditem_dot,
                        theme
                    )
                )
            } else if ((resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                dots!![i]!!.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.nonselecteditem_dot,
                        theme
                    )
                )
            } else {
                dots!![i]!!.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.nonselecteditem_dot,
                        theme
                    )
                )
            }


            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // These LayoutParams values are raw pixels, not density-independent units.
            params.setMargins(8, 0, 8, 0)
            params.width = 30
            binding.llDotStake.addView(dots!![i], params)
        }
        // When there are no pages, dots is empty and dots[0] throws. The catch prints the error
        // and leaves the row empty.
        try {
            if ((resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                dots!![0]!!.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.selecteditem_dot_tab,
                        theme
                    )
                )
            } else if ((resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                dots!![0]!!.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.selecteditem_dot,
                        theme
                    )
                )
            } else if ((resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
                dots!![0]!!.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.selecteditem_dot,
                        theme
                    )
                )
            } else {
                dots!![0]!!.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.selecteditem_dot,
                        theme
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        println("case onPageScrolled ")
    }

    /**
     * The loop walks bannerArray.size dots, so it relies on the adapter's count matching that
     * list. position must also index both arrays.
     */
    override fun onPageSelected(position: Int) {
        println("case  onPageSelected")
        balance = bannerArray!![position]
        // For example, coinName "ABC" and balance "12.5" show as "ABC 12.5".
        binding.tvTotalStaking.text = coinName +" "+ balance!!.balance
        // Large screens keep the _tab dots that setUiPageViewController gave them.
        val large = (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE
        for (i in 0 until bannerArray!!.size) {
            dots!![i]!!.setImageDrawable(resources.getDrawable(if (large) R.drawable.nonselecteditem_dot_tab else R.drawable.nonselecteditem_dot))
        }
        dots!![position]!!.setImageDrawable(resources.getDrawable(if (large) R.drawable.selecteditem_dot_tab else R.drawable.selecteditem_dot))
    }

    override fun onPageScrollStateChanged(state: Int) {
        println("case  onPageScrollStateChanged")

    }
}
