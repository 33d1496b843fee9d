package com.quasavia.hdbackgroundslivewallpaper.Live_Wallpepar;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quasavia.hdbackgroundslivewallpaper.Utils.Arrary_lisr;
import com.quasavia.hdbackgroundslivewallpaper.databinding.LiewWallpeparAdapterBinding;

import java.util.ArrayList;

/**
 * Grid of live wallpaper posts for the Live category screens. Each item shows its post's image;
 * the app has no live preview screen, so an item does nothing when tapped.
 */
public class Live_Wallpepar_Adapter extends RecyclerView.Adapter<Live_Wallpepar_Adapter.ViewHolder> {
    Activity context;
    /**
     * The category screen's own list; each screen builds a new adapter over it after every item.
     */
    ArrayList<Arrary_lisr> arrayList;

    public Live_Wallpepar_Adapter(Activity context, ArrayList<Arrary_lisr> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LiewWallpeparAdapterBinding binding = LiewWallpeparAdapterBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context)
                .load(arrayList.get(position).getFile_name())
                .into(holder.binding.liveVideo);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LiewWallpeparAdapterBinding binding;

        public ViewHolder(LiewWallpeparAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
