/*
 * Lists tokens as rows, each with a name, an image loaded by Glide and an on/off switch. Moving a
 * switch writes the new state into the Token held in arrayList and passes the row position and
 * state to TokenOnOffActivity.onChecked. The list is changed in place, so a row that is bound
 * again shows the state the user last chose.
 */
package com.telnolin.app.ui.home.con_detail

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnolin.app.databinding.AdapterTokenOnOffBinding
import com.telnolin.app.ui.home.TokenOnOffActivity
import com.telnolin.app.ui.home.model.Token
import com.bumptech.glide.Glide

class TokenOnOffAdapter(
    var arrayList: List<Token>,
    var context: Context,
    var tokenOnOffActivity: TokenOnOffActivity
) :
    RecyclerView.Adapter<TokenOnOffAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: AdapterTokenOnOffBinding) : RecyclerView.ViewHolder(binding.root){

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding : AdapterTokenOnOffBinding = AdapterTokenOnOffBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = arrayList[position]
        Log.e("isCoinShowing", "" + data.isSelected)

        // A recycled holder still carries the listener bound to its previous position
        holder.binding.swSwitchToken.setOnCheckedChangeListener(null)
        // The state is set while no listener is attached, so this change made by code does not
        // reach onChecked.
        holder.binding.swSwitchToken.isChecked = data.isSelected
        holder.binding.tvTokenNameOnOff.setText(data.name)


        Glide.with(context)
            .load(data.image)
            .into(holder.binding.ivTokenImageOnOff)

        // The new state is stored in the list before the activity is told, so the list already
        // matches the switch when onChecked runs.
        holder.binding.swSwitchToken.setOnCheckedChangeListener { buttonView, isChecked ->
            arrayList.get(position).isSelected = isChecked
            tokenOnOffActivity.onChecked(position, isChecked)
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }
}
