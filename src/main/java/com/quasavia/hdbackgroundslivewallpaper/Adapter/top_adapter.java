package com.quasavia.hdbackgroundslivewallpaper.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quasavia.hdbackgroundslivewallpaper.Interface.tab_press;
import com.quasavia.hdbackgroundslivewallpaper.Utils.Arrary_lisr;
import com.quasavia.hdbackgroundslivewallpaper.databinding.TopAdapterBinding;

import java.util.ArrayList;

/**
 * Category rows of the Live and 4D hubs. Each row shows its item's image and reports a tap to
 * tab_press with the row position; the hub decides what that position opens.
 */
public class top_adapter extends RecyclerView.Adapter<top_adapter.ViewHolder> {
    Context context;
    /**
     * The hub's own list, not a copy: the hub clears and refills it, then calls
     * notifyDataSetChanged.
     */
    ArrayList<Arrary_lisr> arrayList;
    tab_press tabPress;
    /**
     * Kept as passed; both hubs pass 0 and no row depends on it.
     */
    int pos;

    public top_adapter(Context context, ArrayList<Arrary_lisr> arrayList, tab_press tabPress, int pos) {
        this.context = context;
        this.arrayList = arrayList;
        this.tabPress = tabPress;
        this.pos = pos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TopAdapterBinding binding = TopAdapterBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context)
                .load(arrayList.get(position).getFile_name())
                .into(holder.binding.topBtn);

        // The position is read at tap time, so a row keeps reporting its current place after the
        // list changes.
        holder.binding.topBtn.setOnClickListener(v -> tabPress.presetClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TopAdapterBinding binding;

        public ViewHolder(TopAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
