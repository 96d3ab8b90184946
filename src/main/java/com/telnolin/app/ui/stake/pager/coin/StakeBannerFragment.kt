/*
 * Shows one token's staking summary: name, staked amount, address, and available balance valued in
 * the app currency. It also copies the address to the clipboard. Its data comes from bannerModel,
 * stored in the fragment arguments, while the price comes from the hosting StakeActivity.
 */
package com.telnolin.app.ui.stake.pager.coin

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnolin.app.config.BaseFragment
import com.telnolin.app.config.MyApplication
import com.telnolin.app.databinding.FragmentStakeBannerBinding
import com.telnolin.app.ui.home.model.token_detail.Balance
import com.telnolin.app.ui.stake.StakeActivity

class StakeBannerFragment : BaseFragment() {
    /**
     * Must be assigned before the view is created; every read uses !!. Kept in the arguments, so
     * a fragment the system recreates still has it.
     */
    var bannerModel: Balance?
        get() = arguments?.getSerializable("bannerModel") as Balance?
        set(value) { arguments = Bundle().apply { putSerializable("bannerModel", value) } }
    /**
     * Set in onCreateView from the context, so the host activity must be a StakeActivity.
     */
    private var stakeActivity: StakeActivity? = null
    private var _binding: FragmentStakeBannerBinding? = null
    /**
     * Throws if read while _binding is null, so it is only usable once onCreateView has inflated
     * the layout.
     */
    private val binding get() = _binding!!

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentStakeBannerBinding.inflate(inflater, container, false)
        stakeActivity = context as StakeActivity
        binding.tvTokenNameBanner.text = bannerModel!!.name
        binding.tvStakeAmount.text = bannerModel!!.stake_balance.toString()
        binding.tvTokenAddressBanner.text = bannerModel!!.address
        // Multiplication binds before the string concatenation, so the product is appended after
        // the currency: balance 2.0, tokenPrice 1.5 and a currency value of "3" display as the
        // currency then 9.0.
        binding.tvStakeAvailablePrice.text = MyApplication.appCurrency + " " +bannerModel!!.balance  * stakeActivity!!.tokenPrice * MyApplication.currencyDefaultValue!!.toDouble()
        binding.ivCopyAddressBanner.setOnClickListener {
            // An empty address skips the copy and the toast entirely.
            if (bannerModel!!.address.isNotEmpty()) {
                val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("address", bannerModel!!.address)
                clipboard.setPrimaryClip(clip)
                showToast(requireActivity(), "Copied to Clipboard")
            }
        }
        return binding.root
    }
}
