/*
 * Runs the onboarding network calls: seed fetch, app version check, wallet restore, wallet
 * creation and referral check. Each call hands its result to the UI through its own
 * MutableLiveData. Every call follows the same path: push true to the shared loading subject,
 * enqueue an asynchronous Retrofit request, then in either callback push false before publishing
 * the result. A failed request publishes null, and so does a response without a body, so observers
 * must treat null as an error.
 */
package com.telnolin.app.ui.onboarding.seed.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telnolin.app.retrofit.APIClient
import com.telnolin.app.retrofit.ApisRetro
import com.telnolin.app.ui.onboarding.referral.model.VerifyReferralModel
import com.telnolin.app.ui.onboarding.restore.model.RestoreWalletModel
import com.telnolin.app.ui.onboarding.seed.model.SeedModel
import com.telnolin.app.ui.onboarding.seed.model.VerifySeedModel
import com.telnolin.app.ui.setting.model.AppVersionModel

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OnBoardingVM : ViewModel() {

    /**
     * BehaviorSubject replays its latest value, so a view that subscribes after a call has started
     * still gets the current loading state.
     */
    private val isLoadingSubject = BehaviorSubject.create<Boolean>()

    /**
     * Returns the subject itself, so callers can also push values into it.
     */
    fun isLoadingSubject() = isLoadingSubject

    /**
    seed
     */
    var seedResponse = MutableLiveData<SeedModel>()

    /**
     * Starts the seed request. The result arrives later in seedResponse, not as a return value.
     */
    fun seed() {
        isLoadingSubject().onNext(true)
        APIClient.getClient().create(ApisRetro::class.java).getSeed()
            .enqueue(object : Callback<SeedModel> {
                override fun onResponse(call: Call<SeedModel>, response: Response<SeedModel>) {
                    isLoadingSubject().onNext(false)
                    // Retrofit on Android runs onResponse on the main thread, so setting value
                    // directly is allowed. body() is null for a non-2xx response, so observers see
                    // it just like a failure.
                    seedResponse.value = response.body()
                }

                override fun onFailure(call: Call<SeedModel>, t: Throwable) {
                    isLoadingSubject().onNext(false)
                    // postValue may be called from any thread and delivers on the main thread.
                    // Null here tells observers the request did not complete.
                    seedResponse.postValue(null)
                }

            })
    }

    /**
    getAppVersion
     */
    var appVersionResponse = MutableLiveData<AppVersionModel>()
    fun getAppVersion() {
        isLoadingSubject().onNext(true)
        // Uses the same pattern as seed() and publishes into appVersionResponse.
        APIClient.getClient().create(ApisRetro::class.java).getAppVersion()
            .enqueue(object : Callback<AppVersionModel> {
                override fun onResponse(
                    call: Call<AppVersionModel>,
                    response: Response<AppVersionModel>
                ) {
                    isLoadingSubject().onNext(false)
                    appVersionResponse.value = response.body()
                }

                override fun onFailure(call: Call<AppVersionModel>, t: Throwable) {
                    isLoadingSubject().onNext(false)
                    appVersionResponse.postValue(null)
                }
            })
    }


    /**
    restoreSeed
     */
    var restoreSeedResponse = MutableLiveData<RestoreWalletModel>()
    fun restoreSeed(seed: String, otp: String) {
        isLoadingSubject().onNext(true)
        // Sends the seed phrase and OTP as given. The restore result, or null, lands in
        // restoreSeedResponse.
        APIClient.getClient().create(ApisRetro::class.java).restoreSeed(seed, otp)
            .enqueue(object : Callback<RestoreWalletModel> {
                override fun onResponse(
                    call: Call<RestoreWalletModel>,
                    response: Response<RestoreWalletModel>
                ) {
                    isLoadingSubject().onNext(false)
                    restoreSeedResponse.value = response.body()
                }

                override fun onFailure(call: Call<RestoreWalletModel>, t: Throwable) {
                    isLoadingSubject().onNext(false)
                    restoreSeedResponse.postValue(null)
                }

            })
    }

    /**
    verifySeed
     */
    var verifySeedResponse = MutableLiveData<VerifySeedModel>()
    fun verifySeed(seed: String, otp: String, walletName: String) {
        isLoadingSubject().onNext(true)
        // Calls createWallet with the seed, OTP and wallet name. The VerifySeedModel body carries
        // a token.
        APIClient.getClient().create(ApisRetro::class.java)
            .createWallet(seed, otp, walletName)
            .enqueue(object : Callback<VerifySeedModel> {
                override fun onResponse(
                    call: Call<VerifySeedModel>,
                    response: Response<VerifySeedModel>
                ) {
                    isLoadingSubject().onNext(false)
                    verifySeedResponse.value = response.body()
                }

                override fun onFailure(call: Call<VerifySeedModel>, t: Throwable) {
                    isLoadingSubject().onNext(false)
                    verifySeedResponse.postValue(null)
                }

            })
    }


    /**
    verifyReferral
     */
    var verifyReferralResponse = MutableLiveData<VerifyReferralModel>()
    fun verifyReferral(accessToken: String, referralId: String) {
        isLoadingSubject().onNext(true)
        // Sends the access token and referral id to verifySponsor. The reply, or null, lands in
        // verifyReferralResponse.
        APIClient.getClient().create(ApisRetro::class.java).verifySponsor(accessToken, referralId)
            .enqueue(object : Callback<VerifyReferralModel> {
                override fun onResponse(
                    call: Call<VerifyReferralModel>,
                    response: Response<VerifyReferralModel>
                ) {
                    isLoadingSubject().onNext(false)
                    verifyReferralResponse.value = response.body()
                }

                override fun onFailure(call: Call<VerifyReferralModel>, t: Throwable) {
                    isLoadingSubject().onNext(false)
                    verifyReferralResponse.postValue(null)
                }

            })
    }

    /**
     * Returns the same subject typed as Observable, so subscribers can read loading changes
     * without reaching onNext.
     */
    fun isLoadingObservable(): Observable<Boolean> = this.isLoadingSubject
}
