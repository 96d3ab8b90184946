/*
 * Binds each Token to a coin row: name and blockchain, a USD and an INR price, and, when it can, a
 * price in the app's selected currency that replaces the USD text. The selected currency code and
 * the balance factor come from the shared MyApplication.appCurrency and currencyDefaultValue,
 * which are read again on each bind. Every amount passes through roundOffDecimal and is shown
 * through BigDecimal text. Any failure in the conversion is caught and logged, so the row keeps
 * the text it already had. A tap opens CoinDetailActivity for the token.
 */
package com.telnolin.app.ui.home.adapter

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnolin.app.config.Constants
import com.telnolin.app.config.MyApplication
import com.telnolin.app.databinding.AdapterCoinBinding
import com.telnolin.app.ui.home.con_detail.CoinDetailActivity
import com.telnolin.app.ui.home.model.Token
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency
import java.util.Locale

class CoinHomeAdapter(
    var tokenList: List<Token>,
    var context: Context
) : RecyclerView.Adapter<CoinHomeAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: AdapterCoinBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterCoinBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = tokenList.get(position);
        holder.binding.tvCoinName.text = data.name + " (" + data.blockchain + ")"
        // This USD line is set first as a fallback; the currency block below overwrites it only
        // when both the conversion and the symbol lookup succeed.
        holder.binding.tvCoinPrice.text = ("USD : " + BigDecimal(roundOffDecimal(data.live.price).toString()))
        // The INR line uses the fixed Constants.INR_VALUE multiplier, not the token's own inr rate
        // used below.
        holder.binding.tvCoinPriceINR.text = ("INR  : " + BigDecimal(roundOffDecimal(data.live.price * Constants.INR_VALUE).toString()))
        // If the rate for the chosen code is null, the !! throws and the outer catch logs it. The
        // price line then keeps the USD text and the balance views are left as they were.
        try {
            // Price converted with the rate of the selected app currency, THB when none matches
            val convertedPrice = BigDecimal(
                roundOffDecimal(
                    data.live.price * when (MyApplication.appCurrency) {
                        "USD" -> data.rate?.usd!!.toDouble()
                        "EUR" -> data.rate?.eur!!.toDouble()
                        "INR" -> data.rate?.inr!!.toDouble()
                        "AED" -> data.rate?.aed!!.toDouble()
                        "CNY" -> data.rate?.cny!!.toDouble()
                        "JPY" -> data.rate?.jpy!!.toDouble()
                        "GBP" -> data.rate?.gbp!!.toDouble()
                        "SGD" -> data.rate?.sgd!!.toDouble()
                        else -> data.rate?.thb!!.toDouble()
                    }
                ).toString()
            )


            try {
                // A three-letter code goes to Currency.getInstance, which throws for an unknown
                // code; the inner catch then leaves the USD text in place.
                if (MyApplication.appCurrency != null && MyApplication.appCurrency?.length == 3) {
                    val currency = Currency.getInstance(MyApplication.appCurrency)
                    // Locale.getDefault with a Category needs API 24 (N), so older devices take
                    // the symbol for the configuration's locale.
                    val currencySymbol = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        currency.getSymbol(Locale.getDefault(Locale.Category.DISPLAY))
                    } else {
                        currency.getSymbol(context.resources.configuration.locale);
                    }

                    holder.binding.tvCoinPrice.text =
                        currencySymbol + convertedPrice

                    // Balance views are shown only for a positive balance. The amount is balance ×
                    // live price × currencyDefaultValue, not the per-token rate used for
                    // convertedPrice. For example, balance 2, price 3.5 and factor 1.0 give 7.0.
                    if (data?.token_balance!! > 0) {
                        holder.binding.tvCoinQuantity.text =
                            BigDecimal(
                                roundOffDecimal(data?.token_balance!!).toString()
                            ).toString()

                        holder.binding.tvCoinBalanceHome.text = currencySymbol + BigDecimal(
                            roundOffDecimal((data?.token_balance!! * data.live.price) * MyApplication.currencyDefaultValue!!.toDouble()).toString()
                        )

                        holder.binding.tvCoinQuantity.visibility = View.VISIBLE
                        holder.binding.tvCoinBalanceHome.visibility = View.VISIBLE
                    } else {
                        holder.binding.tvCoinQuantity.visibility = View.GONE
                        holder.binding.tvCoinBalanceHome.visibility = View.GONE
                    }
                } else {
                    // Without a usable code, the raw appCurrency value is put in front of the
                    // amounts as text instead of a symbol.
                    holder.binding.tvCoinPrice.text =
                        MyApplication.appCurrency + convertedPrice + " "

                    if (data?.token_balance!! > 0) {
                        holder.binding.tvCoinQuantity.text =
                            BigDecimal(
                                roundOffDecimal(data?.token_balance!!).toString()
                            ).toString()
                        holder.binding.tvCoinBalanceHome.text =
                            MyApplication.appCurrency + roundOffDecimal(
                                (data?.token_balance!! * data.live.price) * MyApplication.currencyDefaultValue!!.toDouble()
                            ).toString()

                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace();
            }


        } catch (e: NumberFormatException) {
            e.printStackTrace();
        } catch (e: java.lang.Exception) {
            e.printStackTrace();
        }



        // The listener passes the token bound at this position to CoinDetailActivity under the
        // extra key coinModel.
        holder.binding.llCoinList.setOnClickListener {
            context.startActivity(
                Intent(context, CoinDetailActivity::class.java).putExtra(
                    "coinModel",
                    data
                )
            )
        }

        // Both disk and memory caching are turned off, so the logo is loaded again each time a row
        // is bound.
        Glide.with(context)
            .load(data.image)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(holder.binding.ivCoinImage);
    }

    // Rounds up to at most five decimal places, 0.0 on failure
    private fun roundOffDecimal(number: Double): Double {
        // Formats with at most five fraction digits and CEILING rounding, which rounds toward
        // positive infinity, then parses the text back. For example, 1.234561 gives 1.23457 and
        // -1.234561 gives -1.23456.
        return try {
            val df = DecimalFormat("#.#####", DecimalFormatSymbols(Locale.US))
            df.roundingMode = RoundingMode.CEILING
            var value = df.format(number);
            value.toDouble();
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            0.0;
        }
    }

    override fun getItemCount(): Int {
        return tokenList.size
    }
}
