/*
 * Shows a requested seed phrase as a three-column grid, lets the user copy it or fetch a new one,
 * and hands it on to SeedConfirmActivity. onCreate reads the otp and walletName extras, creates
 * the view model, asks for a seed only when none is cached, then wires the clicks and observers.
 * seedArrayList is the shared state: the response observer refills it, and the copy and continue
 * buttons read it. Both Back and the toolbar home button open LoginActivity and close this screen.
 */
package com.telnolin.app.ui.onboarding.seed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.config.Constants
import com.telnolin.app.databinding.ActivitySeedBinding
import com.telnolin.app.ui.onboarding.login.LoginActivity
import com.telnolin.app.ui.onboarding.seed.adapter.SeedAdapter
import com.telnolin.app.ui.onboarding.seed.model.Seed
import com.telnolin.app.ui.onboarding.seed.model.SeedModel
import com.telnolin.app.ui.onboarding.seed.view_model.OnBoardingVM
import io.reactivex.android.schedulers.AndroidSchedulers

class SeedActivity : BaseActivity() {
    private lateinit var binding: ActivitySeedBinding
    /**
     * Only the seed observer fills this list, so it stays empty until a successful response. The
     * !! uses depend on initViews having run first.
     */
    private var seedArrayList: ArrayList<Seed>? = null
    private var seedVM: OnBoardingVM? = null
    var walletName : String? = ""
    var otp : String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySeedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar("")
        // getStringExtra returns null for a missing extra, so otp and walletName can become null
        // here and are forwarded as they are.
        getIntents()
        // This must run before the check below, because it assigns seedVM, which that check
        // dereferences with !!.
        initViews()
        // The request starts before the observers attach. LiveData still delivers its latest value
        // once observed, so a recreated screen (rotation) keeps the phrase already shown.
        if (seedVM!!.seedResponse.value == null) seedVM!!.seed()
        setOnClickListener()
        responseSeedObserve()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The default back handling finishes this activity, and LoginActivity is then started
     * explicitly.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        finish()
    }
    private fun getIntents() {
       otp = intent.getStringExtra("otp")
        walletName = intent.getStringExtra("walletName")
    }
    private fun setOnClickListener() {
        binding.llGetNewSeed.setOnClickListener {
            // Each tap requests a fresh phrase. The observer clears the list before adding, so
            // words are replaced, not appended.
            seedVM?.seed()
        }
        binding.btnCopySeed.setOnClickListener {
            if (seedArrayList!!.isNotEmpty()) {
                // Each word gets a leading space, so the words "a", "b" and "c" build " a b c",
                // which trim() turns into "a b c".
                var seedPhrase : String = ""
                for(s in seedArrayList!!){
                    seedPhrase += " ${s.value}"
                }
                val clipboard: ClipboardManager =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("InviteCode", seedPhrase.trim())
                clipboard.setPrimaryClip(clip);
                showToast("Copied to Clipboard")
            }
        }
        binding.btnWrittenDown.setOnClickListener {
            if(seedArrayList!!.isNotEmpty()){
                val intent = Intent(this@SeedActivity, SeedConfirmActivity::class.java)
                // The confirm screen receives the words along with walletName and otp. Calling
                // finish() removes this screen from the back stack.
                intent.putExtra("seedArrayList",seedArrayList)
                intent.putExtra("walletName",walletName)
                intent.putExtra("otp",otp)
                startActivity(intent)
                finish()
            }else{
                showSnackBar("Seed List is empty")
            }

        }
    }

    private fun initViews() {
        seedArrayList = ArrayList()
        seedVM = ViewModelProvider(this).get(OnBoardingVM::class.java)
    }

    private fun responseSeedObserve() {
        // Visibility changes touch views, so the emissions are moved to the main thread. The
        // subscription is kept in disposables.
        disposables.add(seedVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread()).subscribe { isLoading ->
            if (isLoading) {
                binding.pbSeed.visibility = View.VISIBLE
            } else {
                binding.pbSeed.visibility = View.GONE
            }
        })
        // The create button is re-enabled on every emission, including null or failed ones. Only a
        // success value of 1 replaces the words; any other value leaves the previous list shown.
        seedVM!!.seedResponse.observe(this) {response: SeedModel? ->
            binding.btnCraeteWallet.isEnabled = true
            if (response != null) {
                if (response.success == 1){
                    seedArrayList?.clear()
                    seedArrayList?.addAll(response.seed)
                    // A new adapter and layout manager are set on each success. With three
                    // columns, a 12-word phrase, for example, fills 4 rows.
                    val seedAdapter = SeedAdapter(seedArrayList!!,this,Constants.SEED_SCREEN)
                    binding.rvSeedList.layoutManager = GridLayoutManager(this, 3)
                    binding.rvSeedList.adapter = seedAdapter
                }
            }
            // The spinner is hidden here even if the loading stream has not yet emitted false.
            binding.pbSeed.visibility = View.GONE
        }
    }
}
