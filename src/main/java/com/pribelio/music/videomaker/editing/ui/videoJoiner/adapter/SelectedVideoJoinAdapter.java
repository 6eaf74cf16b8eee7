/*
 * Shows the videos already chosen for joining, using the same copy-and-filter scheme as the
 * selection list: both lists are filled from the given list, and filter narrows filteredVideos by
 * name. Each row shows a thumbnail, name, duration and file size. The delete icon passes the row's
 * filtered position, captured at bind time, to IonClickItemListToJoin1. That listener has to be
 * set through setOnClickItemListToJoin1 before any delete tap.
 */
package com.pribelio.music.videomaker.editing.ui.videoJoiner.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.ui.videoCutter.VideoData;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.IonClickItemListToJoin1;
import com.pribelio.music.videomaker.editing.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class SelectedVideoJoinAdapter extends RecyclerView.Adapter<SelectedVideoJoinAdapter.ViewHolder> {
    /**
     * Unfiltered copy of the input list that filter always rebuilds from; its elements are the
     * caller's objects.
     */
    ArrayList<VideoData> allVideos = new ArrayList<>();
    ArrayList<VideoData> filteredVideos = new ArrayList<>();
    public final Context context;
    ImageLoader imageLoader;
    IonClickItemListToJoin1 ionClickItemListToJoin1;

    public SelectedVideoJoinAdapter(Context context, ArrayList<VideoData> videoList, ImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.filteredVideos.clear();
        this.allVideos.clear();
        this.filteredVideos.addAll(videoList);
        this.allVideos.addAll(videoList);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void filter(String charText) {
        // Lowercases in the default locale and does substring matching; an empty query brings back
        // the full list.
        charText = charText.toLowerCase(Locale.getDefault());
        filteredVideos.clear();
        if (charText.length() == 0) {
            filteredVideos.addAll(allVideos);
        } else {
            for (VideoData wp : allVideos) {
                if (wp.videoName.toLowerCase(Locale.getDefault()).contains(charText)) {
                    filteredVideos.add(wp);
                }
            }
        }
        // Rebinds every row, so each delete listener picks up its new filtered position.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_video_join_selected, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final VideoData videoData = filteredVideos.get(position);
        // The thumbnail load is queued on the view rather than started during binding.
        holder.imgPreview.post(new Runnable() {
            public void run() {
                Glide.with(context).load(videoData.videouri.toString()).into(holder.imgPreview);
            }
        });

        holder.tvFileName.setText("" + videoData.videoName);
        holder.tvDuration.setText("" + videoData.duration);
        File file = new File(videoData.videoPath);
        // Size comes from the file on disk, and a missing file reads as zero bytes.
        String size = Utils.convertByteToMB(file.length());
        holder.fileSize.setText(size);
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position within the filtered list, which matches the caller's list
                // only when no filter is active.
                ionClickItemListToJoin1.onClickItemListToJoin1(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return filteredVideos.size();
    }

    /**
     * Needed before the first delete tap, since the click handler calls this listener without
     * checking it.
     */
    public void setOnClickItemListToJoin1(IonClickItemListToJoin1 ionClickItemListToJoin1){
        this.ionClickItemListToJoin1 = ionClickItemListToJoin1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgPreview, imgDelete;
        RelativeLayout rlItem;
        TextView tvFileName, tvDuration, fileSize;

        public ViewHolder(View view) {
            super(view);
            imgPreview = view.findViewById(R.id.image_preview);
            imgDelete = view.findViewById(R.id.img_delete);
            tvFileName = view.findViewById(R.id.file_name);
            tvDuration = view.findViewById(R.id.duration);
            fileSize = view.findViewById(R.id.file_size);
            rlItem = view.findViewById(R.id.rl_item);
        }
    }
}
