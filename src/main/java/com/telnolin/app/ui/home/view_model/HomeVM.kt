/*
 * Drives the home, wallet and token screens by firing one asynchronous Retrofit request per public
 * request method and publishing the parsed body into a matching MutableLiveData field that the UI
 * observes. Each request method builds a fresh ApisRetro service from APIClient.getClient() and
 * enqueues the call. Its callbacks write exactly one value: the response body in onResponse, or
 * null in onFailure. A shared BehaviorSubject, isLoadingSubject, carries a busy flag; most methods
 * lower it when their call finishes, and some also raise it before sending. No request state is
 * kept between calls, so methods can be called in any order, and a later result simply overwrites
 * the earlier value in its field.
 */
package com.telnolin.app.ui.home.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.telnolin.app.retrofit.APIClient
import com.telnolin.app.retrofit.ApisRetro
import com.telnolin.app.ui.home.model.BLTPurchaseModel
import com.telnolin.app.ui.home.model.BlogsModel
import com.telnolin.app.ui.home.model.CalculateBLTModel
import com.telnolin.app.ui.home.model.CalculateGasModel
import com.telnolin.app.ui.home.model.CalculateTokenPriceModel
import com.telnolin.app.ui.home.model.CoinModel
import com.telnolin.app.ui.home.model.CreateAccountModel
import com.telnolin.app.ui.home.model.HomeBannerModel
import com.telnolin.app.ui.home.model.PurchaseBLTModel
import com.telnolin.app.ui.home.model.SendAmountModel
import com.telnolin.app.ui.home.model.SubmitTokenRequestModel
import com.telnolin.app.ui.home.model.UpdatePreferredTokenModel
import com.telnolin.app.ui.home.model.add_address.AddAddressModel
import com.telnolin.app.ui.home.model.add_address.MyAddressModel
import com.telnolin.app.ui.home.model.contract_model.ContractDetailModel
import com.telnolin.app.ui.home.model.network.NetworkListModel
import com.telnolin.app.ui.home.model.recent.RecentAddressModel
import com.telnolin.app.ui.home.model.token_detail.TokenDetailModel
import com.telnolin.app.ui.home.model.token_transaction.TokenTransactionModel

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Being a ViewModel, its fields outlive activity or fragment recreation, so a screen that
 * re-observes a field after rotation gets the last delivered result rather than triggering a new
 * request.
 */
class HomeVM: ViewModel() {

    /**
     * Each of these fields receives the body of one request method, or null when that request
     * fails or the server answers with a non-2xx status, since Retrofit's body() is null for
     * unsuccessful responses. They are var, so reassigning one would leave already attached
     * observers on the old instance; updates go through value or postValue instead.
     */
    var createAccountResponse = MutableLiveData<CreateAccountModel>()
    var homeDetailResponse = MutableLiveData<CoinModel>()
    var bEP20CoinsResponse = MutableLiveData<CoinModel>()
    var trc20CoinsResponse = MutableLiveData<CoinModel>()
    var tokenDetailResponse = MutableLiveData<TokenDetailModel>()
    var addAddressResponse = MutableLiveData<AddAddressModel>()
    var blogsResponse = MutableLiveData<BlogsModel>()
    var contractDetailResponse = MutableLiveData<ContractDetailModel>()
    var tokenTransactionResponse = MutableLiveData<TokenTransactionModel>()
    var bannersResponse = MutableLiveData<HomeBannerModel>()
    var sendAmountResponse = MutableLiveData<SendAmountModel>()
    var updatePreferredTokenResponse = MutableLiveData<UpdatePreferredTokenModel>()
    var submitTokenRequestResponse = MutableLiveData<SubmitTokenRequestModel>()
    var networkListResponse = MutableLiveData<NetworkListModel>()
    var buyBltResponse = MutableLiveData<PurchaseBLTModel>()
    var calculateBltResponse = MutableLiveData<CalculateBLTModel>()
    var getPurchaseTransactionsResponse = MutableLiveData<BLTPurchaseModel>()
    var getRecentAddressResponse = MutableLiveData<RecentAddressModel>()
    var myAddressResponse = MutableLiveData<MyAddressModel>()
    var calculateTokenPriceResponse = MutableLiveData<CalculateTokenPriceModel>()

    /**
     * Result holder for calculateGasPrice; it follows the same null-on-error rule as the fields
     * above.
     */
    var responseCalculateGas = MutableLiveData<CalculateGasModel>()
    /**
     * Requests a gas estimate for sending amount of token to address. Unlike the write actions
     * further down, it never emits true on isLoadingSubject before sending; both of its callbacks
     * only emit false.
     */
    fun calculateGasPrice(
        accessToken: String,
        token: String,
        amount: String,
        address: String
    ) {
        // A new service proxy is created on every call; APIClient.getClient() supplies the base
        // URL and HTTP setup, and this class never keeps the proxy between calls.
        val apiService = APIClient.getClient().create(ApisRetro::class.java)
        val call = apiService.calculateGasPrice(accessToken, token, amount, address)
        // enqueue sends the request off the calling thread and returns at once, so the method
        // itself produces no result; the outcome arrives only through this callback object.
        call.enqueue(object : Callback<CalculateGasModel?> {
            override fun onResponse(
                call: Call<CalculateGasModel?>,
                response: Response<CalculateGasModel?>
            ) {
                isLoadingSubject.onNext(false)
                // setValue must run on the main thread and is used for responses, while onFailure
                // uses postValue, which may be called from any thread. A non-2xx HTTP reply still
                // lands here with body() null, so observers see the same null as for a network
                // failure.
                responseCalculateGas.value = response.body()

            }

            // Network errors, timeouts, cancellation and body conversion errors arrive here; the
            // Throwable is dropped, so observers only learn that the result is null.
            override fun onFailure(call: Call<CalculateGasModel?>, t: Throwable) {
                isLoadingSubject.onNext(false)
                // postValue queues the null for the main thread; if several posts happen before it
                // runs, only the last one is delivered.
                responseCalculateGas.postValue(null)
            }
        })
    }

    /**
     * Shared busy flag for every request in this class. Although it is declared after
     * calculateGasPrice, it is initialized during construction, before any method can run, so the
     * callbacks above never see it uninitialized. As a BehaviorSubject it replays its latest value
     * to each new subscriber; before the first emission, a subscriber receives nothing.
     */
    val isLoadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Returns the same subject upcast to Observable for subscribers; because isLoadingSubject
     * itself is public, callers can still emit into it directly.
     */
    fun isLoadingObservable(): Observable<Boolean> {
        return isLoadingSubject
    }



    /**
     * Loads the home summary into homeDetailResponse. Like the other plain fetches near the top,
     * it only emits false when done and never raises the flag.
     */
    fun getHomeDetail(accessToken: String) {
        val apiService = APIClient.getClient().create(ApisRetro::class.java)
        val call = apiService.getHomeDetail(accessToken)
        call.enqueue(object : Callback<CoinModel?> {
            override fun onResponse(call: Call<CoinModel?>, response: Response<CoinModel?>) {
                isLoadingSubject.onNext(false)
                homeDetailResponse.value = response.body()
            }

            override fun onFailure(call: Call<CoinModel?>, t: Throwable) {
                isLoadingSubject.onNext(false)
                homeDetailResponse.postValue(null)
            }
        })
    }
    /**
     * Fills myAddressResponse from apiService.getMyAddress; no true is emitted before sending.
     */
    fun getMyAddress(accessToken: String) {
        val apiService = APIClient.getClient().create(ApisRetro::class.java)
        val call = apiService.getMyAddress(accessToken)
        call.enqueue(object : Callback<MyAddressModel?> {
            override fun onResponse(call: Call<MyAddressModel?>, response: Response<MyAddressModel?>) {
                isLoadingSubject.onNext(false)
                myAddressResponse.value = response.body()
            }

            override fun onFailure(call: Call<MyAddressModel?>, t: Throwable) {
                isLoadingSubject.onNext(false)
                myAddressResponse.postValue(null)
            }
        })
    }
    /**
     * The endpoint called is getRecentTransactions, but its body is parsed as RecentAddressModel
     * and published in getRecentAddressResponse.
     */
    fun getRecentAddress(accessToken: String) {
        val apiService = APIClient.getClient().create(ApisRetro::class.java)
        val call = apiService.getRecentTransactions(accessToken)
        call.enqueue(object : Callback<RecentAddressModel?> {
            override fun onResponse(call: Call<RecentAddressModel?>, response: Response<RecentAddressModel?>) {
                isLoadingSubject.onNext(false)
                getRecentAddressResponse.value = response.body()
            }

            override fun onFailure(call: Call<RecentAddressModel?>, t: Throwable) {
                isLoadingSubject.onNext(false)
                getRecentAddressResponse.postValue(null)
            }
        })
    }

    /**
     * Fetches coins into trc20CoinsResponse; currency is forwarded unchanged.
     */
    fun getTRC20Coins(accessToken: String, deviceToken: String, currency: String) {
        val apiService = APIClient.getClient().create(ApisRetro::class.java)
        // device_type is fixed at "1" for every caller and passed by name. The other arguments are
        // positional, so they must stay in the order that the ApisRetro method declares.
        val call = apiService.getTRC20Coin(accessToken, deviceToken, device_type = "1",currency)
        call.enqueue(object : Callback<CoinModel?> {
            override fun onResponse(call: Call<CoinModel?>, response: Response<CoinModel?>) {
                isLoadingSubject.onNext(false)
                trc20CoinsResponse.value = response.body()
            }

            override fun onFailure(call: Call<CoinModel?>, t: Throwable) {
                isLoadingSubject.onNext(false)
                trc20CoinsResponse.postValue(null)
            }
        })
    }

    /**
     * Same pattern as getTRC20Coins, but results go to bEP20CoinsResponse and no currency is sent.
     */
    fun getBEP20Coins(accessToken: String, deviceToken: String) {
        val apiService = APIClient.getClient().create(ApisRetro::class.java)
        // The second positional argument is the literal "1" and deviceToken sits third, so moving
        // these literals would change which parameter receives the token.
        val call = apiService.getBep20(accessToken,"1",deviceToken, device_type = "1")
        call.enqueue(object : Callback<CoinModel?> {
            override fun onResponse(call: Call<CoinModel?>, response: Response<CoinModel?>) {
                isLoadingSubject.onNext(false)
                bEP20CoinsResponse.value = response.body()
            }

            override fun onFailure(call: Call<CoinModel?>, t: Throwable) {
                isLoadingSubject.onNext(false)
                bEP20CoinsResponse.postValue(null)
            }
        })
    }

    /**
     * Loads a token's detail into tokenDetailResponse. This method and most of those below it
     * raise the busy flag before sending, so the flag stays true for the span of the call.
     */
    fun getTokenDetail(accessToken: String, tokenId: String) {
        isLoadingSubject.onNext(true)
        val apiService = APIClient.getClient().create(ApisRetro::class.java)
        // account_id is sent as the fixed string "20" regardless of the caller, so only tokenId
        // varies between requests.
        val call = apiService.getTokenDetail(accessToken, account_id="20",tokenId)
        call.enqueue(object : Callback<TokenDetailModel?> {
            override fun onResponse(call: Call<TokenDetailModel?>, response: Response<TokenDetailModel?>) {
                isLoadingSubject.onNext(false)
                tokenDetailResponse.value = response.body()
            }

            override fun onFailure(call: Call<TokenDetailModel?>, t: Throwable) {
                isLoadingSubject.onNext(false)
                tokenDetailResponse.postValue(null)
            }
        })
    }

    /**
     * Sends address, name and notes unchanged; addAddressResponse receives the server's reply, or
     * null on any failure or unsuccessful status.
     */
    fun addAddress(accessToken: String, address: String, name: String, notes: String) {
        isLoadingSubject.onNext(true)
        val apiService = APIClient.getClient().create(ApisRetro::class.java)
        val call = apiService.addAddress(accessToken, address, name, notes)
        call.enqueue(object : Callback<AddAddressModel?> {
            override fun onResponse(call: Call<AddAddressModel?>, response: Response<AddAddressModel?>) {
                isLoadingSubject.onNext(false)
                addAddressResponse.value = response.body()
            }

            override fun onFailure(call: Call<AddAddressModel?>, t: Throwable) {
                isLoadingSubject.onNext(false)
                addAddressResponse.postValue(null)
            }
        })
    }

    /**
     * type is forwarded unchanged; the reply goes to blogsResponse.
     */
    fun getBlogs(accessToken: String, type: String) {
        isLoadingSubject.onNext(true)
        val apiService = APIClient.getClient().create(ApisRetro::class.java)
        val call = apiService.getBlogs(accessToken,type)
        call.enqueue(object : Callback<BlogsModel?> {
            override fun onResponse(call: Call<BlogsModel?>, response: Response<BlogsModel?>) {
                isLoadingSubject.onNext(false)
                blogsResponse.value = response.body()
            }

            override fun onFailure(call: Call<BlogsModel?>, t: Throwable) {
                isLoadingSubject.onNext(false)
                blogsResponse.postValue(null)
            }
        })
    }

    /**
     * Requests contract details for contractAddress together with blockchainId. The method returns
     * nothing, so a caller must observe contractDetailResponse to get the result.
     */
    fun getContractDetail(
        accessToken: String,
        blockchainId: String,
        contractAddress: String,
    ) {
        isLoadingSubject.onNext(true)
        val apiService = APIClient.getClient().create(ApisRetro::class.java)
        val call = apiService.contractDetail(accessToken,blockchainId, contractAddress)
        call.enqueue(object : Callback<ContractDetailModel?> {
            override fun onResponse(call: Call<ContractDetailModel?>, response: Response<ContractDetailModel?>) {
                isLoadingSubject.onNext(false)
                contractDetailResponse.value = response.body()
            }

            override fun onFailure(call: Call<ContractDetailModel?>, t: Throwable) {
                isLoadingSubject.onNext(false)
                contractDetailResponse.postValue(null)
            }
        })
    }

    /**
     * Submits a send request with every value as a string; amount is forwarded as is, so any
     * formatting or validation has to happen before this call.
     */
    fun sendAmount(
        accessToken: String,
        walletAddress: String,
        tokenName: String,
        amount: String,
        accountId: String
    ) {
        // Raised here and lowered in both callbacks, so after the send completes, successfully or
        // not, this method has emitted false.
        isLoadingSubject.onNext(true)
        val apiService = APIClient.getClient().create(ApisRetro::class.java)
        val call = apiService.sendAmount(accessToken,walletAddress, tokenName,amount,accountId)
        call.enqueue(object : Callback<SendAmountModel?> {
            override fun onResponse(call: Call<SendAmountModel?>, response: Response<SendAmountModel?>) {
                isLoadingSubject.onNext(false)
                sendAmountResponse.value = response.body()
            }

            override fun onFailure(call: Call<SendAmountModel?>, t: Throwable) {
                isLoadingSubject.onNext(false)
                sendAmountResponse.postValue(null)
            }
        })
    }

    /**
     * Loads the transaction list for one token. Like the plain fetches near the top, it does not
     * raise the flag and only lowers it.
     */
    fun getTokenTransactions(
        accessToken: String,
        userAccount: String,
        blockChainId: String,
        tokenId: String
    ) {
        val apiService = APIClient.getClient().create(ApisRetro::class.java)
        val call = apiService.tokenTransactions(accessToken,userAccount, blockChainId,tokenId)
        call.enqueue(object : Callback<TokenTransactionModel?> {
            override fun onResponse(call: Call<TokenTransactionModel?>, response: Response<TokenTransactionModel?>) {
                isLoadingSubject.onNext(false)
                tokenTransactionResponse.value = response.body()
            }

            override fun onFailure(call: Call<TokenTransactionModel?>, t: Throwable) {
                isLoadingSubject.onNext(false)
                tokenTransactionResponse.postValue(null)
            }
        })
    }
    /**
     * Creates an account with the given name; the reply lands in createAccountResponse and is null
     * if the HTTP status is not successful.
     */
    fun createAccount(
        accessToken: String,
        name: String,
    ) {
        isLoadingSubject.onNext(true)
        val apiService = APIClient.getClient().create(ApisRetro::class.java)
        val call = apiService.createNewAccount(accessToken, name)
        call.enqueue(object : Callback<CreateAccountModel?> {
            override fun onResponse(call: Call<CreateAccountModel?>, response: Response<CreateAccountModel?>) {
                isLoadingSubject.onNext(false)
                createAccountResponse.value = response.body()
            }

            override fun onFailure(call: Call<CreateAccountModel?>, t: Throwable) {
                isLoadingSubject.onNext(false)
                createAccountResponse.postValue(null)
            }
        })
    }

    /**
     * name is sent as the preferred-token value; the result goes to updatePreferredTokenResponse.
     */
    fun updatePreferredToken(
        accessToken: String,
        name: String,
    ) {
        isLoadingSubject.onNext(true)
        val apiService = APIClient.getClient().create(ApisRetro::class.java)
        val call = apiService.updatePreferredToken(accessToken, name)
        call.enqueue(object : Callback<UpdatePreferredTokenModel?> {
            override fun onResponse(call: Call<UpdatePreferredTokenModel?>, response: Response<UpdatePreferredTokenModel?>) {
                isLoadingSubject.onNext(false)
                updatePreferredTokenResponse.value = response.body()
            }

            override fun onFailure(call: Call<UpdatePreferredTokenModel?>, t: Throwable) {
                isLoadingSubject.onNext(false)
                updatePreferredTokenResponse.postValue(null)
            }
        })
    }

    /**
     * Sends coinName and amount to purchaseBLTToken; the outcome is published to buyBltResponse,
     * the same field that sellBLtToken uses.
     */
    fun buyBLtToken(
        accessToken: String,
        coinName: String,
        amount: String
    ) {
        isLoadingSubject.onNext(true)
        val apiService = APIClient.getClient().create(ApisRetro::class.java)
        val call = apiService.purchaseBLTToken(accessToken, coinName,amount)
        call.enqueue(object : Callback<PurchaseBLTModel?> {
            override fun onResponse(call: Call<PurchaseBLTModel?>, response: Response<PurchaseBLTModel?>) {
                isLoadingSubject.onNext(false)
                buyBltResponse.value = response.body()
            }

            override fun onFailure(call: Call<PurchaseBLTModel?>, t: Throwable) {
                isLoadingSubject.onNext(false)
                buyBltResponse.postValue(null)
            }
        })
    }


    /**
     * Calls sellBLTToken with an extra isNewApp string, forwarded as is. The result is written to
     * buyBltResponse, so an observer of that field cannot tell a sell reply from a buy reply by
     * the field alone and must know which method it last called.
     */
    fun sellBLtToken(
        accessToken: String,
        coinName: String,
        amount: String,
        isNewApp: String
    ) {
        isLoadingSubject.onNext(true)
        val apiService = APIClient.getClient().create(ApisRetro::class.java)
        val call = apiService.sellBLTToken(accessToken, coinName,amount,isNewApp)
        call.enqueue(object : Callback<PurchaseBLTModel?> {
            override fun onResponse(call: Call<PurchaseBLTModel?>, response: Response<PurchaseBLTModel?>) {
                isLoadingSubject.onNext(false)
                buyBltResponse.value = response.body()
            }

            override fun onFailure(call: Call<PurchaseBLTModel?>, t: Throwable) {
                isLoadingSubject.onNext(false)
                buyBltResponse.postValue(null)
            }
        })
    }

    /**
     * Gets a price quote for coinName and amount into calculateBltResponse.
     */
    fun calculateBLTToken(
        accessToken: String,
        coinName: String,
        amount: String
    ) {
        isLoadingSubject.onNext(true)
        val apiService = APIClient.getClient().create(ApisRetro::class.java)
        // amount goes before coinName here, the reverse of this method's parameter order; swapping
        // them would send each value in the other's position.
        val call = apiService.calculateBLTTokenPrice(accessToken, amount,coinName)
        call.enqueue(object : Callback<CalculateBLTModel?> {
            override fun onResponse(call: Call<CalculateBLTModel?>, response: Response<CalculateBLTModel?>) {
                isLoadingSubject.onNext(false)
                calculateBltResponse.value = response.body()
            }

            override fun onFailure(call: Call<CalculateBLTModel?>, t: Throwable) {
                isLoadingSubject.onNext(false)
                calculateBltResponse.postValue(null)
            }
        })
    }

    /**
     * Same shape as calculateBLTToken, but it calls calculatePrice and publishes to
     * calculateTokenPriceResponse; amount is again passed before coinName.
     */
    fun calculateTokenPrice(
        accessToken: String,
        coinName: String,
        amount: String
    ) {
        isLoadingSubject.onNext(true)
        val apiService = APIClient.getClient().create(ApisRetro::class.java)
        val call = apiService.calculatePrice(accessToken, amount,coinName)
        call.enqueue(object : Callback<CalculateTokenPriceModel?> {
            override fun onResponse(call: Call<CalculateTokenPriceModel?>, response: Response<CalculateTokenPriceModel?>) {
                isLoadingSubject.onNext(false)
                calculateTokenPriceResponse.value = response.body()
            }

            override fun onFailure(call: Call<CalculateTokenPriceModel?>, t: Throwable) {
                isLoadingSubject.onNext(false)
                calculateTokenPriceResponse.postValue(null)
            }
        })
    }


    /**
     * mode is forwarded as is; results go to getPurchaseTransactionsResponse.
     */
    fun getPurchaseTransactions(
        accessToken: String,
        mode: String,
    ) {
        isLoadingSubject.onNext(true)
        val apiService = APIClient.getClient().create(ApisRetro::class.java)
        val call = apiService.getPurchaseTransactions(accessToken, mode)
        call.enqueue(object : Callback<BLTPurchaseModel?> {
            override fun onResponse(call: Call<BLTPurchaseModel?>, response: Response<BLTPurchaseModel?>) {
                isLoadingSubject.onNext(false)
                getPurchaseTransactionsResponse.value = response.body()
            }

            override fun onFailure(call: Call<BLTPurchaseModel?>, t: Throwable) {
                isLoadingSubject.onNext(false)
                getPurchaseTransactionsResponse.postValue(null)
            }
        })
    }



    /**
     * Sends address, name, symbol, decimal and blockchainId as strings; decimal is not parsed or
     * checked here, so a malformed value only surfaces through the server's reply or a null
     * result.
     */
    fun submitTokenRequest(
        accessToken: String,
        address: String,
        name: String,
        symbol: String,
        decimal: String,
        blockchainId: String
    ) {
        isLoadingSubject.onNext(true)
        val apiService = APIClient.getClient().create(ApisRetro::class.java)
        val call = apiService.submitTokenRequest(accessToken, address,name,symbol,decimal,blockchainId)
        call.enqueue(object : Callback<SubmitTokenRequestModel?> {
            override fun onResponse(call: Call<SubmitTokenRequestModel?>, response: Response<SubmitTokenRequestModel?>) {
                isLoadingSubject.onNext(false)
                submitTokenRequestResponse.value = response.body()
            }

            override fun onFailure(call: Call<SubmitTokenRequestModel?>, t: Throwable) {
                isLoadingSubject.onNext(false)
                submitTokenRequestResponse.postValue(null)
            }
        })
    }

    /**
     * Banners load without an access token and never touch isLoadingSubject, so this request does
     * not change the busy flag.
     */
    fun getBanners() {
        val apiService = APIClient.getClient().create(ApisRetro::class.java)
        val call = apiService.getBanners()
        call.enqueue(object : Callback<HomeBannerModel?> {
            override fun onResponse(call: Call<HomeBannerModel?>, response: Response<HomeBannerModel?>) {
                bannersResponse.value = response.body()
            }

            override fun onFailure(call: Call<HomeBannerModel?>, t: Throwable) {
                bannersResponse.postValue(null)
            }
        })
    }

    /**
     * Like getBanners, this request sends no access token, leaves the flag untouched, and
     * publishes the result or null to networkListResponse.
     */
    fun getNetworkList() {
        val apiService = APIClient.getClient().create(ApisRetro::class.java)
        val call = apiService.getNetworkList()
        call.enqueue(object : Callback<NetworkListModel?> {
            override fun onResponse(call: Call<NetworkListModel?>, response: Response<NetworkListModel?>) {
                networkListResponse.value = response.body()
            }

            override fun onFailure(call: Call<NetworkListModel?>, t: Throwable) {
                networkListResponse.postValue(null)
            }
        })
    }

}
