/*
 * Wraps eight Retrofit endpoints for the settings, account, currency-rate and staking screens, all
 * following one pattern. Each method pushes true to a shared loading subject, enqueues an
 * asynchronous call, then pushes false and publishes the decoded body to a LiveData belonging to
 * that endpoint, or null when the call fails. Screens observe the LiveData for results and
 * isLoadingObservable for the progress state. All methods write to the same loading subject, so
 * its latest value reflects whichever call emitted last.
 */
package com.telnolin.app.ui.setting.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telnolin.app.config.BaseResponseModel
import com.telnolin.app.retrofit.APIClient
import com.telnolin.app.retrofit.ApisRetro
import com.telnolin.app.ui.bottom_menu.StakeModel
import com.telnolin.app.ui.bottom_menu.model.StakeTransactionModel
import com.telnolin.app.ui.setting.model.CurrencyRateModel
import com.telnolin.app.ui.setting.model.PersonalInfoModel
import com.telnolin.app.ui.setting.model.SocialLinksModel
import com.telnolin.app.ui.setting.model.UserAccountModel
import com.telnolin.app.ui.stake.model.StakeTokenModel

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SettingsVM : ViewModel() {
    /**
     * A BehaviorSubject replays its latest value to each new subscriber. It starts empty, so a
     * subscriber that arrives before any request receives nothing until the first call emits true.
     */
    val isLoadingSubject = BehaviorSubject.create<Boolean>()
    /**
     * Each LiveData keeps only the latest result. Retrofit's body() is null for non-2xx responses,
     * so observers get null both for HTTP errors and for network failures and cannot tell the two
     * apart.
     */
    var socialLinksResponse = MutableLiveData<SocialLinksModel>()
    var userAccountResponse = MutableLiveData<UserAccountModel>()
    var personalInfoResponse = MutableLiveData<PersonalInfoModel>()
    var currencyRateResponse = MutableLiveData<CurrencyRateModel>()
    var addStakeResponse = MutableLiveData<StakeTokenModel>()
    var stakeTransactionResponse = MutableLiveData<StakeTransactionModel>()
    var responseStakePlans = MutableLiveData<StakeModel>()
    var responseStake = MutableLiveData<BaseResponseModel>()

    /**
     * All arguments go to stakeToken as strings in this order, unvalidated. The result or null
     * lands in responseStake.
     */
    fun stake(authToken: String, amount: String, accountId: String, month: String, tokenId: String) {
        isLoadingSubject.onNext(true)
        // enqueue runs the request off the calling thread, so this method returns at once and the
        // outcome is delivered only through the callback below.
        val call = APIClient.getClient().create(ApisRetro::class.java).stakeToken(authToken, amount, accountId, month, tokenId)
        call.enqueue(object : Callback<BaseResponseModel>{
            override fun onResponse(call: Call<BaseResponseModel>, response: Response<BaseResponseModel>) {
                // The loading flag is cleared before the data is published, so an observer
                // reacting to the new value already sees loading as false.
                isLoadingSubject.onNext(false)
                // Assigning value directly needs the main thread. postValue, used in onFailure,
                // may be called from any thread and is delivered to observers later.
                responseStake.value = response.body()
            }

            override fun onFailure(call: Call<BaseResponseModel>, t: Throwable) {
                isLoadingSubject.onNext(false)
                // Posting null lets observers react to a failure. The Throwable is dropped, so the
                // cause is not passed on.
                responseStake.postValue(null)
            }
        })
    }

    /**
     * Fetches the available staking plans for the token holder and publishes them to
     * responseStakePlans.
     */
    fun getStakePlans(authToken: String) {
        isLoadingSubject.onNext(true)
        val call = APIClient.getClient().create(ApisRetro::class.java).stakePlans(authToken)
        call.enqueue(object : Callback<StakeModel>{
            override fun onResponse(call: Call<StakeModel>, response: Response<StakeModel>) {
                isLoadingSubject.onNext(false)
                responseStakePlans.value = response.body()
            }

            override fun onFailure(call: Call<StakeModel>, t: Throwable) {
                isLoadingSubject.onNext(false)
                responseStakePlans.postValue(null)
            }
        })
    }

    /**
     * Takes no token, unlike the other methods, and publishes to socialLinksResponse.
     */
    fun getSocialLinks() {
        isLoadingSubject.onNext(true)
        val call = APIClient.getClient().create(ApisRetro::class.java).getSocialLinks()
        call.enqueue(object : Callback<SocialLinksModel>{
            override fun onResponse(call: Call<SocialLinksModel>, response: Response<SocialLinksModel>) {
                isLoadingSubject.onNext(false)
                socialLinksResponse.value = response.body()
            }

            override fun onFailure(call: Call<SocialLinksModel>, t: Throwable) {
                isLoadingSubject.onNext(false)
                socialLinksResponse.postValue(null)
            }
        })
    }

    /**
     * Passes the auth token, account id and token id to getUserAccounts in that order. The result
     * goes to userAccountResponse.
     */
    fun getAccounts(auth: String, accountId:String, tokenId: String) {
        isLoadingSubject.onNext(true)
        val call = APIClient.getClient().create(ApisRetro::class.java).getUserAccounts(auth,accountId,tokenId)
        call.enqueue(object : Callback<UserAccountModel>{
            override fun onResponse(call: Call<UserAccountModel>, response: Response<UserAccountModel>) {
                isLoadingSubject.onNext(false)
                userAccountResponse.value = response.body()
            }

            override fun onFailure(call: Call<UserAccountModel>, t: Throwable) {
                isLoadingSubject.onNext(false)
                userAccountResponse.postValue(null)
            }
        })
    }

    /**
     * Fetches profile data with the access token and publishes it to personalInfoResponse.
     */
    fun getPersonalInfo(accessToken: String) {
        isLoadingSubject.onNext(true)
        val call = APIClient.getClient().create(ApisRetro::class.java).getPersonalInfo(accessToken)
        call.enqueue(object : Callback<PersonalInfoModel>{
            override fun onResponse(call: Call<PersonalInfoModel>, response: Response<PersonalInfoModel>) {
                isLoadingSubject.onNext(false)
                personalInfoResponse.value = response.body()
            }

            override fun onFailure(call: Call<PersonalInfoModel>, t: Throwable) {
                isLoadingSubject.onNext(false)
                personalInfoResponse.postValue(null)
            }
        })
    }

    /**
     * Fetches rates with the access token and publishes them to currencyRateResponse.
     */
    fun getCurrencyRate(accessToken: String) {
        isLoadingSubject.onNext(true)
        val call = APIClient.getClient().create(ApisRetro::class.java).getCurrencyRate(accessToken)
        call.enqueue(object : Callback<CurrencyRateModel>{
            override fun onResponse(call: Call<CurrencyRateModel>, response: Response<CurrencyRateModel>) {
                isLoadingSubject.onNext(false)
                currencyRateResponse.value = response.body()
            }

            override fun onFailure(call: Call<CurrencyRateModel>, t: Throwable) {
                isLoadingSubject.onNext(false)
                currencyRateResponse.postValue(null)
            }
        })
    }

    /**
     * Shares stake's argument shape, but its fourth argument is redeemAmount where stake passes
     * month, and its result type is StakeTokenModel rather than BaseResponseModel.
     */
    fun addStake(accessToken: String,stakeAmount: String,accountId: String, redeemAmount: String, tokenId: String) {
        isLoadingSubject.onNext(true)
        val call = APIClient.getClient().create(ApisRetro::class.java).addStake(accessToken,stakeAmount,accountId,redeemAmount,tokenId)
        call.enqueue(object : Callback<StakeTokenModel>{
            override fun onResponse(call: Call<StakeTokenModel>, response: Response<StakeTokenModel>) {
                isLoadingSubject.onNext(false)
                addStakeResponse.value = response.body()
            }

            override fun onFailure(call: Call<StakeTokenModel>, t: Throwable) {
                isLoadingSubject.onNext(false)
                addStakeResponse.postValue(null)
            }
        })
    }

    /**
     * Fetches transactions for one account and publishes them to stakeTransactionResponse.
     */
    fun getStakeTransactions(accessToken: String,accountId: String) {
        isLoadingSubject.onNext(true)
        val call = APIClient.getClient().create(ApisRetro::class.java).getStakeTransactions(accessToken,accountId)
        call.enqueue(object : Callback<StakeTransactionModel>{
            override fun onResponse(call: Call<StakeTransactionModel>, response: Response<StakeTransactionModel>) {
                isLoadingSubject.onNext(false)
                stakeTransactionResponse.value = response.body()
            }

            override fun onFailure(call: Call<StakeTransactionModel>, t: Throwable) {
                isLoadingSubject.onNext(false)
                stakeTransactionResponse.postValue(null)
            }
        })
    }

    /**
     * Returns the same subject typed as Observable. Subscribers receive the current loading state
     * immediately if one has been emitted, then each later change.
     */
    fun isLoadingObservable(): Observable<Boolean> {
        return isLoadingSubject
    }

}
