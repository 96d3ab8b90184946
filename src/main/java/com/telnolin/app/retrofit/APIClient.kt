/*
 * Builds one Retrofit instance for the wallet backend on the first request and returns that same
 * instance afterwards. getClient first creates the shared OkHttp client, then wraps it in Retrofit
 * with the base URL and a Gson converter. That client's timeouts, header logging and header-adding
 * interceptor apply to every call. Both objects live in companion fields, so they are shared
 * across the whole process.
 */
package com.telnolin.app.retrofit

import com.telnolin.app.config.MyApplication
import com.telnolin.app.config.SessionManager
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class APIClient {
    companion object {

        // Base URL; the system property wallet.api.url points it at another server
        private val BASE_URL = System.getProperty("wallet.api.url", "https://wallet-backend.example/api/")

        private var retrofit: Retrofit? = null
        private var okHttpClient: OkHttpClient? = null

        /**
         * okHttpClient must exist before the builder runs, because .client(okHttpClient!!) throws
         * on null. Retrofit's baseUrl also throws unless the URL's path ends in a slash.
         */
        fun getClient(): Retrofit {

            // Build the shared OkHttp client on first use
            if (okHttpClient == null)
                initOkHttp()

            // Initialize retrofit
            if (retrofit == null) {
                retrofit = Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(okHttpClient!!)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            return retrofit!!
        }

        private fun initOkHttp() {
            // Api call timeout
            val httpClient = OkHttpClient().newBuilder().connectTimeout(90, TimeUnit.SECONDS)
                .readTimeout(90, TimeUnit.SECONDS).writeTimeout(90, TimeUnit.SECONDS)
            val interceptor = HttpLoggingInterceptor()
            // HEADERS logs request and response lines with their headers but no bodies. As a
            // network interceptor it runs after the application interceptor below, so it sees the
            // Authorization header that interceptor adds.
            interceptor.level = HttpLoggingInterceptor.Level.HEADERS
            // Keep access tokens out of the logs
            interceptor.redactHeader("Authorization")
            interceptor.redactHeader("x-access-token")

            // Print api logs in console
            httpClient.addNetworkInterceptor(interceptor)
            httpClient.addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val original = chain.request()
                    val request = original.newBuilder()
                    // The token is read again on every request, so a changed session token applies
                    // without rebuilding the client. If getInstance() returns null, the template
                    // produces the literal text Bearer null.
                    val accessToken =
                        MyApplication.getInstance()?.let { SessionManager(it).accessToken }
                    request.addHeader("Content-Type", "application/json")
                    request.addHeader("Authorization", "Bearer $accessToken")
                    return chain.proceed(request.build())
                }
            })
            okHttpClient = httpClient.build()
        }
    }
}
