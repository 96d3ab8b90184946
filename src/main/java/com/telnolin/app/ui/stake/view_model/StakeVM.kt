/*
 * Sends a stake request through the Retrofit service without blocking and reports the outcome to
 * observers. A loading flag goes out on an RxJava subject when the call starts and again when it
 * ends. The response body is delivered through LiveData.
 */
package com.telnolin.app.ui.stake.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnolin.app.config.BaseResponseModel
import com.telnolin.app.retrofit.APIClient
import com.telnolin.app.retrofit.ApisRetro
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StakeVM : ViewModel() {

    var stakeTokenResponse: MutableLiveData<BaseResponseModel> = MutableLiveData()

    /**
     * BehaviorSubject replays the latest loading value to new subscribers and holds no value until
     * the first call.
     */
    val isLoadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()

    fun isLoadingObservable(): Observable<Boolean> {
        return isLoadingSubject
    }

    fun stakeAmount(
        accessToken: String,
        tokenId: String,
        amount: String,
        accountId: String,
        month: String
    ) {
        isLoadingSubject.onNext(true)
        val service = APIClient.getClient().create(ApisRetro::class.java)
        // The service takes amount, accountId, month and tokenId in a different order than this
        // method's parameters.
        val call: Call<BaseResponseModel> = service.stakeToken(
            accessToken,
            amount, accountId, month, tokenId
        )
        call.enqueue(object : Callback<BaseResponseModel> {
            override fun onResponse(call: Call<BaseResponseModel>, response: Response<BaseResponseModel>) {
                isLoadingSubject.onNext(false)
                // On Android, Retrofit runs callbacks on the main thread, so value is set
                // directly. A non-2xx response gives a null body here.
                stakeTokenResponse.value = response.body()
            }
            override fun onFailure(call: Call<BaseResponseModel>, t: Throwable) {
                isLoadingSubject.onNext(false)
                // Posting null means observers see null both for network failures and for error
                // responses.
                stakeTokenResponse.postValue(null)
            }
        })
    }
}
