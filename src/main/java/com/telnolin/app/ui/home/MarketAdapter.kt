/*
 * Binds each Token to a market row that shows its name, USD and INR price, price change, balance
 * and balance value, with an arrow and colour for the direction of change. Every amount passes
 * through roundOffDecimal, which rounds up to three decimals, before it becomes text. INR figures
 * are multiplied by Constants.INR_VALUE, and the USD value of the balance is also multiplied by
 * MyApplication.currencyDefaultValue. Tapping a row opens CoinDetailActivity with that token, and
 * Glide loads the coin image.
 */
package com.telnolin.app.ui.home

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnolin.app.R
import com.telnolin.app.config.Constants
import com.telnolin.app.config.MyApplication
import com.telnolin.app.databinding.AdapterMarketBinding
import com.telnolin.app.ui.home.con_detail.CoinDetailActivity
import com.telnolin.app.ui.home.model.Token
import com.bumptech.glide.Glide
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class MarketAdapter(var tokenList: List<Token>, var context: Context) :
    RecyclerView.Adapter<MarketAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterMarketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val coinModel = tokenList[position]
        holder.binding.tvCoinName.text = coinModel.name
        // The rounded Double is turned into text through Double.toString, then passed through
        // BigDecimal for display.
        holder.binding.tvCoinPrice.text =
            "USD : " + BigDecimal(roundOffDecimal(coinModel.live.price).toString())

        holder.binding.tvCoinPriceINR.text =
            "INR  : " + BigDecimal(roundOffDecimal(coinModel.live.price.times(Constants.INR_VALUE)).toString())

        holder.binding.ivCoinPriceChange.text =
            BigDecimal(roundOffDecimal(coinModel.live.change.toDouble()).toString()).toString()

        holder.binding.tvCoinBalanceHome.text =
            BigDecimal(roundOffDecimal(coinModel.token_balance).toString()).toString() + " " + coinModel.name

        // A NumberFormatException in this block is logged and skips the remaining text and arrow
        // updates here. The click listener and image below are still set.
        try {
            holder.binding.tvCoinValueUSDT.text = (
                    "= USD : " + BigDecimal(
                        (roundOffDecimal(
                            (coinModel.token_balance * coinModel.live.price) * MyApplication.currencyDefaultValue!!
                                .toDouble()
                        ).toString())
                    )
                    )
            // The balance value is token_balance times live price times INR_VALUE; for example, a
            // balance of 2 at price 1.5 gives 3.0 before the INR multiplier. This figure is shown
            // without the BigDecimal step.
            holder.binding.tvCoinValueINR.text = ("= INR  : " + roundOffDecimal(
                (coinModel.token_balance * coinModel.live.price) * Constants.INR_VALUE
            ))

            // A change of exactly zero counts as rising and gets the up arrow and green text.
            if (coinModel.live.change.toFloat() >= 0.0f) {
                holder.binding.ivUpDown.setImageResource(R.drawable.ic_up_arrow)
                holder.binding.ivCoinPriceChange.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.green_dark
                    )
                )
            } else {
                holder.binding.ivUpDown.setImageResource(R.drawable.ic_down_arrow)
                holder.binding.ivCoinPriceChange.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.red
                    )
                )
            }

        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        // Each bind sets a fresh listener that holds this row's token, so a recycled holder opens
        // the token it now shows.
        holder.binding.llCoinList.setOnClickListener {
            context.startActivity(
                Intent(context, CoinDetailActivity::class.java).putExtra(
                    "coinModel",
                    coinModel
                )
            )
        }

        Glide.with(context).load(coinModel.image).into(holder.binding.ivCoinImage)

    }

    override fun getItemCount(): Int {
        return tokenList.size
    }

    inner class ViewHolder(val binding: AdapterMarketBinding) : RecyclerView.ViewHolder(binding.root) {}

    // Rounds up to three decimal places; yields 0.0 if the value cannot be formatted or parsed
    fun roundOffDecimal(number: Double): Double {
        var result: Double
        try {
            val df = DecimalFormat("#.###", DecimalFormatSymbols(Locale.US))
            df.roundingMode = RoundingMode.CEILING
            result = df.format(number).toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            result = 0.0
        }
        return result
    }
}
