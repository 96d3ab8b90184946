/*
 * Runs three swap-related network requests asynchronously through Retrofit's enqueue, creating the
 * API interface from APIClient on every call. Each request pushes true to the shared loading
 * subject when it starts and false when it finishes, whether it succeeds or fails. Each result
 * goes to its own MutableLiveData. On success that is the response body, which is null when the
 * body is absent (for example, on a non-2xx status). On failure it is null. Observers must
 * therefore treat null as "no result".
 */
package com.telnolin.app.ui.swap.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telnolin.app.retrofit.APIClient
import com.telnolin.app.retrofit.ApisRetro
import com.telnolin.app.ui.swap.model.CalculateSwapModel
import com.telnolin.app.ui.swap.model.SwapTokenPriceModel
import com.telnolin.app.ui.swap.model.SwipeModel

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SwapVM : ViewModel() {
    /**
     * The result goes to swipeResponse, where null means either a failed request or a response
     * without a body.
     */
    fun getSwipePrice(accessToken: String) {
        isLoadingSubject.onNext(true)
        APIClient.getClient().create(ApisRetro::class.java).getSwipePrice(accessToken)
            .enqueue(object : Callback<SwipeModel?> {
                override fun onResponse(
                    call: Call<SwipeModel?>,
                    response: Response<SwipeModel?>
                ) {
                    isLoadingSubject.onNext(false)
                    // Setting value directly requires the main thread, which is where Retrofit on
                    // Android delivers callbacks. The failure path uses postValue instead, which
                    // queues the update from any thread.
                    swipeResponse.value = response.body()
                }

                override fun onFailure(call: Call<SwipeModel?>, t: Throwable) {
                    isLoadingSubject.onNext(false)
                    swipeResponse.postValue(null)
                }
            })
    }

    /**
     * The result goes to calculateSwapPriceResponse. The amount is passed to the API as a string,
     * unchanged.
     */
    fun calculateTokenPrice(
        accessToken: String,
        senderTokenName: String,
        amount: String,
        receiverTokenName: String
    ) {
        isLoadingSubject.onNext(true)
        APIClient.getClient().create(ApisRetro::class.java).calculateSwapPrice(
            accessToken,
            senderTokenName,
            amount,
            receiverTokenName
        )
            .enqueue(object : Callback<CalculateSwapModel?> {
                override fun onResponse(
                    call: Call<CalculateSwapModel?>,
                    response: Response<CalculateSwapModel?>
                ) {
                    isLoadingSubject.onNext(false)
                    calculateSwapPriceResponse.value = response.body()
                }

                override fun onFailure(call: Call<CalculateSwapModel?>, t: Throwable) {
                    isLoadingSubject.onNext(false)
                    calculateSwapPriceResponse.postValue(null)
                }
            })
    }

    /**
     * Sends all six string arguments in this order. The outcome is published to
     * swapTokenPriceResponse, or null on failure.
     */
    fun swapTokenPrice(
        accessToken: String,
        senderTokenId: String,
        receiverTokenId: String,
        amount: String,
        receiveAmount: String,
        accountId: String
    ) {
        isLoadingSubject.onNext(true)
        APIClient.getClient().create(ApisRetro::class.java).swapTokenPrice(
            accessToken,
            senderTokenId,
            receiverTokenId,
            amount,
            receiveAmount,
            accountId
        )
            .enqueue(object : Callback<SwapTokenPriceModel?> {
                override fun onResponse(
                    call: Call<SwapTokenPriceModel?>,
                    response: Response<SwapTokenPriceModel?>
                ) {
                    isLoadingSubject.onNext(false)
                    swapTokenPriceResponse.value = response.body()
                }

                override fun onFailure(call: Call<SwapTokenPriceModel?>, t: Throwable) {
                    isLoadingSubject.onNext(false)
                    swapTokenPriceResponse.postValue(null)
                }
            })
    }

    /**
     * All three requests share this subject, so if two overlap, the first to finish emits false
     * while the other is still running.
     */
    val isLoadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()

    // Provide a method to get the loading state as an Observable
    fun isLoadingObservable(): Observable<Boolean> {
        // Because it is a BehaviorSubject, a new subscriber immediately receives the latest
        // loading state. Before any request has started, it receives nothing.
        return isLoadingSubject
    }


    /**
     * Each LiveData holds only the latest result, and the next call of the same request overwrites
     * it.
     */
    var swipeResponse: MutableLiveData<SwipeModel?> = MutableLiveData<SwipeModel?>()
    var swapTokenPriceResponse: MutableLiveData<SwapTokenPriceModel?> =
        MutableLiveData<SwapTokenPriceModel?>()
    var calculateSwapPriceResponse: MutableLiveData<CalculateSwapModel?> =
        MutableLiveData<CalculateSwapModel?>()
}
