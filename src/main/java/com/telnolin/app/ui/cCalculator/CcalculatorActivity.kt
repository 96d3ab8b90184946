/*
 * Converts an amount of one token into another. onCreate inflates the layout, creates the
 * ViewModel, wires the listeners and observers, then asks for the token list. When the list
 * arrives it fills both pickers and preselects the first two tokens. Typing in etTypeA, picking a
 * token or pressing the exchange button calls getCCRate, and the cCResponse observer writes the
 * result into etTypeB. initViews must run before the observers because it is the step that assigns
 * the lateinit cCalculatorVM.
 */
package com.telnolin.app.ui.cCalculator

import android.os.Bundle
import android.view.View
import android.widget.Toast
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.telnolin.app.R
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.databinding.FragmentCCalculatorBinding
import com.telnolin.app.ui.cCalculator.adapter.TokenListAAdapter
import com.telnolin.app.ui.cCalculator.adapter.TokenListBAdapter
import com.telnolin.app.ui.cCalculator.model.Token
import com.telnolin.app.ui.cCalculator.viewModel.CCalculatorVM
import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Both adapters report taps back here: onClick handles list A and onClickB handles list B.
 */
class CcalculatorActivity : BaseActivity(), TokenListAAdapter.ClickListener, TokenListBAdapter.ClickListener {

    private lateinit var binding: FragmentCCalculatorBinding

    private lateinit var cCalculatorVM: CCalculatorVM
    private var tokenList: MutableList<Token> = mutableListOf()
    var type="airdrop"
    /**
     * Image URLs of the tokens currently shown on side A and side B, kept so the exchange button
     * can swap the icons without looking the tokens up again.
     */
    var imageA=""
    var imageB=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentCCalculatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar(getString(R.string.c_calculator))
        initViews()
        initListener()
        // Reading cCalculatorVM before initViews assigns it would throw
        // UninitializedPropertyAccessException, so this order must stay.
        CCRateObserver()
        tokenListObserver()
        cCalculatorVM.getTokenList()
    }

    private fun initListener() {
        // Example: with A = BTC 2 and B = ETH 30, the labels become ETH and BTC, etTypeA becomes
        // "30" and fires a rate request for ETH to BTC, and etTypeB shows "2" until the response
        // replaces it.
        binding.ivExchange.setOnClickListener {
            val nameA = binding.tvTypeA.text.toString()
            val amountA = binding.etTypeA.text.toString()
            val nameB = binding.tvTypeB.text.toString()
            // Both labels are swapped before etTypeA because setText on etTypeA fires its
            // TextWatcher synchronously, and that watcher reads tvTypeA and tvTypeB.
            binding.tvTypeA.text = nameB
            binding.tvTypeB.text = nameA
            try {
                // This setText fires etTypeA's watcher, which sends the rate request with the
                // names already swapped.
                binding.etTypeA.setText(binding.etTypeB.text.toString())
            } catch (ex: NumberFormatException) {
            }
            binding.etTypeB.setText(amountA)
            // Swap the icons together with the token names
            val tempImage = imageA
            imageA = imageB
            imageB = tempImage
            Glide.with(this).load(imageA).into(binding.ivIconA)
            Glide.with(this).load(imageB).into(binding.ivIconB)

        }
        // Opening one picker hides the other, so only one list is visible at a time.
        binding.llTypeA.setOnClickListener {
            binding.rvAType.visibility= View.VISIBLE
            binding.rvBType.visibility= View.GONE

        }
        binding.llTypeB.setOnClickListener {
            binding.rvBType.visibility= View.VISIBLE
            binding.rvAType.visibility= View.GONE
        }
    }

    private fun initViews() {
        cCalculatorVM = ViewModelProvider(this).get(CCalculatorVM::class.java)

        // Only etTypeA starts rate requests. etTypeB is filled by CCRateObserver and has no
        // watcher, so writing the result does not trigger another request.
        binding.etTypeA.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(currentText: CharSequence, start: Int, before: Int, count: Int) {
                // Text that is not a number yet (empty, a lone "." or "-") skips the request.
                if (currentText.toString().toDoubleOrNull() != null) {
                    val amount: String = binding.etTypeA.getText().toString()
                    // Amount, source name and target name are read at the time of the change, so a
                    // request always uses the labels currently shown.
                    cCalculatorVM.getCCRate(binding.tvTypeA.text.toString(),binding.tvTypeB.text.toString(), amount.toDouble())
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        // The two tabs toggle styling: the tapped one gets the green drawable and white text, the
        // other gets the gray background and black text.
        binding.tvAirdrop.setOnClickListener {
            type = "airdrop"
            binding.tvAirdrop.background=ContextCompat.getDrawable(this, R.drawable.green_back_5dp)
            binding.tvInvite.setBackgroundColor(
                ContextCompat.getColor(
                    this, R.color.back_gray))
            binding.tvInvite.setTextColor(
                ContextCompat.getColor(
                    this, R.color.black))
            binding.tvAirdrop.setTextColor(
                ContextCompat.getColor(
                    this, R.color.white))
        }
        binding.tvInvite.setOnClickListener {
            binding.tvInvite.background=ContextCompat.getDrawable(this, R.drawable.green_back_5dp)
            binding.tvAirdrop.setBackgroundColor(
                ContextCompat.getColor(
                    this, R.color.back_gray))
            binding.tvAirdrop.setTextColor(
                ContextCompat.getColor(
                    this, R.color.black))
            binding.tvInvite.setTextColor(
                ContextCompat.getColor(
                    this, R.color.white))
        }
    }

    fun tokenListObserver() {
        cCalculatorVM.isLoadingObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading: Boolean? -> }
        cCalculatorVM.tokenListResponse.observe(this) { tokenListModel ->
            if (tokenListModel != null) {
                // Replaced on every emission. onClick and onClickB index this list by position, so
                // both adapters are given this same list.
                tokenList= tokenListModel.tokens.toMutableList()
                binding.rvBType.adapter= TokenListBAdapter(tokenList,this,this)
                binding.rvAType.adapter= TokenListAAdapter(tokenList,this,this)
                // The first token is preselected on side A and the second on side B, so a list
                // starting [BTC, ETH, …] opens as BTC → ETH.
                Glide.with(this).load(tokenList[0].image).into(binding.ivIconA)
                binding.tvTypeA.text=tokenList[0].name
                Glide.with(this).load(tokenList[1].image).into(binding.ivIconB)
                binding.tvTypeB.text=tokenList[1].name
                imageA=tokenListModel.tokens[0].image
                imageB=tokenListModel.tokens[1].image
            }
        }
    }

    fun CCRateObserver() {
        cCalculatorVM.isLoadingObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading: Boolean? -> }
        cCalculatorVM.cCResponse.observe(this
        ) { ccCalculatorModel ->
            if (ccCalculatorModel != null) {

                // real_price is shown as given, with no reformatting.
                binding.etTypeB.setText(ccCalculatorModel.real_price)
            }
        }
    }

    /**
     * If the tapped token is already on side A, a toast is shown and the selection is kept. Either
     * way both lists close. The comparison is against side A's name only.
     */
    override fun onClick(position: Int) {
        if(binding.tvTypeA.text == tokenList[position].name){
            Toast.makeText(this,"Choose different crypto",Toast.LENGTH_SHORT).show()
        }else{
            imageA=tokenList[position].image
            Glide.with(this).load(tokenList[position].image).into(binding.ivIconA)
            binding.tvTypeA.text=tokenList[position].name
        }
        binding.rvAType.visibility= View.GONE
        binding.rvBType.visibility= View.GONE
        // The rate is requested again only when the amount is a number and both token names are set.
        if (binding.etTypeA.text.toString().toDoubleOrNull()!=null && binding.tvTypeA.text!="" && binding.tvTypeB.text!="") {
            val amount: String = binding.etTypeA.getText().toString()
            cCalculatorVM.getCCRate(binding.tvTypeA.text.toString(),binding.tvTypeB.text.toString(), amount.toDouble())

        }
    }


    /**
     * Same as onClick, but for side B: it updates imageB, ivIconB and tvTypeB, and then requests
     * the rate for the new pair.
     */
    override fun onClickB(position: Int) {

        if(binding.tvTypeB.text == tokenList[position].name){
            Toast.makeText(this,"Choose different crypto", Toast.LENGTH_SHORT).show()
        }else{
            imageB=tokenList[position].image
            Glide.with(this).load(tokenList[position].image).into(binding.ivIconB)
            binding.tvTypeB.text=tokenList[position].name
        }
        binding.rvAType.visibility= View.GONE
        binding.rvBType.visibility= View.GONE
        if (binding.etTypeA.text.toString().toDoubleOrNull()!=null && binding.tvTypeA.text!=""
            && binding.tvTypeB.text!="") {
            val amount: String = binding.etTypeA.getText().toString()
            cCalculatorVM.getCCRate(binding.tvTypeA.text.toString(),binding.tvTypeB.text.toString(), amount.toDouble())
        }
    }
}
