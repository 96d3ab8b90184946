/*
 * Restores a wallet from a typed seed phrase, sending it to OnBoardingVM together with the OTP
 * passed in the launching intent. A text watcher recounts the words on each edit and enables the
 * verify button only at exactly twelve. The click handler splits the same trimmed text into
 * numbered key/value JSON entries. Loading state and the restore response come back from the view
 * model: loading toggles the progress bar, and a successful response stores the returned token and
 * opens MainActivity.
 */
package com.telnolin.app.ui.onboarding.restore

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.telnolin.app.MainActivity
import com.telnolin.app.R
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.config.SessionManager
import com.telnolin.app.databinding.ActivityRestoreWalletBinding
import com.telnolin.app.ui.onboarding.seed.view_model.OnBoardingVM
import io.reactivex.android.schedulers.AndroidSchedulers
import org.json.JSONArray
import org.json.JSONObject

class RestoreWalletActivity : BaseActivity() {

    //region Variables
    private var seedVM: OnBoardingVM? = null
    /**
     * Assigned in onCreate before any listener or observer reads it.
     */
    private lateinit var binding: ActivityRestoreWalletBinding
    /**
     * Per-character split of the trimmed input, rebuilt on every edit and read only inside the
     * text watcher.
     */
    var seedChars: Array<String>? = null
    var splitedArray: Array<String>? = null
    /**
     * Number of space runs between words in the trimmed input; the word count is always gapCount +
     * 1.
     */
    var gapCount: Int = 0
    /**
     * OTP read from the launching intent and sent along with the seed on restore.
     */
    var otp: String = ""
    /**
     * Trimmed text of the seed field, written by the watcher and read by the verify click handler.
     */
    var enteredString: String = ""
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRestoreWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs first so otp is set before the button can send it.
        getIntents()
        initToolbar("")
        // initViews must run before restoreResponseObserve, which dereferences seedVM
        // immediately.
        initViews()
        setClickListener()
        setSeedTextWatcher()
        restoreResponseObserve()
    }


    private fun setClickListener() {

        binding.btnVerifySeed.setOnClickListener {
            val jsonArray = JSONArray()
            // Splits on runs of spaces. Each word is sent with its 1-based position, so "a  b"
            // becomes [{"key":"1","value":"a"},{"key":"2","value":"b"}].
            splitedArray = enteredString.split(Regex(" +")).toTypedArray()
            for (i in splitedArray!!.indices) {
                val jsonObject = JSONObject()
                jsonObject.put("key", (i + 1).toString())
                jsonObject.put("value", splitedArray!![i])
                jsonArray.put(jsonObject)
            }
            // The outcome is not returned here; it arrives through restoreSeedResponse, which
            // restoreResponseObserve handles.
            seedVM!!.restoreSeed(jsonArray.toString(), otp)
        }
    }

    //region Helping Functions
    private fun initViews() {
        seedVM = ViewModelProvider(this)[OnBoardingVM::class.java]

    }

    //endregion

    private fun setSeedTextWatcher() {

        binding.etRestoreSeedText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimming drops leading and trailing spaces, so they add no gap and no empty word
                // at either end of the split.
                enteredString = s.toString().trim()
                // Empty input counts as one word, so clearing the field disables the button.
                if (s != null) {
                    // The count is rebuilt from scratch on each edit, so it must start at zero.
                    gapCount = 0
                    try {

                        // Splitting on "" yields every character as its own string, plus empty
                        // entries at both ends. For "a b" that is ["", "a", " ", "b", ""], so one
                        // space means two words. Consecutive spaces count once.
                        seedChars = enteredString.split("").toTypedArray()
                        for (i in 0 until seedChars!!.size) {
                            if (seedChars!![i] == " " && seedChars!![i - 1] != " ") {
                                gapCount += 1
                                Log.e("seedArray!![i]", seedChars!![i])
                            }
                        }
                        Log.e("words", "${gapCount + 1}")
                        // Exactly twelve words enables the button. For example, "a b c d e f g h i
                        // j k l" has 11 gaps, giving 12. Eleven or thirteen words leave it
                        // disabled with gray text.
                        if (gapCount + 1 == 12) {
                            binding.btnVerifySeed.isEnabled = true
                            binding.btnVerifySeed.setBackgroundResource(R.drawable.light_blue_filled_5dp)
                            binding.btnVerifySeed.setTextColor(
                                ContextCompat.getColor(
                                    this@RestoreWalletActivity, R.color.white
                                )
                            )

                        } else {
                            binding.btnVerifySeed.isEnabled = false
                            binding.btnVerifySeed.setBackgroundResource(R.drawable.yellow_filled_dark_5dp)
                            binding.btnVerifySeed.setTextColor(
                                ContextCompat.getColor(
                                    this@RestoreWalletActivity, R.color.gray
                                )
                            )
                        }


                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })


    }

    private fun getIntents() {
        // The intent must carry an "otp" string extra. getStringExtra returns null when it is
        // absent, and the cast to String then throws inside onCreate.
        otp = intent.getStringExtra("otp") as String
    }

    private fun restoreResponseObserve() {
        seedVM!!.run {
            // Loading events are moved to the main thread before they touch the progress bar view.
            disposables.add(isLoadingObservable().observeOn(AndroidSchedulers.mainThread()).subscribe { isShow ->
                if (isShow) {
                    binding.pbSeed.visibility = View.VISIBLE
                } else {
                    binding.pbSeed.visibility = View.GONE
                }
            })
            restoreSeedResponse.observe(this@RestoreWalletActivity) { response ->
                response?.let {
                    // A success value of 1 stores the returned token as the login session and
                    // opens MainActivity. It then finishes this screen so Back does not return to
                    // it. Any other value keeps the user here and shows the response message.
                    if (it.success == 1) {
                        SessionManager(this@RestoreWalletActivity).createLoginSession(it.token)
                        startActivity(Intent(this@RestoreWalletActivity, MainActivity::class.java))
                        finish()
                    } else {
                        hideKeyboard(this@RestoreWalletActivity)
                        showSnackBar(response.message)
                    }
                }
                // Runs for every emission, including a null response, so the progress bar is
                // hidden even if no loading-false event follows.
                binding.pbSeed.visibility = View.GONE

            }
        }
    }


}
