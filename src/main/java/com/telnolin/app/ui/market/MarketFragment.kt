/*
 * Lists coins and keeps their prices live. onCreateView builds the views and tabs, requests one
 * coin list from HomeVM and observes both list responses; each successful response replaces
 * tokenArray, sets a new adapter and opens a price stream. startSocket joins one miniTicker stream
 * per token for the selected quote, start swaps the open socket for a new one, and
 * PriceStreamListener hands each text message to output. output then updates the matching rows'
 * price and percent change on the main thread. Clicking tvFavorites or tvSpots switches which list
 * is requested.
 */
package com.telnolin.app.ui.market

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnolin.app.MainActivity
import com.telnolin.app.R
import com.telnolin.app.config.MyApplication
import com.telnolin.app.config.SessionManager
import com.telnolin.app.databinding.FragmentMarketBinding
import com.telnolin.app.ui.home.MarketAdapter
import com.telnolin.app.ui.home.model.CoinModel
import com.telnolin.app.ui.home.model.Token
import com.telnolin.app.ui.home.view_model.HomeVM
import com.google.android.material.tabs.TabLayout
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONException
import org.json.JSONObject

class MarketFragment : Fragment() {

    private var _binding: FragmentMarketBinding? = null
    /**
     * Valid from onCreateView on; reading it earlier throws.
     */
    private val binding get() = _binding!!

    private var homeVM: HomeVM? = null
    private var mainActivity: MainActivity? = null

    /**
     * Set to FAVORITIES or SPOTS by the two toggle clicks; it stays empty until one of them is
     * clicked.
     */
    var selectedType = ""
    var FAVORITIES = "favorites"
    var SPOTS = "spots"


    /**
     * Filled from the last successful list response. startSocket builds the stream names from it,
     * and output matches incoming symbols against it.
     */
    var tokenArray: ArrayList<Token> = ArrayList()


    /**
     * The socket opened by the last start call; start closes it before opening the next one.
     */
    private var priceSocket: WebSocket? = null
    private var client: OkHttpClient? = null
    /**
     * 1000 is the WebSocket code for a normal closure, and every close in this class sends it.
     */
    private val normalClosureStatus = 1000
    /**
     * Rebuilt by each startSocket call, one segment per token: btc and eth on the BUSD tab give
     * "btcbusd@miniTicker/ethbusd@miniTicker/".
     */
    var coinList = ""
    private var marketAdapter: MarketAdapter? = null
    /**
     * Lower-case quote suffix that is added to each token name, both in the stream names and in
     * output's symbol match.
     */
    var selectedCurrencyType = "busd"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMarketBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // initViews must run first, because it creates homeVM, used on the next line, and the
        // client that start needs.
        initViews()
        setTabs()
        // The result is delivered through the observers registered in coinListObserver, which also
        // open the first stream.
        homeVM!!.getTRC20Coins(
            SessionManager(requireActivity()).accessToken.toString(),
            MyApplication.FCMAccessToken.toString(), MyApplication.appCurrency.toString().lowercase()

        )
        coinListObserver()
        return root
    }

    /**
     * Tab order must match the suffixes in onTabSelected. The first tab is selected as it is
     * added, before the listener exists, so selectedCurrencyType starts as its quote.
     */
    private fun setTabs() {
        binding.tabMarket.addTab(binding.tabMarket.newTab().setText("BUSD"))
        binding.tabMarket.addTab(binding.tabMarket.newTab().setText("USDT"))
        binding.tabMarket.addTab(binding.tabMarket.newTab().setText("BNB"))
        binding.tabMarket.addTab(binding.tabMarket.newTab().setText("BTC"))
        binding.tabMarket.addTab(binding.tabMarket.newTab().setText("ALTS"))

        binding.tabMarket.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.position == 0) {
                    selectedCurrencyType = "busd"
                    // Reopens the stream with the new quote. While tokenArray is empty, nothing is
                    // opened.
                    startSocket()
                } else if (tab?.position == 1) {
                    selectedCurrencyType = "usdt"
                    startSocket()
                } else if (tab?.position == 2) {
                    selectedCurrencyType = "bnb"
                    startSocket()
                } else if (tab?.position == 3) {
                    selectedCurrencyType = "btc"
                    startSocket()
                } else if (tab?.position == 4) {
                    selectedCurrencyType = "alts"
                    startSocket()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    private fun initViews() {
        client = OkHttpClient()

        // Scoped to this fragment, so both click handlers and the observers share one HomeVM.
        homeVM = ViewModelProvider(this).get(HomeVM::class.java)
        mainActivity = requireActivity() as MainActivity

        // Restyles the two toggles and requests the TRC20 list again; the new list arrives through
        // the shared observer.
        binding.tvFavorites.setOnClickListener {
            selectedType = FAVORITIES
            binding.tvFavorites.setBackgroundResource(R.drawable.green_filled_5dp)
            binding.tvSpots.setBackgroundResource(R.color.transparent)
            binding.tvFavorites.setTextColor(
                ContextCompat.getColor(
                    mainActivity!!,
                    R.color.white
                )
            )
            binding.tvSpots.setTextColor(ContextCompat.getColor(mainActivity!!, R.color.black))



            homeVM!!.getTRC20Coins(
                SessionManager(requireActivity()).accessToken.toString(),
                MyApplication.FCMAccessToken.toString(),
                 MyApplication.appCurrency.toString().lowercase()
            )
        }
        binding.tvSpots.setOnClickListener {
            selectedType = SPOTS
            binding.tvFavorites.setBackgroundResource(R.color.transparent)
            binding.tvSpots.setBackgroundResource(R.drawable.green_filled_5dp)
            binding.tvFavorites.setTextColor(ContextCompat.getColor(mainActivity!!, R.color.black))
            binding.tvSpots.setTextColor(ContextCompat.getColor(mainActivity!!, R.color.white))

            // Unlike the TRC20 request, this one passes no currency.
            homeVM!!.getBEP20Coins(
                SessionManager(requireActivity()).accessToken.toString(),
                MyApplication.FCMAccessToken.toString()
            )

        }

    }

    private fun coinListObserver() {
        // Both responses share this observer, so whichever list arrives last replaces tokenArray.
        // Only success 1 changes the list.
        val listObserver = Observer<CoinModel?> { response ->
            response?.let {
                if (response.success == 1) {
                    tokenArray.clear()
                    tokenArray.addAll(it.tokens)
                    // A new adapter is set for every successful response, over the refilled
                    // tokenArray.
                    marketAdapter = MarketAdapter(tokenArray, mainActivity!!)
                    binding.rvMarketFragment.layoutManager =
                        LinearLayoutManager(
                            mainActivity!!
                        )
                    binding.rvMarketFragment.adapter = marketAdapter
                    // The new list needs new stream names, so the stream restarts.
                    startSocket()
                }
            }
            // Runs for every response, including null and failed ones, so the progress bar hides
            // even when no list is shown.
            binding.pbMarket.visibility = View.GONE

        }
        homeVM!!.trc20CoinsResponse.observe(viewLifecycleOwner, listObserver)
        homeVM!!.bEP20CoinsResponse.observe(viewLifecycleOwner, listObserver)
    }

    private fun startSocket() {

        coinList = ""
        // With no tokens, no stream is opened and any earlier socket stays open.
        if (tokenArray.isNotEmpty()) {
            for (i in tokenArray) {
                coinList += "${i.name.lowercase()}$selectedCurrencyType@miniTicker/"
            }
            // Drop the trailing "/" for the stream path; coinList itself keeps it
            val str = StringBuffer(coinList)
            // "btcbusd@miniTicker/" becomes "btcbusd@miniTicker".
            val streams = str.deleteCharAt(str.length - 1).toString()
            Log.e("coinListSub", streams)
            start(streams)
        }
    }

    private fun start(streams: String) {
        val request = Request.Builder()
            .url("${System.getProperty("wallet.stream.url", "wss://stream.binance.com:9443/ws/")}$streams".trimIndent())
            .build()
        Log.e("request", "" + request)
        // The previous tab's stream is closed so that it stops writing into the rows.
        priceSocket?.close(normalClosureStatus, null)
        // Each socket gets its own listener, and all of them write through output.
        priceSocket = client!!.newWebSocket(request, PriceStreamListener())
    }

    /**
     * The stream writes into this view's rows, so it closes with the view; a new view loads the
     * list and starts it again.
     */
    override fun onDestroyView() {
        // Runs before super, while the socket reference is still set.
        priceSocket?.close(normalClosureStatus, null)
        super.onDestroyView()
    }

    /**
     * Inner, so that it can reach priceSocket and output.
     */
    private inner class PriceStreamListener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            // Stores the opened socket, which is the same one start assigned.
            priceSocket = webSocket
            Log.e("response", "${response}____")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            output(text)
            Log.e("onMessageBelow", text)
        }

        /**
         * Binary frames are only logged and never update a row.
         */
        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            Log.e("onMessageBelow", bytes.hex())
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // Answers the server's close with the same normal closure code.
            webSocket.close(normalClosureStatus, null)
            Log.e("onClosing", reason)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            // Failures are only logged. Nothing reconnects, and the rows keep their last prices
            // until the next startSocket.
            Log.e("onFailure", t.message.toString())
        }
    }


    private fun output(txt: String) {
        // Listener callbacks arrive on an OkHttp thread, and the binding and adapter are only
        // touched on the main thread. A message that comes after the fragment has left its
        // activity is dropped.
        activity?.runOnUiThread {
            try {


                // Any message, even one that is ignored below, hides the progress bar.
                binding.pbMarket.visibility = View.GONE


                // Text that is not JSON throws a JSONException, and the catch below drops that
                // message.
                val obj = JSONObject(txt.trim())
                Log.e("binanceObject", obj.toString())
                // Only messages with "c", "o" and "s" update a row. Anything else is ignored.
                if (obj.has("c") && obj.has("o") && obj.has("s")) {
                    val price = obj.getString("c")
                    val symbol = obj.getString("s")
                    // There is no break, so every token whose name matches gets the update; an
                    // empty list skips the loop.
                    for (i in 0..tokenArray.size - 1) {
                        // The symbol is the token followed by the selected quote: "BTCUSDT" on
                        // the USDT tab matches token "btc".
                        if (symbol.lowercase() == tokenArray[i].name.lowercase() + selectedCurrencyType) {
                            // The change in percent since the ticker's open price: open 100 and
                            // new 102 give 2.
                            val open = obj.getString("o").toDouble()
                            val change =
                                (price.toDouble() - open) / open * 100
                            // A rounding failure drops only this row's update.
                            try {
                                val changeString =
                                    (roundOffDecimal(change)).toString()
                                val priceString =
                                    (roundOffDecimal(price.toDouble())).toString()
                                // The price is stored as a rounded number, while the change is
                                // stored as its rounded text.
                                tokenArray[i].live.price = priceString.toDouble()


                                tokenArray[i].live.change = changeString

                                // Refreshes the whole list for each matching message.
                                marketAdapter!!.notifyDataSetChanged()
                            } catch (e: NumberFormatException) {
                                e.toString()
                            }
                        }
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Rounds up to at most four decimals and drops trailing zeros: 1.23451 becomes 1.2346,
     * -1.23451 becomes -1.2345, and 2.50 becomes 2.5. It never returns null. The text has a dot in
     * every locale, so that toDouble reads it back.
     */
    private fun roundOffDecimal(number: Double): Double? {
        // With US symbols the output always uses a dot, whatever the device locale.
        val df = DecimalFormat("#.####", DecimalFormatSymbols(Locale.US))
        df.roundingMode = RoundingMode.CEILING
        return df.format(number).toDouble()
    }


}
