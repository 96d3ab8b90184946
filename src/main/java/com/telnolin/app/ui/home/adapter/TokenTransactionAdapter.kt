/*
 * Binds each Transaction to a row that shows its from and to addresses, a relative time, the
 * amount followed by the activity's coinName, and the hash. The label first shows item.type and is
 * then replaced by a capitalised word when mode is one of four known values. Row taps go back to
 * CoinDetailActivity.showTransactionDetail, and the copy icon puts transaction_id on the clipboard
 * using the context passed in.
 */
package com.telnolin.app.ui.home.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.telnolin.app.R
import com.telnolin.app.config.Utilities
import com.telnolin.app.databinding.AdapterTokenTransactionBinding
import com.telnolin.app.ui.home.con_detail.CoinDetailActivity
import com.telnolin.app.ui.home.model.token_transaction.Transaction

/**
 * Each entry in transactionList is one Transaction row. coinDetailActivity supplies the coin name and
 * handles row taps.
 */
class TokenTransactionAdapter(var transactionList: List<Transaction>, var context: Context, var coinDetailActivity: CoinDetailActivity) : RecyclerView.Adapter<TokenTransactionAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: AdapterTokenTransactionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Inflates with the parent's context and attachToRoot set to false, because RecyclerView
         * attaches the row view itself.
         */
        return ViewHolder(AdapterTokenTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = transactionList[position]

        holder.binding.tvToAddressTrans.text = "To : ${item.to}"
        holder.binding.tvFromAddressTrans.text = "From : ${item.from}"
        holder.binding.tvReceiveTrans.text = item.type
        holder.binding.tvTimeTrans.text = Utilities.getTimeAgo(item.created_at)
        // A space and a newline separate the amount from the coin name, so an amount of 12.5 with
        // BNB renders as "12.5 " on one line and "BNB" on the next.
        holder.binding.tvAmountTrans.text = "${item.amount} \n" +coinDetailActivity.coinName
        holder.binding.tvTransactionId.text = "Hash : ${item.transaction_id}"

        // Any other mode keeps item.type as the label and leaves the label's background unchanged
        // here.
        when(item.mode){
            "buy" -> {
                holder.binding.tvReceiveTrans.text="Buy"
                holder.binding.tvReceiveTrans.setBackgroundResource(R.drawable.white_back_10dp)
            }
            "sell" -> {
                holder.binding.tvReceiveTrans.text="Sell"
                holder.binding.tvReceiveTrans.setBackgroundResource(R.drawable.white_back_10dp)
            }
            "send" -> {
                holder.binding.tvReceiveTrans.text="Send"
                holder.binding.tvReceiveTrans.setBackgroundResource(R.drawable.white_back_10dp)
            }
            "receive" -> {
                holder.binding.tvReceiveTrans.text="Receive"
                holder.binding.tvReceiveTrans.setBackgroundResource(R.drawable.white_back_10dp)
            }
        }

        holder.binding.llTransactionLayout.setOnClickListener{
            coinDetailActivity.showTransactionDetail(item);
        }

        holder.binding.ivCopyTransaction.setOnClickListener{
            // A blank or whitespace-only transaction_id copies nothing and shows no toast.
            if (item.transaction_id.trim().length > 0) {
                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip =
                    ClipData.newPlainText("Wallet Address", item.transaction_id)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "Wallet Address Copied", Toast.LENGTH_SHORT).show()
            }

        }



    }

    override fun getItemCount(): Int {
        return transactionList.size
    }
}
