/*
 * Lets the user switch individual tokens on or off and saves the set of switched-off ids to the
 * server through HomeVM. onCreate gets the view model, asks for the home detail, then registers
 * observers. The home detail response fills arrayList with the tokens and marks each one on or off
 * before it is handed to TokenOnOffAdapter. The adapter reports toggles back through onChecked,
 * which writes into that same list. The Done menu item then reads the list and sends the ids that
 * are off with updatePreferredToken, and the reply is shown in an alert.
 */
package com.telnolin.app.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnolin.app.R
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.config.SessionManager
import com.telnolin.app.databinding.ActivityTokenOnOffBinding
import com.telnolin.app.ui.home.con_detail.TokenOnOffAdapter
import com.telnolin.app.ui.home.model.Token
import com.telnolin.app.ui.home.view_model.HomeVM
import io.reactivex.android.schedulers.AndroidSchedulers

class TokenOnOffActivity : BaseActivity() {

    lateinit var binding: ActivityTokenOnOffBinding
    var homeVM: HomeVM? = null
    var arrayList: ArrayList<Token>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTokenOnOffBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar("Token List")

        initViews()
        // initViews must run first because it assigns homeVM. The request goes out before the
        // observers exist, but LiveData hands an already-set value to an observer once it becomes
        // active, so the response is not lost.
        homeVM!!.getHomeDetail(SessionManager(this@TokenOnOffActivity).accessToken.toString())

        tokenListObserver()
        updateTokenListObserver()
        setListener()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.token_on_off_menu, menu)
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.getItemId()

        if (id == R.id.menu_token_on_off_done) {
            // Collect the ids of the tokens switched off
            var offTokenIds: String = ""
            // For tokens 3, 5 and 8 with 5 and 8 switched off, the loop builds "5,8,", and the
            // trim below turns it into "5,8". With every token on, the string stays empty and is
            // sent as empty.
            arrayList!!.forEach {
                if (!it.isSelected) {
                    offTokenIds += it.token_id.toString() + ","
                }
            }
            Log.e("FInalStringBBBBBB", offTokenIds)
            // The check guards the substring call, so an empty string is left untouched.
            if (offTokenIds.endsWith(",")) {
                offTokenIds = offTokenIds.substring(0, offTokenIds.length - 1)
            }
            Log.e("FInalString", offTokenIds)
            homeVM!!.updatePreferredToken(SessionManager(this@TokenOnOffActivity).accessToken.toString(), offTokenIds)
        }

        // The superclass result is returned even after the Done item has been handled.
        return super.onOptionsItemSelected(item)
    }


    private fun setListener() {
        binding.llAddCustomToken.setOnClickListener {
            startActivity(Intent(this@TokenOnOffActivity, AddCustomTokenActivity::class.java))
        }
    }

    private fun initViews() {
        arrayList = ArrayList<Token>()
        homeVM = ViewModelProvider(this@TokenOnOffActivity).get(HomeVM::class.java)
    }


    @SuppressLint("CheckResult")
    fun tokenListObserver() {
        homeVM!!.apply {
            isLoadingObservable().observeOn(AndroidSchedulers.mainThread()).subscribe { isLoading ->
                if (isLoading) {
                    binding.pbCoinDetail.visibility = View.VISIBLE
                } else {
                    binding.pbCoinDetail.visibility = View.GONE
                }
            }

            homeDetailResponse.observe(this@TokenOnOffActivity, Observer { homeDetailData ->
                if (homeDetailData != null && homeDetailData.success == 1) {

                    try {
                        // Clearing before addAll makes a repeated response replace the list rather
                        // than append to it.
                        arrayList!!.clear()
                        arrayList!!.addAll(homeDetailData.tokens)
                        // Ids in preffered_coins are the tokens switched off; with none listed all are on
                        if (homeDetailData.preffered_coins != null && homeDetailData.preffered_coins.isNotEmpty()) {
                            // With preffered_coins "2,7", a token with id 7 ends up off and every
                            // other token on. Matching compares exact strings against
                            // token_id.toString().
                            val ids: List<String> = homeDetailData.preffered_coins.split(",")
                            if (ids.isNotEmpty()) {
                                for (position in arrayList!!.indices) {
                                    arrayList!![position].isSelected = true
                                    if (ids.contains(arrayList!![position].token_id.toString())) {
                                        arrayList!![position].isSelected = false
                                    }
                                }
                            }
                        } else {
                            for (position in arrayList!!.indices) {
                                arrayList!![position].isSelected = true
                            }
                        }
                        // A fresh adapter and layout manager are built on each response. The
                        // adapter is given the same arrayList that onChecked edits and the Done
                        // item reads.
                        val tokenOnOffAdapter = TokenOnOffAdapter(arrayList!!, this@TokenOnOffActivity, this@TokenOnOffActivity)
                        binding.rvTokenOnOff.layoutManager = LinearLayoutManager(this@TokenOnOffActivity)
                        binding.rvTokenOnOff.adapter = tokenOnOffAdapter
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }
                // The progress bar is hidden on every emission, including null data or a success
                // value other than 1.
                binding.pbCoinDetail.visibility = View.GONE
            })
        }
    }

    @SuppressLint("CheckResult")
    fun updateTokenListObserver() {

        homeVM!!.apply {
            isLoadingObservable().observeOn(AndroidSchedulers.mainThread()).subscribe { isLoading ->
                if (isLoading) {
                    binding.pbCoinDetail.visibility = View.VISIBLE
                } else {
                    binding.pbCoinDetail.visibility = View.GONE
                }
            }
            updatePreferredTokenResponse.observe(this@TokenOnOffActivity, Observer { updatePreferredTokenData ->
                if (updatePreferredTokenData != null) {
                    val title = getString(R.string.app_name)
                    // The server's message is shown with the app name as the title.
                    showAlertDialog(title, updatePreferredTokenData.message, "Ok", true)
                }
                binding.pbCoinDetail.visibility = View.GONE
            })
        }
    }

    fun onChecked(position: Int, isChecked: Boolean) {
        // position indexes arrayList, the list the adapter was built from, so the flag set here is
        // the one the Done item reads.
        arrayList!![position].isSelected = isChecked
    }
}
