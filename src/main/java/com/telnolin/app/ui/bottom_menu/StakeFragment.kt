/*
 * Runs a staking screen: two spinners, one for duration and one for token, are filled from a
 * stake-plans response, and typing an amount shows a projected total before a stake is confirmed
 * through a dialog. All requests and responses go through a SettingsVM shared at activity scope,
 * observed here for its loading flag and four responses. Spinner listeners write the selected
 * month, token id and account id into fields that the stake buttons later read. Choosing a token
 * requests that account's transaction history, which replaces the shared list behind the
 * RecyclerView. Stake results are set back to null once handled.
 */
package com.telnolin.app.ui.bottom_menu

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telnolin.app.MainActivity
import com.telnolin.app.R
import com.telnolin.app.config.BaseFragment
import com.telnolin.app.config.SessionManager
import com.telnolin.app.databinding.FragmentStakeNewBinding
import com.telnolin.app.ui.bottom_menu.adapter.StakeTransactionAdapter
import com.telnolin.app.ui.bottom_menu.model.Transaction
import com.telnolin.app.ui.setting.view_model.SettingsVM
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal

class StakeFragment : BaseFragment() {
    private var _binding: FragmentStakeNewBinding?=null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * Holds the month count as bare text, e.g. "6" taken from "6 Months". It stays empty until
     * plans arrive or a duration is picked, and while it is empty the stake dialog sends nothing.
     */
    private  var selectedMonth = ""
    private  var selectedToken = ""
    /**
     * Both ids are copied from the TokenStake whose name matches the selected token, and both must
     * be non-empty for the stake dialog to send a request.
     */
    private  var selectedTokenId = ""
    private  var selectedAccountId = ""
    /**
     * The adapter gets this same list instance, so later updates clear and refill it in place
     * instead of assigning a new list.
     */
    private lateinit var transactionArray : ArrayList<Transaction>

    private lateinit var transactionAdapter  : StakeTransactionAdapter
    private lateinit var mainActivity: MainActivity
    private lateinit var stakeTokenArray:ArrayList<TokenStake>
    private lateinit var stakeMonthsArray:ArrayList<StakingPlan>
    lateinit var settingVM: SettingsVM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding= FragmentStakeNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run first because every later call uses settingVM, mainActivity or the
        // lists it creates.
        initViews()
        setMonthsSpinner()
        settingVM.getStakePlans(SessionManager(mainActivity).accessToken.toString())
        setClickListeners()
        stakeAmountObserve()
        stakeTransactionObserve()
        observeStakePlans()
        observeStakeToken()
    }
    private fun initViews() {
        stakeTokenArray = arrayListOf()
        transactionArray = arrayListOf()
        stakeMonthsArray = arrayListOf()
        mainActivity=requireActivity() as MainActivity
        // Scoping to the activity keeps one SettingsVM and its held responses alive beyond this
        // fragment's view, which is why handled responses are reset to null.
        settingVM = ViewModelProvider(mainActivity)[SettingsVM::class.java]
        transactionAdapter = StakeTransactionAdapter(transactionArray,mainActivity)
        binding.rvStakeHistory.adapter =transactionAdapter

    }

    private  fun setClickListeners(){

        binding.btnStake.setOnClickListener {
            // Only blank text or exactly "0" is rejected here; text such as "0.5" or "00" goes on
            // to the confirmation dialog.
            if (binding.etStakeAmount.text.toString().trim() == "0" || binding.etStakeAmount.text.toString().trim().isEmpty()){
                showSnackbar(binding.root,"Please Enter Amount")

            } else {
                val dialog =Dialog(requireActivity())
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setContentView(R.layout.dialog_common_alert)
                val ok =dialog.findViewById<TextView>(R.id.tvOkDialog)
                val cancel = dialog.findViewById<TextView>(R.id.tvCancelDialog)
                val description = dialog.findViewById<TextView>(R.id.tvTextDescription)
                description.text="Are you sure you want to Stake"

                cancel.setOnClickListener {
                    dialog.dismiss()
                }

                ok.setOnClickListener {
                    // If a token or duration has not been resolved yet, OK just closes the dialog
                    // without sending anything or showing a message.
                    if(selectedTokenId.isNotEmpty() && selectedAccountId.isNotEmpty() && selectedMonth.isNotEmpty()){
                        settingVM.stake(SessionManager(requireActivity()).accessToken.toString(),binding.etStakeAmount.text.toString(),
                            selectedAccountId, selectedMonth, selectedTokenId
                        )
                    }
                    dialog.dismiss()
                }
                dialog.show()
            }

        }

        // Sends both the stake and redeem amounts with the current selections. The reply arrives
        // in addStakeResponse and is handled in stakeAmountObserve, and this path does not check
        // the selected ids.
        binding.btnConfirmStake.setOnClickListener {
            if (binding.etStakeAmount.text.toString().trim().length == 0){
                showToast(mainActivity,"Please Enter Stake Amount")
            } else if (binding.etRedeemAmount.text.toString().trim().length==0){
                showToast(mainActivity,"Please Enter Redeem Amount")
            } else {
                settingVM.addStake(SessionManager(mainActivity).accessToken.toString(),
                    binding.etStakeAmount.text.toString().trim(),
                    selectedAccountId,
                    binding.etRedeemAmount.text.toString().trim(), selectedTokenId)
            }
        }

        binding.spDuration.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Strips the " Months" suffix that observeStakePlans adds to each label, so "12
                // Months" becomes "12" and can be compared with each plan's month.toString().
                selectedMonth = binding.spDuration.selectedItem.toString().replace("Months","").trim()

                // The total is recalculated only when the amount parses as a Double, otherwise the
                // shown result is left as it was. Example: amount 100, return 0.02 and 6 months
                // gives 100 + 100 × 0.02 × 6 = 112, which is then passed through
                // roundOffSixDecimal.
                if (stakeMonthsArray.isNotEmpty() && binding.etStakeAmount.text.toString().trim().toDoubleOrNull() != null){
                    stakeMonthsArray.forEach {
                        if (it.month.toString().equals(selectedMonth)){
                            // amount plus the plan's return per month over the selected months
                            binding.tvYouGetStake.setText(
                                roundOffSixDecimal(binding.etStakeAmount.text.toString().trim().toDouble() + (binding.etStakeAmount.text.toString().trim().toDouble()* it.`return` * selectedMonth.toDouble())
                                ).toString()
                            )
                        }
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }

        }

        binding.spSwapOne.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Tokens are matched by display name, and every match overwrites the ids and sends
                // its own transaction request. The coin image is loaded with both disk and memory
                // caching turned off, so it is fetched again on each selection.
                selectedToken = binding.spSwapOne.selectedItem.toString()
                if (stakeTokenArray.isNotEmpty()){
                    stakeTokenArray.forEach {
                        if (it.name.equals(selectedToken)){
                            Glide.with(mainActivity).load(it.image).diskCacheStrategy(
                                DiskCacheStrategy.NONE).skipMemoryCache(true)
                                .into(binding.ivCoinStakeOne)
                            binding.tvAvailableAmount.setText("${roundOffSixDecimal(it.token_balance)} "+it.name)
                            selectedAccountId = it.account_id.toString()
                            selectedTokenId = it.token_id.toString()
                            settingVM.getStakeTransactions(SessionManager(mainActivity).accessToken.toString(),selectedAccountId)
                        }
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }


        }

        binding.etStakeAmount.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString().isNotEmpty()){
                    try {
                        stakeMonthsArray.forEach {
                            Log.e("selectedMonth",selectedMonth+"___")

                            if (it.month.toString().equals(selectedMonth.replace("Months","").trim())){
                                val total = binding.etStakeAmount.text.toString().trim().toDouble() + ( binding.etStakeAmount.text.toString().trim().toDouble()
                                        * it.`return` * selectedMonth.toDouble())
                                binding.tvYouGetStake.setText(BigDecimal(roundOffSixDecimal(total).toString()).toString())
                            }
                        }
                    } catch (e:Exception) {
                        e.printStackTrace()
                    }

                }else{
                    binding.tvYouGetStake.setText("")

                }
            }

        })
    }

    fun stakeAmountObserve() {
        // Each of the four observe methods adds an identical loading subscription to disposables,
        // so one loading change sets pbStake's visibility once per subscription.
        disposables.add(settingVM.isLoadingObservable().observeOn(AndroidSchedulers.mainThread()).subscribe{ // Update UI.
            if (it) {
                binding.pbStake.visibility = View.VISIBLE
            } else {
                binding.pbStake.visibility = View.GONE
            }
        })

        // A non-empty message opens a one-button dialog with Cancel hidden. When the message is
        // empty, nothing is shown but the response is still reset.
        settingVM.addStakeResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.message.isNotEmpty()){
                    val dialog =Dialog(requireActivity())
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.setContentView(R.layout.dialog_common_alert)
                    val ok =dialog.findViewById<TextView>(R.id.tvOkDialog)
                    val cancel = dialog.findViewById<TextView>(R.id.tvCancelDialog)
                    val description = dialog.findViewById<TextView>(R.id.tvTextDescription)
                    cancel.visibility = View.INVISIBLE
                    description.text="${it.message}"
                    cancel.setOnClickListener {
                        dialog.dismiss()
                    }
                    // Naming the click parameter "_" keeps "it" bound to the response, so success
                    // is read from the add-stake result.
                    ok.setOnClickListener { _ ->
                        if (it.success==1){
                            // Only a successful add-stake clears both amount fields and reloads
                            // history for the current selectedAccountId.
                            binding.etStakeAmount.setText("")
                            binding.etRedeemAmount.setText("")
                            settingVM.getStakeTransactions(SessionManager(mainActivity).accessToken.toString(),selectedAccountId)
                        }
                        dialog.dismiss()
                    }
                    dialog.show()
                }
                // Shown once, as the stake result below.
                settingVM.addStakeResponse.value = null
            }
            // Runs on every emission, including the null written back above.
            binding.pbStake.visibility = View.GONE
        }

    }


    fun stakeTransactionObserve() {
        disposables.add(settingVM.isLoadingObservable().observeOn(AndroidSchedulers.mainThread()).subscribe{ // Update UI.
            if (it) {
                binding.pbStake.visibility = View.VISIBLE
            } else {
                binding.pbStake.visibility = View.GONE
            }
        })

        settingVM.stakeTransactionResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                // Any other success value leaves the previous rows in place.
                if (it.success==1){
                    transactionArray.clear()
                    transactionArray.addAll(it.transactions)
                    transactionAdapter.notifyDataSetChanged()
                }

            }
            binding.pbStake.visibility = View.GONE
        }

    }

    fun observeStakeToken(){
        disposables.add(settingVM.isLoadingObservable().observeOn(AndroidSchedulers.mainThread()).subscribe{ // Update UI.
            if (it) {
                binding.pbStake.visibility = View.VISIBLE
            } else {
                binding.pbStake.visibility = View.GONE
            }
        })
        // Handle stake result
        settingVM.responseStake.observe(viewLifecycleOwner) {
            if (it != null) {
                hideKeyBoard(binding.root)

                showSnackbar(binding.root,it.message)
                if(it.success==1){
                    binding.etStakeAmount.setText("")
                    // Reloading plans after a successful stake sends a fresh response to
                    // observeStakePlans, which rebuilds both spinners and so refreshes the token
                    // balances.
                    settingVM.getStakePlans(SessionManager(mainActivity).accessToken.toString())
                }
                // Handled once: a view made again later (the screen recreated) does not show it again.
                settingVM.responseStake.value = null
            }
        }
    }



    fun observeStakePlans() {
        disposables.add(settingVM.isLoadingObservable().observeOn(AndroidSchedulers.mainThread()).subscribe{ // Update UI.
            if (it) {
                binding.pbStake.visibility = View.VISIBLE
            } else {
                binding.pbStake.visibility = View.GONE
            }
        })
        // Handle stake plans and tokens
        settingVM.responseStakePlans.observe(viewLifecycleOwner) {
            if (it != null) {
                val list = arrayListOf<String?>()
                // The plans are stored before the spinner adapter is set, so the duration listener
                // can find the matching plan when a selection fires.
                stakeMonthsArray.clear()
                stakeMonthsArray.addAll(it.staking_plan)
                if (it.staking_plan.isNotEmpty()){
                    // Defaults to the first plan, matching position 0 of the new adapter, so stake
                    // can proceed before the user touches the duration spinner. An empty plan list
                    // leaves the earlier value.
                    selectedMonth = it.staking_plan[0].month.toString()
                }
                it.staking_plan.forEach {
                    list.add(""+it.month+" Months")
                }

                val adapter = ArrayAdapter(mainActivity, R.layout.spinner_item_text_black,list)
                adapter.setDropDownViewResource(R.layout.spinner_item_text)

                binding.spDuration.adapter = adapter

                val listToken = arrayListOf<String?>()
                stakeTokenArray.clear()
                // The token and account ids are not reset here; they change only when the token
                // spinner reports a selection.
                if (it.tokens.isNotEmpty()){
                    stakeTokenArray.addAll(it.tokens)
                }

                it.tokens.forEach {
                    listToken.add(it.name)
                }

                val adapterToken = ArrayAdapter(mainActivity, R.layout.spinner_item_text_black,listToken)
                adapterToken.setDropDownViewResource(R.layout.spinner_item_text)
                // Setting a new adapter replaces the items, and the ids are read again through the
                // token listener's name match.
                binding.spSwapOne.adapter = adapterToken
            }
            binding.pbStake.visibility = View.GONE
        }
    }

    private fun setMonthsSpinner() {
    }

}
