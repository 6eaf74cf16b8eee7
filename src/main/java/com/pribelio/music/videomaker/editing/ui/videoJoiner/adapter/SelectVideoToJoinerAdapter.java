/*
 * Lists videos that can be picked for joining, with a name search. Both lists are new lists filled
 * from the given one, but the VideoData objects are shared. filter rebuilds filteredVideos from
 * allVideos, and binding reads filteredVideos, so positions refer to the filtered view. A row
 * click reports that position through IonClickItemListToJoin, so the listener must be set before
 * the first click. When the file has an audio track, the click also raises that video's count
 * badge.
 */
package com.pribelio.music.videomaker.editing.ui.videoJoiner.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaMetadataRetriever;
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
import com.pribelio.music.videomaker.editing.ui.videoJoiner.IonClickItemListToJoin;
import com.pribelio.music.videomaker.editing.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class SelectVideoToJoinerAdapter extends RecyclerView.Adapter<SelectVideoToJoinerAdapter.ViewHolder> {
    /**
     * Full set kept unchanged so that filter can rebuild from it after any query.
     */
    ArrayList<VideoData> allVideos = new ArrayList<>();
    ArrayList<VideoData> filteredVideos = new ArrayList<>();
    public final Context context;
    ImageLoader imageLoader;
    public IonClickItemListToJoin ionClickItemListToJoin;
    int count = 0;

    public SelectVideoToJoinerAdapter(Context context, ArrayList<VideoData> videoList, ImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.filteredVideos.clear();
        this.allVideos.clear();
        this.filteredVideos.addAll(videoList);
        this.allVideos.addAll(videoList);
    }

    /**
     * True only when METADATA_KEY_HAS_AUDIO reads "yes"; a null or any other value gives false.
     * release runs in finally, and any error from release is ignored.
     */
    private boolean isVideoHaveAudioTrack(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String hasAudio = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO);
            return hasAudio != null && hasAudio.equals("yes");
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void filter(String charText) {
        // Case-insensitive substring match in the default locale: "CAT" becomes "cat" and matches
        // "MyCat.mp4". An empty query restores every video.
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
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_video, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final VideoData videoData = filteredVideos.get(position);
        // Posting puts the Glide load on the view's message queue instead of running it during
        // binding.
        holder.imgPreview.post(new Runnable() {
            public void run() {
                Glide.with(context).load(videoData.videouri.toString()).into(holder.imgPreview);
            }
        });

        // The badge is hidden while count is zero and shown once it is positive.
        if(videoData.count > 0){
            holder.tvCount.setVisibility(View.VISIBLE);
        }else{
            holder.tvCount.setVisibility(View.GONE);
        }
        holder.tvCount.setText(String.valueOf(videoData.getCount()));
        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback fires on every click; the counter below changes only when the file
                // has audio.
                ionClickItemListToJoin.onClickItemListToJoin(position);
                if(isVideoHaveAudioTrack(videoData.getVideoPath())){
                    // The count lives on the shared VideoData, so it survives rebinding and
                    // refiltering.
                    videoData.count = videoData.count + 1;
                    holder.tvCount.setText(String.valueOf(videoData.count));
                    if(videoData.count > 0){
                        holder.tvCount.setVisibility(View.VISIBLE);
                    }else{
                        holder.tvCount.setVisibility(View.GONE);
                    }
                }
            }
        });
        holder.tvFileName.setText("" + videoData.videoName);
        holder.tvDuration.setText("" + videoData.duration);
        File file = new File(videoData.videoPath);
        // File.length gives 0 for a missing file, so such a row shows the converted size of zero
        // bytes.
        String size = Utils.convertByteToMB(file.length());
        holder.fileSize.setText(size);
    }

    @Override
    public int getItemCount() {
        return filteredVideos.size();
    }

    /**
     * Must be called before a row is clicked, since the click listener calls this field directly.
     */
    public void setOnClickItemToJoin(IonClickItemListToJoin ionClickItemListToJoin){
        this.ionClickItemListToJoin = ionClickItemListToJoin;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgPreview;
        RelativeLayout rlItem;
        TextView tvFileName, tvDuration, fileSize, tvCount;

        public ViewHolder(View view) {
            super(view);
            imgPreview = view.findViewById(R.id.image_preview);
            tvFileName = view.findViewById(R.id.file_name);
            tvDuration = view.findViewById(R.id.duration);
            fileSize = view.findViewById(R.id.file_size);
            rlItem = view.findViewById(R.id.rl_item);
            tvCount = view.findViewById(R.id.tv_count);
        }
    }
}
