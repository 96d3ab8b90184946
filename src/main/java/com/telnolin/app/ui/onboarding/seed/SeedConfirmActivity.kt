/*
 * Checks that the user remembers their seed phrase by having them tap shuffled words back into the
 * original order. Each tap moves a word from the shuffled grid to the selected grid, or back
 * again. Both grids show the same list objects the activity changes, so a change followed by
 * notifyDataSetChanged is all a move needs. On verify, the selected order is compared word by word
 * with the original list, then the words, the OTP and the wallet name go to the view model. A
 * response with success 1 saves the token and opens the referral screen.
 */
package com.telnolin.app.ui.onboarding.seed

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.telnolin.app.ui.onboarding.referral.ReferralActivity
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.config.Constants
import com.telnolin.app.config.RecyclerItemClickListener
import com.telnolin.app.config.SessionManager
import com.telnolin.app.databinding.ActivitySeedConfirmBinding
import com.telnolin.app.ui.onboarding.login.LoginActivity
import com.telnolin.app.ui.onboarding.seed.adapter.SeedAdapter
import com.telnolin.app.ui.onboarding.seed.adapter.SelectedSeedAdapter
import com.telnolin.app.ui.onboarding.seed.model.Seed
import com.telnolin.app.ui.onboarding.seed.model.VerifySeedModel
import com.telnolin.app.ui.onboarding.seed.view_model.OnBoardingVM
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONArray
import org.json.JSONObject

class SeedConfirmActivity : BaseActivity() {
    private lateinit var binding: ActivitySeedConfirmBinding
    private var seedAdapter: SeedAdapter? = null
    private var selectedSeedAdapter: SelectedSeedAdapter? = null
    private var seedVM: OnBoardingVM? = null
    /**
     * Original seed order from the intent; it is the reference for the comparison and is never
     * reordered.
     */
    private var seedArrayList: ArrayList<Seed>? = null
    /**
     * Together with shuffledSeedArray this holds every seed word exactly once, because a tap
     * removes a word from one list as it adds it to the other.
     */
    private var selectedSeedArray: ArrayList<Seed>? = null
    private var shuffledSeedArray: ArrayList<Seed>? = null
    var otp : String? = ""
    var walletName : String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySeedConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The order matters: getIntents fills seedArrayList and initViews creates the two empty
        // lists before setShuffledSeedList reads and fills them and the adapters wrap them.
        getIntents()
        initToolbar("")
        initViews()
        setShuffledSeedList()
        setSeedClickedListener()
        setSelectedSeedAdapter()
        setClickListener()
        responseRegisterObserve()
    }

    private fun setClickListener() {
        binding.btnVerifySeed.setOnClickListener {
            verifySeed()
        }
        binding.rvSelectedSeedList.addOnItemTouchListener(
            RecyclerItemClickListener(
                this
            ) { v, position ->
                shuffledSeedArray!!.add(selectedSeedArray!![position])
                selectedSeedArray!!.removeAt(position)
                selectedSeedAdapter!!.notifyDataSetChanged()
                seedAdapter!!.notifyDataSetChanged()
            }
        )
    }

    private fun verifySeed() {
        // The sizes are equal only once every shuffled word has been moved into the selected list.
        if (seedArrayList!!.size == selectedSeedArray!!.size) {
            // The selected words must follow the original seed order exactly
            var seedsMatched = false
            // With seed [a, b, c] and selection [a, c, b], index 0 matches and index 1 fails, so
            // the loop stops with seedsMatched false.
            for (i in 0 until seedArrayList!!.size) {
                if (seedArrayList!![i].value == selectedSeedArray!![i].value) {
                    seedsMatched = true
                } else {
                    seedsMatched = false
                    break
                }
            }
            if (seedsMatched) {
                val jsonArray = JSONArray()
                // Built from the original list, which at this point holds the same values in the
                // same order as the selection.
                for (item in seedArrayList!!) {
                    val json = JSONObject()
                    json.put("key", item.key)
                    json.put("value", item.value)
                    jsonArray.put(json)
                }
                seedVM!!.verifySeed(jsonArray.toString(), otp.toString(), walletName.toString())
            } else {
                showSnackBar("Seed Do not match")
            }
        } else {
            showSnackBar("Please select all the seed from list")
        }
    }

    private fun setShuffledSeedList() {
        // shuffled() returns a new list, so seedArrayList keeps its order.
        shuffledSeedArray!!.addAll(seedArrayList!!.toMutableList().shuffled())
        setShuffledSeedAdapter()
    }

    private fun initViews() {
        seedVM = ViewModelProvider(this)[OnBoardingVM::class.java]
        selectedSeedArray = ArrayList()
        shuffledSeedArray = ArrayList()
    }

    private fun setSeedClickedListener() {
        binding.rvConfirmSeedList.addOnItemTouchListener(
            RecyclerItemClickListener(
                this
            ) { v, position ->
                selectedSeedArray!!.add(shuffledSeedArray!![position])
                // Same copy-then-remove order as the tap handler on the selected grid, in the
                // other direction.
                shuffledSeedArray!!.removeAt(position)
                selectedSeedAdapter!!.notifyDataSetChanged()
                seedAdapter!!.notifyDataSetChanged()
            }
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button and the back key both lead to LoginActivity and close this
        // screen.
        if (item.itemId == android.R.id.home) {
            startActivity(Intent(this,LoginActivity::class.java))
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this,LoginActivity::class.java))
        finish()
    }

    private fun getIntents() {
        seedArrayList = intent.getSerializableExtra("seedArrayList") as ArrayList<Seed>?
        otp = intent.getStringExtra("otp")
        walletName = intent.getStringExtra("walletName")
    }

    private fun setShuffledSeedAdapter() {
        seedAdapter = SeedAdapter(shuffledSeedArray!!, this,Constants.SEED_CONFIRM_SCREEN)
        // Three words per row.
        binding.rvConfirmSeedList.layoutManager = GridLayoutManager(this, 3)
        binding.rvConfirmSeedList.adapter = seedAdapter!!
    }

    private fun setSelectedSeedAdapter() {
        selectedSeedAdapter = SelectedSeedAdapter(selectedSeedArray!!, this)
        binding.rvSelectedSeedList.layoutManager = GridLayoutManager(this, 3)
        binding.rvSelectedSeedList.adapter = selectedSeedAdapter!!
    }

    private fun responseRegisterObserve() {
        // Shows the progress bar while the view model reports loading. The result is observed on
        // the main thread because it changes a view.
        disposables.add(seedVM!!.isLoadingObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(
            { isLoading: Boolean? ->
                if (isLoading!!) {
                    binding.pbSeed.visibility = View.VISIBLE
                } else {
                    binding.pbSeed.visibility = View.GONE
                }
            }
        ))
        seedVM!!.verifySeedResponse.observe(this) {response: VerifySeedModel? ->
            if (response != null) {
                // Only success == 1 saves the token and goes on to the referral step. Any other
                // result just hides the progress bar.
                if (response.success == 1) {
                    SessionManager(this).createLoginSession(response.token)
                    startActivity(Intent(this,ReferralActivity::class.java))
                    finish()
                }
            }
            // Runs for every emission, including null or failed responses.
            binding.pbSeed.visibility = View.GONE
        }
    }
}
