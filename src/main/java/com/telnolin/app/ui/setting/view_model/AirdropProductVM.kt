/*
 * Fetches airdrop data and personal info through Retrofit and hands each result to its own
 * LiveData. Both fetches share one BehaviorSubject that reports loading: it is set true before the
 * call is enqueued and false in either callback. A failed call posts null, and a non-2xx response
 * also stores null because body() is null then.
 */
package com.telnolin.app.ui.setting.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnolin.app.retrofit.APIClient
import com.telnolin.app.retrofit.ApisRetro
import com.telnolin.app.ui.refers.model.AirdropModel
import com.telnolin.app.ui.setting.model.PersonalInfoModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AirdropProductVM : ViewModel() {

    var airdropProductResponse  = MutableLiveData<AirdropModel>()
    var personalInfoResponse  = MutableLiveData<PersonalInfoModel?>()
    /**
     * BehaviorSubject replays the latest loading state to each new subscriber, so a screen that
     * subscribes mid-request still sees true.
     */
    val isLoadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    fun getAirdrop(auth : String, type : String) {
        isLoadingSubject.onNext(true)

        // A service proxy is created from APIClient.getClient() on every fetch.
        val api = APIClient.getClient().create(ApisRetro::class.java)
        val call = api.getAirdrop(auth,type)

        call.enqueue(object : Callback<AirdropModel> {
            override fun onResponse(call: Call<AirdropModel>, response: Response<AirdropModel>) {
                isLoadingSubject.onNext(false) // Hide loader
                // Retrofit calls onResponse on the Android main thread, so value can be set
                // directly here.
                airdropProductResponse.value = response.body()
            }

            override fun onFailure(call: Call<AirdropModel>, t: Throwable) {
                isLoadingSubject.onNext(false) // Hide loader
                // Observers should read null as a failed request rather than an empty result.
                airdropProductResponse.postValue(null)
            }
        })
    }

    /**
     * Typed as Observable, so callers using this method can subscribe but cannot push states.
     */
    fun isLoadingObservable(): Observable<Boolean> {
        return isLoadingSubject
    }

    /**
     * Follows the same loader and null-on-failure pattern as getAirdrop, writing into
     * personalInfoResponse.
     */
    fun getPersonalInfo(accessToken: String) {
        isLoadingSubject.onNext(true)
        val api = APIClient.getClient().create(ApisRetro::class.java)
        val call = api.getPersonalInfo(accessToken)
        call.enqueue(object : Callback<PersonalInfoModel>{
            override fun onResponse(
                call: Call<PersonalInfoModel>,
                response: Response<PersonalInfoModel>
            ) {
                isLoadingSubject.onNext(false) // Hide loader
                personalInfoResponse.value = response.body()
            }

            override fun onFailure(call: Call<PersonalInfoModel>, t: Throwable) {
                isLoadingSubject.onNext(false) // Hide loader
                personalInfoResponse.postValue(null)
            }

        })
    }
}
