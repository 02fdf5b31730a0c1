/*
 * Serves one RecyclerView with two view kinds, chosen only by position. Indexes below
 * frames.size() bind a frameslist into an ImageView, and the rest bind a NativeAd headline into a
 * TextView. The listener is read when a tap happens, not when a cell is bound, so it may be set
 * after the adapter is attached.
 */
package com.jalrania.invitation.Card.Maker.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.jalrania.invitation.Card.Maker.R;
import com.jalrania.invitation.Card.Maker.model.frameslist;

import java.util.List;

/**
 * Shows the frames of a picker grid in list order, one cell each, then one cell for each native
 * ad. Both lists are the screen's own objects, so frames and ads added later show after
 * notifyDataSetChanged. A tap on a frame hands its drawable id to the listener; a tap on an ad
 * picks nothing.
 */
public class framesadaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * onCreateViewHolder inflates item_frame for TYPE_FRAME and item_ad for any other type.
     */
    private static final int TYPE_FRAME = 0;
    private static final int TYPE_AD = 1;

    private final Context context;
    /**
     * Typed as List<Object>, but every entry must be a frameslist; onBindViewHolder casts each one
     * and throws ClassCastException otherwise.
     */
    private final List<Object> frames;
    private final List<NativeAd> nativeAds;
    /**
     * May stay null; taps on frame cells then do nothing.
     */
    private OnRecyclerViewItemClickListener listener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int data, int pos);
    }

    public framesadaptor(Context context, List<Object> frames, List<NativeAd> nativeAds) {
        this.context = context;
        this.frames = frames;
        this.nativeAds = nativeAds;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // For example, 20 frames and 1 ad give 21 cells: positions 0 to 19 are frames and position
        // 20 is the ad.
        return frames.size() + nativeAds.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Frames always come first, so one ad added later never shifts a frame's position.
        return position < frames.size() ? TYPE_FRAME : TYPE_AD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_FRAME ? R.layout.item_frame : R.layout.item_ad;
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        // An empty holder is enough because binding casts itemView directly and caches no child
        // views; this needs the root of item_frame to be an ImageView and the root of item_ad to
        // be a TextView.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_AD) {
            // Ads are indexed after the frames: with 20 frames, position 20 reads
            // nativeAds.get(0).
            NativeAd ad = nativeAds.get(position - frames.size());
            ((TextView) holder.itemView).setText(ad.getHeadline());
            // Ad cells get no click listener, and view types keep frame holders from being reused
            // for ads, so a tap on an ad picks nothing.
            return;
        }
        frameslist frame = (frameslist) frames.get(position);
        ((ImageView) holder.itemView).setImageResource(frame.image);
        // The listener is replaced on every bind, so a recycled cell reports the frame it now
        // shows; position is captured at bind time and stays stale if items move without a rebind.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, frame.image, position);
            }
        });
    }
}
