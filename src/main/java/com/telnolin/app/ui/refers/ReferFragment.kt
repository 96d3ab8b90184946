/*
 * Shows a screen with two list tabs, airdrop and product, and an invite tab that displays the
 * user's referral code and lets the user copy it. onCreateView inflates the binding and runs
 * initViews, which creates the view model. It then registers both LiveData observers and requests
 * personal info. This order matters because the observers and the request dereference airDropVM
 * with !!. Tab clicks store the category in type and request that list, and the list observer
 * builds a fresh adapter from each successful response.
 */
package com.telnolin.app.ui.refers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnolin.app.MainActivity
import com.telnolin.app.R
import com.telnolin.app.config.SessionManager
import com.telnolin.app.databinding.FragmentEarnAirdropBinding
import com.telnolin.app.ui.refers.adapter.AirDropAdapter
import com.telnolin.app.ui.setting.view_model.AirdropProductVM
import io.reactivex.android.schedulers.AndroidSchedulers

class ReferFragment : Fragment() {
    private var _binding: FragmentEarnAirdropBinding? = null
    /**
     * Throws if read after onDestroyView has cleared _binding, so view access is only valid
     * between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Sent to getAirdrop as the category and handed to each new adapter. The observer reads
     * whatever value it holds when a response arrives.
     */
    var type: String = "airdrop"
    private var mainActivity: MainActivity? = null
    private var airDropVM : AirdropProductVM? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEarnAirdropBinding.inflate(inflater, container, false)
        initViews()
        airDropObserver()
        setPersonalInfoObserve()
        // The response reaches tvReferalCode through the observer registered in
        // setPersonalInfoObserve.
        airDropVM!!.getPersonalInfo(
            SessionManager(requireActivity()).accessToken.toString()
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so this drops the reference to the destroyed view
        // hierarchy.
        _binding = null
    }

    private fun initViews() {
        // Scoped to this fragment, so the same view model survives view recreation. This must run
        // before the observer methods, which dereference airDropVM.
        airDropVM = ViewModelProvider(this)[AirdropProductVM::class.java]
        // Throws ClassCastException if the fragment is hosted by any other activity.
        mainActivity = requireActivity() as MainActivity
        // Stays empty until a successful personal info response fills it, so the copy button does
        // nothing before then.
        binding.tvReferalCode.setText("")
        binding.tvAirdrop.setOnClickListener{
            type = "airdrop"
            // Hides the previous list until the new response arrives. The observer shows it again
            // only when success is 1.
            binding.rvAirProduct.visibility = View.GONE
            binding.tvExclusive.setText(getString(R.string.exclusive))
            binding.tvExclusiveDes.setText(getString(R.string.exclusive_description))
            binding.tvAirdrop.background = ContextCompat.getDrawable(requireActivity(), R.drawable.green_back_5dp)
            binding.tvMarketing.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.back_gray))
            binding.tvInvite.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.back_gray))
            binding.tvInvite.setTextColor(ContextCompat.getColor(requireActivity(),R.color.black))
            binding.tvAirdrop.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
            binding.tvMarketing.setTextColor(ContextCompat.getColor(requireActivity(),R.color.black))
            binding.rlAirDrop.visibility = View.VISIBLE
            binding.rlInvite.visibility = View.GONE
            airDropVM!!.getAirdrop(SessionManager(requireActivity()).accessToken.toString(),type)
        }
        binding.tvMarketing.setOnClickListener{
            // The marketing tab uses the same request as the airdrop tab, differing only in this
            // category string.
            type = "product"
            binding.rvAirProduct.visibility = View.GONE
            binding.tvExclusive.setText(getString(R.string.marketing_tag))
            binding.tvExclusiveDes.setText(getString(R.string.marketing_description))
            binding.tvMarketing.background = ContextCompat.getDrawable(requireActivity(), R.drawable.green_back_5dp)
            binding.tvAirdrop.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.back_gray))
            binding.tvInvite.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.back_gray))
            binding.tvAirdrop.setTextColor(ContextCompat.getColor(requireActivity(),R.color.black))
            binding.tvInvite.setTextColor(ContextCompat.getColor(requireActivity(),R.color.black))
            binding.tvMarketing.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
            binding.rlAirDrop.visibility = View.VISIBLE
            binding.rlInvite.visibility = View.GONE
            airDropVM!!.getAirdrop(SessionManager(requireActivity()).accessToken.toString(),type)
        }
        binding.tvInvite.setOnClickListener{
            // Only swaps the visible panel and highlight. It neither changes type nor sends a
            // request.
            binding.tvInvite.background = ContextCompat.getDrawable(requireActivity(), R.drawable.green_back_5dp)
            binding.tvAirdrop.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.back_gray))
            binding.tvMarketing.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.back_gray))
            binding.tvMarketing.setTextColor(ContextCompat.getColor(requireActivity(),R.color.black))
            binding.tvAirdrop.setTextColor(ContextCompat.getColor(requireActivity(),R.color.black))
            binding.tvInvite.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
            binding.rlAirDrop.visibility = View.GONE
            binding.rlInvite.visibility = View.VISIBLE
        }
        binding.rlCopy.setOnClickListener{
            // A blank or whitespace-only code skips copying. For example, "  " trims to empty.
            if (!binding.tvReferalCode.text.toString().trim().isNullOrEmpty()){
                val clipboard = mainActivity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // "InviteCode" is only the clip's label, and the copied text is the trimmed code.
                val clip = ClipData.newPlainText("InviteCode", binding.tvReferalCode.text.toString().trim())
                clipboard.setPrimaryClip(clip)
                mainActivity?.showToast("Copied to Clipboard")
            }
        }
    }

    fun airDropObserver(){
        airDropVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(){
        }
        // Bound to the view's lifecycle, so a new view does not add a second observer. Responses
        // without success == 1 leave the list hidden.
        airDropVM!!.airdropProductResponse.observe(viewLifecycleOwner){
            if(it!=null ){
                if(it.success==1){
                    binding.rvAirProduct.visibility = View.VISIBLE
                    // A new adapter and layout manager replace the previous ones on every
                    // successful response instead of updating the existing list.
                    var adapter = AirDropAdapter(it.data,
                        mainActivity!!, type
                    )
                    binding.rvAirProduct.layoutManager = LinearLayoutManager(mainActivity!!)
                    binding.rvAirProduct.adapter = adapter

                }
            }
        }
    }

    fun setPersonalInfoObserve(){
        airDropVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(){
        }
        // Bound to the view lifecycle like the list observer, so a recreated view does not stack
        // observers.
        airDropVM!!.personalInfoResponse.observe(viewLifecycleOwner){
            if(it!=null ){
                if(it.success==1){
                    // Null or unsuccessful responses leave the code as it was, which is empty at
                    // start.
                    binding.tvReferalCode.setText(it.cookie_id)
                }
            }
        }
    }



}
