/*
 * Shows one token's balance banner inside CoinDetailActivity: its name, address, held and staked
 * amounts, and value in the app currency. The Balance comes from the fragment arguments, and the
 * coin name, price and currency rate come from the host activity and MyApplication. onCreateView
 * fills all the text once and wires up the copy icon.
 */
package com.telnolin.app.ui.home.pager.coin

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnolin.app.config.BaseFragment
import com.telnolin.app.config.MyApplication
import com.telnolin.app.databinding.FragmentCoinBannerBinding
import com.telnolin.app.ui.home.con_detail.CoinDetailActivity
import com.telnolin.app.ui.home.model.token_detail.Balance
import java.math.BigDecimal

class CoinBannerFragment : BaseFragment() {

    private var _binding: FragmentCoinBannerBinding? = null
    private val binding get() = _binding!!
    /** Kept in the arguments, so a fragment the system recreates still has it. */
    var bannerModel: Balance?
        get() = arguments?.getSerializable("bannerModel") as Balance?
        set(value) { arguments = Bundle().apply { putSerializable("bannerModel", value) } }
    var coinDetailActivity: CoinDetailActivity? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCoinBannerBinding.inflate(inflater, container, false)
        // This cast throws ClassCastException if any other context hosts the fragment; the
        // activity supplies coinName and tokenPrice.
        coinDetailActivity = context as CoinDetailActivity

        // Every read of bannerModel here uses !!, so the fragment must be given a Balance before
        // its view is built.
        binding.tvTokenNameBanner.text = "" + bannerModel!!.name
        binding.tvTokenAddressBanner.text = "" + bannerModel!!.address
        binding.tvTokenAmountBanner.text = coinDetailActivity!!.coinName + " " + BigDecimal(bannerModel!!.balance.toString())
        binding.tvStakeToken.text = BigDecimal(roundOffSixDecimal(bannerModel!!.stake_balance).toString()).toString()

        // The currency value is balance times tokenPrice times the app currency rate, for example
        // 2.0 × 1.5 × 3 = 9.0, then rounded by roundOffSixDecimal; a null currencyDefaultValue
        // throws here.
        binding.tvAvailableCoinAmount.text = MyApplication.appCurrency + " " + BigDecimal(roundOffSixDecimal(bannerModel!!.balance * coinDetailActivity!!.tokenPrice * MyApplication.currencyDefaultValue!!.toDouble()).toString())

        binding.ivCopyAddressBanner.setOnClickListener {
            // An empty address copies nothing and shows no toast.
            if (bannerModel!!.address.isNotEmpty()) {
                val clipboard: ClipboardManager =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("address", bannerModel!!.address)
                clipboard.setPrimaryClip(clip)
                showToast(requireActivity(), "Copied to Clipboard")
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
