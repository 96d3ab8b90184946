/*
 * Fetches the token list and a rate between two coins through Retrofit, then publishes each result
 * to its own MutableLiveData. Both requests share isLoadingSubject, which turns true when a
 * request starts and false when it ends either way. Failures and non-success replies both publish
 * null, so observers must handle null.
 */
package com.telnolin.app.ui.cCalculator.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnolin.app.retrofit.APIClient
import com.telnolin.app.retrofit.ApisRetro
import com.telnolin.app.ui.cCalculator.model.CCModel
import com.telnolin.app.ui.cCalculator.model.TokenModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CCalculatorVM : ViewModel() {

    var tokenListResponse = MutableLiveData<TokenModel>()
    var cCResponse = MutableLiveData<CCModel>()

    /**
     * A BehaviorSubject replays the latest flag to new subscribers. If two requests overlap, the
     * first one to finish already sets the flag to false.
     */
    val isLoadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    fun getTokenList(){
        isLoadingSubject.onNext(true)
        val retrofit = APIClient.getClient().create(ApisRetro::class.java)
        retrofit.getTokenList().enqueue(object : Callback<TokenModel>{
            override fun onResponse(call: Call<TokenModel?>, response: Response<TokenModel?>) {
                isLoadingSubject.onNext(false)
                // Retrofit delivers enqueue callbacks on the main thread, so value can be set
                // directly. body() is null for non-2xx replies.
                tokenListResponse.value = response.body()
            }

            override fun onFailure(call: Call<TokenModel?>, t: Throwable) {
                isLoadingSubject.onNext(false)
                tokenListResponse.postValue(null)
            }
        })
    }

    fun getCCRate(firstCoin: String, secondCoin: String, amount: Double){
        isLoadingSubject.onNext(true)
        val retrofit = APIClient.getClient().create(ApisRetro::class.java)
        retrofit.cryptoToCryptoRate(firstCoin, secondCoin, amount).enqueue(object : Callback<CCModel>{
            override fun onResponse(call: Call<CCModel>, response: Response<CCModel>) {
                isLoadingSubject.onNext(false)
                cCResponse.value = response.body()
            }

            override fun onFailure(call: Call<CCModel>, t: Throwable) {
                isLoadingSubject.onNext(false)
                cCResponse.postValue(null)
            }
        })
    }

    fun isLoadingObservable(): Observable<Boolean> {
        return isLoadingSubject
    }
}
