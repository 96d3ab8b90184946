/*
 * Declares the wallet backend's HTTP endpoints for Retrofit, which generates the implementation
 * from these annotations. Each method only builds a Call: nothing is sent until the caller
 * executes or enqueues it, and the JSON reply is turned into the named model by the Retrofit
 * instance's converter, which is Gson in APIClient. The GET endpoints, register, login and the
 * calculator call take no token argument. The rest pass the session token explicitly in an
 * x-access-token header. POSTs with fields send a form-encoded body, and any null String? argument
 * is dropped from that body instead of being sent empty.
 */
package com.telnolin.app.retrofit

import com.telnolin.app.config.BaseResponseModel
import com.telnolin.app.ui.bottom_menu.StakeModel
import com.telnolin.app.ui.bottom_menu.model.StakeTransactionModel
import com.telnolin.app.ui.cCalculator.model.CCModel
import com.telnolin.app.ui.cCalculator.model.TokenModel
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
import com.telnolin.app.ui.onboarding.referral.model.VerifyReferralModel
import com.telnolin.app.ui.onboarding.restore.model.RestoreWalletModel
import com.telnolin.app.ui.onboarding.seed.model.SeedModel
import com.telnolin.app.ui.onboarding.seed.model.VerifySeedModel
import com.telnolin.app.ui.refers.model.AirdropModel
import com.telnolin.app.ui.setting.model.AppVersionModel
import com.telnolin.app.ui.setting.model.CurrencyRateModel
import com.telnolin.app.ui.setting.model.PersonalInfoModel
import com.telnolin.app.ui.setting.model.SocialLinksModel
import com.telnolin.app.ui.setting.model.UserAccountModel
import com.telnolin.app.ui.stake.model.StakeTokenModel
import com.telnolin.app.ui.swap.model.CalculateSwapModel
import com.telnolin.app.ui.swap.model.SwapTokenPriceModel
import com.telnolin.app.ui.swap.model.SwipeModel
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Paths are relative and none starts with a slash, so each resolves under the base URL's path.
 * Field values go through toString(). In cryptoToCryptoRate, for example, a Double amount of 0.5
 * is sent as 0.5, but 0.00001 is sent as 1.0E-5.
 */
interface ApisRetro {

    /**
     * These GETs need no session token argument. When built through APIClient's Retrofit, they
     * still carry the Authorization header that its interceptor adds.
     */
    @GET("get_register_seed")
    fun getSeed(): Call<SeedModel>

    @GET("social_links")
    fun getSocialLinks(): Call<SocialLinksModel>

    @GET("blockchain_list")
    fun getNetworkList(): Call<NetworkListModel>

    @GET("crypto_list")
    fun getTokenList(): Call<TokenModel>

    @GET("banners")
    fun getBanners(): Call<HomeBannerModel>

    @GET("app_version")
    fun getAppVersion(): Call<AppVersionModel>

    /**
     * Seed, PIN and wallet name go as form fields, and a null argument leaves that key out of the
     * body entirely.
     */
    @FormUrlEncoded
    @POST("register")
    fun createWallet(
        @Field("seed") seed: String?,
        @Field("pin") pin: String?,
        @Field("name") walletName: String?
    ): Call<VerifySeedModel>

    /**
     * Sends the same seed and pin keys as createWallet, without name, to login, and parses the
     * reply as RestoreWalletModel.
     */
    @FormUrlEncoded
    @POST("login")
    fun restoreSeed(
        @Field("seed") seed: String?,
        @Field("pin") pin: String?
    ): Call<RestoreWalletModel>

    /**
     * The token is a non-null String, so Kotlin rejects a null at the call site. It travels in
     * x-access-token, separate from any Authorization header the client adds.
     */
    @FormUrlEncoded
    @POST("create_new_account")
    fun createNewAccount(
        @Header("x-access-token") authToken: String,
        @Field("name") name: String?
    ): Call<CreateAccountModel>

    /**
     * The path bind_sponser and the key sponser_id are sent exactly as spelled here.
     */
    @FormUrlEncoded
    @POST("bind_sponser")
    fun verifySponsor(
        @Header("x-access-token") authToken: String,
        @Field("sponser_id") sponser_id: String?
    ): Call<VerifyReferralModel>

    @POST("stake_plans")
    fun stakePlans(
        @Header("x-access-token") authToken: String
    ): Call<StakeModel>

    /**
     * Resolves to api/v1/transfer_token.
     */
    @FormUrlEncoded
    @POST("v1/transfer_token")
    fun sendAmount(
        @Header("x-access-token") authToken: String,
        @Field("wallet_address") wallet_address: String,
        @Field("token_id") token_id: String?,
        @Field("amount") amount: String?,
        @Field("account_id") account_id: String?
    ): Call<SendAmountModel>

    /**
     * All three ids are optional. Passing null for token_id, for example, leaves only account_id
     * and blockchain_id in the form.
     */
    @FormUrlEncoded
    @POST("token_transactions")
    fun tokenTransactions(
        @Header("x-access-token") authToken: String,
        @Field("account_id") account_id: String?,
        @Field("blockchain_id") blockchain_id: String?,
        @Field("token_id") token_id: String?
    ): Call<TokenTransactionModel>

    /**
     * This method has a single optional field, so a null account_id produces an empty form body.
     */
    @FormUrlEncoded
    @POST("stake_transactions")
    fun getStakeTransactions(
        @Header("x-access-token") authToken: String,
        @Field("account_id") account_id: String?,
    ): Call<StakeTransactionModel>

    /**
     * account_id is required while token_id may be omitted. getTokenDetail has the same shape but
     * a different path and reply model.
     */
    @FormUrlEncoded
    @POST("user_account")
    fun getUserAccounts(
        @Header("x-access-token") authToken: String,
        @Field("account_id") account_id: String,
        @Field("token_id") tokenId: String?
    ): Call<UserAccountModel>

    @FormUrlEncoded
    @POST("token_details")
    fun getTokenDetail(
        @Header("x-access-token") authToken: String,
        @Field("account_id") account_id: String,
        @Field("token_id") token_id: String?
    ): Call<TokenDetailModel>

    /**
     * This overload takes four arguments: the header, then token_id, amount and account_id. Kotlin
     * picks it over the five-argument overload by argument count, and the reply is parsed as
     * StakeTokenModel.
     */
    @FormUrlEncoded
    @POST("stake_token")
    fun stakeToken(
        @Header("x-access-token") authToken: String,
        @Field("token_id") token_id: String?,
        @Field("amount") amount: String?,
        @Field("account_id") account_id: String?
    ): Call<StakeTokenModel>

    /**
     * This overload shares the stake_token path but adds month and parses into BaseResponseModel.
     * Its positional order is different, with amount first and token_id last, so switching between
     * the two overloads means reordering the arguments.
     */
    @FormUrlEncoded
    @POST("stake_token")
    fun stakeToken(
        @Header("x-access-token") authToken: String,
        @Field("amount") amount: String?,
        @Field("account_id") account_id: String?,
        @Field("month") month: String?,
        @Field("token_id") token_id: String?
    ): Call<BaseResponseModel>

    /**
     * The path and field spellings must match the server exactly.
     */
    @FormUrlEncoded
    @POST("update_preffered_coins")
    fun updatePreferredToken(
        @Header("x-access-token") authToken: String,
        @Field("preffered_coins") preferredCoins: String?
    ): Call<UpdatePreferredTokenModel>

    /**
     * This is a field-less POST like stakePlans, so only the x-access-token header identifies the
     * request.
     */
    @POST("contact_address_list")
    fun getMyAddress(
        @Header("x-access-token") authToken: String
    ): Call<MyAddressModel>

    /**
     * wallet_address is always sent, while name and title are dropped when null.
     */
    @FormUrlEncoded
    @POST("create_contact_address")
    fun addAddress(
        @Header("x-access-token") authToken: String,
        @Field("wallet_address") wallet_address: String,
        @Field("name") name: String?,
        @Field("title") title: String?
    ): Call<AddAddressModel>

    /**
     * This field-less POST goes to token_balances. getTRC20Coin and getBep20 post to
     * blockchain_token_balance instead, but all three parse into CoinModel.
     */
    @POST("token_balances")
    fun getHomeDetail(
        @Header("x-access-token") authToken: String
    ): Call<CoinModel>

    /**
     * Sends device token, device type and currency but no blockchain_id. getBep20 posts to the
     * same path with blockchain_id and without currency.
     */
    @FormUrlEncoded
    @POST("blockchain_token_balance")
    fun getTRC20Coin(
        @Header("x-access-token") authToken: String,
        @Field("device_token") device_token: String?,
        @Field("device_type") device_type: String?,
        @Field("currency") currency: String?
    ): Call<CoinModel>

    @FormUrlEncoded
    @POST("blockchain_token_balance")
    fun getBep20(
        @Header("x-access-token") authToken: String,
        @Field("blockchain_id") blockchain_id: String?,
        @Field("device_token") device_token: String?,
        @Field("device_type") device_type: String?
    ): Call<CoinModel>

    /**
     * This is a field-less POST whose reply is parsed as RecentAddressModel.
     */
    @POST("recent_transactions")
    fun getRecentTransactions(
        @Header("x-access-token") authToken: String
    ): Call<RecentAddressModel>

    /**
     * token is required and amount is optional, so a null amount leaves only the token key in the
     * body.
     */
    @FormUrlEncoded
    @POST("price_calculate")
    fun calculatePrice(
        @Header("x-access-token") authToken: String,
        @Field("token") token: String,
        @Field("amount") amount: String?
    ): Call<CalculateTokenPriceModel>

    /**
     * Nullability here is the reverse of purchaseBLTToken: amount is required and coin_name may be
     * omitted.
     */
    @FormUrlEncoded
    @POST("calculate_blt_token_price")
    fun calculateBLTTokenPrice(
        @Header("x-access-token") authToken: String,
        @Field("amount") amount: String,
        @Field("coin_name") coin_name: String?
    ): Call<CalculateBLTModel>

    @FormUrlEncoded
    @POST("purchase_blt_token")
    fun purchaseBLTToken(
        @Header("x-access-token") authToken: String,
        @Field("coin_name") coinName: String,
        @Field("amount") amount: String?
    ): Call<PurchaseBLTModel>

    /**
     * Uses the same keys and reply model as purchaseBLTToken plus new_app, which is included only
     * when isNewApp is non-null.
     */
    @FormUrlEncoded
    @POST("sell_blt_token")
    fun sellBLTToken(
        @Header("x-access-token") authToken: String,
        @Field("coin_name") coinName: String,
        @Field("amount") amount: String?,
        @Field("new_app") isNewApp: String?
    ): Call<PurchaseBLTModel>

    /**
     * mode is the only field, so a null mode sends an empty form with just the header.
     */
    @FormUrlEncoded
    @POST("blt_purchase_transactions")
    fun getPurchaseTransactions(
        @Header("x-access-token") authToken: String,
        @Field("mode") mode: String?
    ): Call<BLTPurchaseModel>

    @POST("personal_info")
    fun getPersonalInfo(
        @Header("x-access-token") authToken: String
    ): Call<PersonalInfoModel>

    /**
     * This is a field-less POST, and the path swamppable_token_price is sent exactly as spelled.
     */
    @POST("swamppable_token_price")
    fun getSwipePrice(
        @Header("x-access-token") authToken: String
    ): Call<SwipeModel>

    /**
     * The sender and receiver token ids, both amounts and the account all travel in one form, and
     * any of them that is null is left out.
     */
    @FormUrlEncoded
    @POST("swap_token")
    fun swapTokenPrice(
        @Header("x-access-token") authToken: String,
        @Field("sender_token_id") sender_token_id: String?,
        @Field("receiver_token_id") receiver_token_id: String?,
        @Field("amount") amount: String?,
        @Field("receiver_amount") receiverAmount: String?,
        @Field("account_id") account_id: String?
    ): Call<SwapTokenPriceModel>

    /**
     * type is a non-null String, so the form always carries at least this one key.
     */
    @FormUrlEncoded
    @POST("get_airdrop")
    fun getAirdrop(
        @Header("x-access-token") authToken: String,
        @Field("type") type: String
    ): Call<AirdropModel>

    /**
     * This is a field-less POST that parses the reply as CurrencyRateModel.
     */
    @POST("currency_rates")
    fun getCurrencyRate(
        @Header("x-access-token") authToken: String
    ): Call<CurrencyRateModel>


    /**
     * Posts to stake_token with days instead of month.
     */
    @FormUrlEncoded
    @POST("stake_token")
    fun addStake(
        @Header("x-access-token") authToken: String,
        @Field("amount") amount: String?,
        @Field("account_id") account_id: String?,
        @Field("days") days: String?,
        @Field("token_id") token_id: String?

    ): Call<StakeTokenModel>

    /**
     * All fields are non-null, so each one is always present.
     */
    @FormUrlEncoded
    @POST("calculate_gas_price")
    fun calculateGasPrice(
        @Header("x-access-token") authToken: String,
        @Field("token_name") token_name: String,
        @Field("amount") amount: String,
        @Field("wallet_address") wallet_address: String,
    ): Call<CalculateGasModel>

    /**
     * Takes the same single required type field as getAirdrop but uses a different path and reply
     * model.
     */
    @FormUrlEncoded
    @POST("blogs")
    fun getBlogs(
        @Header("x-access-token") authToken: String,
        @Field("type") type: String
    ): Call<BlogsModel>

    /**
     * Both blockchain_id and contract_address are non-null, so both keys are always present.
     */
    @FormUrlEncoded
    @POST("contract_details")
    fun contractDetail(
        @Header("x-access-token") authToken: String,
        @Field("blockchain_id") blockchain_id: String,
        @Field("contract_address") contract_address: String
    ): Call<ContractDetailModel>

    /**
     * Every field is a non-null String, so numeric values such as decimals must be passed as text,
     * for example 18 as "18".
     */
    @FormUrlEncoded
    @POST("submit_token_request")
    fun submitTokenRequest(
        @Header("x-access-token") authToken: String,
        @Field("contract_address") contract_address: String,
        @Field("name") name: String,
        @Field("symbol") symbol: String,
        @Field("decimals") decimals: String,
        @Field("blockchain_id") blockchain_id: String,
    ): Call<SubmitTokenRequestModel>

    /**
     * All three fields are required. The order is sell token, amount, receive token, unlike
     * swapTokenPrice, which starts with the sender and receiver ids.
     */
    @FormUrlEncoded
    @POST("calculate_swap_price")
    fun calculateSwapPrice(
        @Header("x-access-token") authToken: String,
        @Field("sell_token") sell_token: String,
        @Field("amount") amount: String,
        @Field("receive_token") receive_token: String,
    ): Call<CalculateSwapModel>


    // Calculator
    @FormUrlEncoded
    @POST("crypto_to_crypto_rate")
    fun cryptoToCryptoRate(
        @Field("first_coin") firstCoin: String,
        @Field("second_coin") secondCoin: String,
        @Field("amount") amount: Double
    ): Call<CCModel>

}
