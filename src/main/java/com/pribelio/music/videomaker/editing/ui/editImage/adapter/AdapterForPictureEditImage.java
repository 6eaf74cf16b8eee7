/*
 * Fills a RecyclerView with filter previews. Each row shows the shared original bitmap in
 * AppConstants run through ColorFilter, with the row position as the filter index, so row 0 is the
 * unfiltered image. The selected filter lives in the static AppConstants.filterPosition. A tap
 * stores it, redraws every row so the check mark moves, and tells PictureEditImageActivity which
 * filter was picked. Previews are computed during binding on the main thread and then handed to
 * Glide, which hides the row's progress bar whether loading succeeds or fails.
 */
package com.pribelio.music.videomaker.editing.ui.editImage.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.ui.editImage.ColorFilter;
import com.pribelio.music.videomaker.editing.ui.editImage.PictureEditImageActivity;
import com.pribelio.music.videomaker.editing.utils.AppConstants;

public class AdapterForPictureEditImage extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read and written only by setCurrentPosition. The check marks drawn in rows come from
     * AppConstants.filterPosition instead.
     */
    private int currentPosition = 0;
    private final Context context;
    private final LayoutInflater inflater;
    private final PictureEditImageActivity previewActivity;
    public AdjustAdapterCallback adjustAdapterCallback;
    private final ColorFilter colorFilter = new ColorFilter();

    @Override
    public int getItemCount() {
        // The count is fixed at 12, so positions 0 to 11 are shown. Under ColorFilter's mapping
        // that means the original plus filter indices 1 to 11.
        return 12;
    }

    public AdapterForPictureEditImage(PictureEditImageActivity previewActivity) {
        this.context = previewActivity;
        this.previewActivity = previewActivity;
        this.inflater = LayoutInflater.from(previewActivity);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PictureEditImageViewHolder) {

            // getBitmapFilter allocates a full-size filtered bitmap on every bind, so the full
            // refresh after a tap recomputes the preview for every visible row.
            Glide.with(previewActivity)
                    .asBitmap()
                    .load(colorFilter.getBitmapFilter(AppConstants.original, position))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            ((PictureEditImageViewHolder) holder).loadFilter.setVisibility(View.GONE);
                            // Returning false lets Glide go on with its normal handling of the
                            // target after the progress bar is hidden.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            ((PictureEditImageViewHolder) holder).loadFilter.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(((PictureEditImageViewHolder) holder).ivThumb);

            holder.itemView.setOnClickListener(view -> {
                // Stored before the refresh so that rebinding sees the new selection.
                AppConstants.filterPosition = position;
               // Every row is rebound because the previously selected position is not tracked
               // here, so each row's check mark has to be checked again.
               notifyDataSetChanged();
               previewActivity.colorFilterSelected(previewActivity,position);
            });

            // Visibility is set in both branches because a recycled row may still show the state
            // from its previous position.
            if (AppConstants.filterPosition == position)
                ((PictureEditImageViewHolder) holder).cbSelect.setVisibility(View.VISIBLE);
            else
                ((PictureEditImageViewHolder) holder).cbSelect.setVisibility(View.INVISIBLE);
        }
    }

    class PictureEditImageViewHolder extends RecyclerView.ViewHolder {
        private final ImageView cbSelect;
        private final ImageView ivThumb;
        private final ProgressBar loadFilter;
        PictureEditImageViewHolder(View v) {
            super(v);
            this.cbSelect = v.findViewById(R.id.cbSelect);
            this.ivThumb = v.findViewById(R.id.ivThumb);
            this.loadFilter = v.findViewById(R.id.load_filter);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PictureEditImageViewHolder(inflater.inflate(R.layout.layout_item_filter, parent, false));
    }

    void setCurrentPosition(int currentPosition) {
        // Refreshes the old position, stores the new one, then refreshes every row, which also
        // covers both the old and the new position.
        notifyItemChanged(this.currentPosition);
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }



    /**
     * Receives a row position. An instance is stored only through the public adjustAdapterCallback
     * field.
     */
    public interface AdjustAdapterCallback {
        void onItemOptionsClickListener(int position);
    }
}
