/*
 * Shows each currency as a row with a flag image, its name and a checked or unchecked mark, and
 * hands a tapped row to the owning CurrencyUnitActivity. Each row's mark comes from comparing its
 * currencyName with the shared MyApplication.appCurrency, so the marks only change once the
 * adapter is notified and the rows are bound again.
 */
package com.telnolin.app.ui.setting.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnolin.app.R
import com.telnolin.app.config.MyApplication
import com.telnolin.app.databinding.AdapterCurrencyListBinding
import com.telnolin.app.ui.setting.CurrencyUnitActivity
import com.telnolin.app.ui.setting.model.CurrencyListModel
import com.bumptech.glide.Glide

class CurrencyListAdapter(
    var currencyList: MutableList<CurrencyListModel>, var context: Context, var currencyUnitActivity: CurrencyUnitActivity
) : RecyclerView.Adapter<CurrencyListAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: AdapterCurrencyListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            AdapterCurrencyListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = currencyList.get(position)
        // The flag address is the model's flagUrl with the currency name and ".png" appended, so a
        // base ending in "/flags/" with name "EUR" gives ".../flags/EUR.png"; no separator is
        // added, so flagUrl must already end with one.
        var flagUrl = data.flagUrl + data.currencyName + ".png"
        Log.e("flatUrl",flagUrl)

        Glide.with(context).load(flagUrl).into(holder.binding.ivFlagUrl)

        // Both branches set an image, so a recycled row never keeps the previous row's mark.
        if (MyApplication.appCurrency == data.currencyName) {
            holder.binding.ivCurrencyCheck.setImageResource(R.drawable.ic_checked)
        } else {
            holder.binding.ivCurrencyCheck.setImageResource(R.drawable.ic_uncheck)
        }

        holder.binding.tvCurrencyName.setText(data.currencyName)
        // The listener captures this position's model, so a tap reports the currency that was
        // bound to the row.
        holder.binding.llCurrencyLayout.setOnClickListener {
            currencyUnitActivity.onCurrencySelected(data)
        }
    }

    override fun getItemCount(): Int {
        return currencyList.size
    }
}
