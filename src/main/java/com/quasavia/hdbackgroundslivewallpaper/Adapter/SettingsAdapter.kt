/*
 * Shows a RecyclerView list of setting rows, each an icon and a text from a string resource. Each
 * bind first resizes the row through HelperResizer and then fills it. A tap stores that row's
 * position as the selected one, redraws the old and new rows, and passes the row's icon resource
 * id to the listener.
 */
package com.quasavia.hdbackgroundslivewallpaper.Adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quasavia.hdbackgroundslivewallpaper.Activity.SettingsActivity
import com.quasavia.hdbackgroundslivewallpaper.Resize.HelperResizer
import com.quasavia.hdbackgroundslivewallpaper.databinding.ItemSettingLayoutBinding

class SettingsAdapter(
    var context: Context,
    private val settingResource: MutableList<SettingsActivity.SettingResource>,
    var onSettingOptionClick: OnSettingOptionClick
) : RecyclerView.Adapter<SettingsAdapter.ViewHolder>() {
    /**
     * -1 means no row has been tapped yet.
     */
    private var selectedPosition = -1
    /**
     * The context passed in must be an Activity; any other Context makes this cast throw when the
     * adapter is built.
     */
    var myActivity: Activity = context as Activity

    fun interface OnSettingOptionClick {
        /**
         * Receives the tapped row's icon resource id, not its position, so that id is what tells
         * the options apart.
         */
        fun onSettingOptionClick(imageResourceIds: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSettingLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setUpView()
        val data = settingResource[position]
        val isSelected = (position == selectedPosition)
        holder.bindDataInView(data, isSelected)
    }

    override fun getItemCount(): Int {
        return settingResource.size
    }

    inner class ViewHolder(var binding: ItemSettingLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setUpView() {
            binding.apply {
                HelperResizer.setSize(binding.tabConst, 999, 158, true)
                HelperResizer.setSize(binding.settingImg, 80, 80, true)
            }
        }

        fun bindDataInView(data: SettingsActivity.SettingResource, isSelected: Boolean) {
            binding.apply {
                data.textString
                settingImg.setImageResource(data.imageResourceIds)
                settingTxt.text = myActivity.getString(data.textString)
                tabConst.setOnClickListener {
                    // Redraw both the previously and the newly selected rows
                    val preSelectedPosition = selectedPosition
                    // Example: with row 2 selected, tapping row 5 sets this to 5, then rows 2 and
                    // 5 are both rebound.
                    selectedPosition = this@ViewHolder.bindingAdapterPosition
                    notifyItemChanged(preSelectedPosition)
                    notifyItemChanged(selectedPosition)
                    onSettingOptionClick.onSettingOptionClick(data.imageResourceIds)
                }
            }
        }
    }

}
