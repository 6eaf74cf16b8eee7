/*
 * Adapter for the recent-edits list. Each row shows a Glide thumbnail of the video, its name and
 * its file size read from disk. Tapping a row opens VideoPlayer with the file path. The adapter
 * reads the caller's VideoData list directly, so changes to that list show after a notify call.
 */
package com.pribelio.music.videomaker.editing.ui.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.ui.videoCutter.VideoData;
import com.pribelio.music.videomaker.editing.ui.videoCutter.VideoPlayer;
import com.pribelio.music.videomaker.editing.utils.Utils;

import java.io.File;
import java.util.ArrayList;

public class ListRecentEditAdapter extends RecyclerView.Adapter<ListRecentEditAdapter.ViewHolder> {

    ArrayList<VideoData> listVideo;
    Context context;

    public ListRecentEditAdapter(ArrayList<VideoData> listVideo, Context context) {
        this.listVideo = listVideo;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return listVideo.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        // Glide loads the preview from the video's URI string.
        Glide.with(context).load(listVideo.get(position).videouri.toString()).into(viewHolder.imagePreview);
        viewHolder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent myIntent = new Intent(context, VideoPlayer.class);
                // If VideoPlayer is already in the task, the activities above it are closed
                // instead of stacking a new copy.
                myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Bundle bundle = new Bundle();
                // The file path travels under the key "song".
                bundle.putString("song", listVideo.get(position).videoPath);
                myIntent.putExtras(bundle);
                context.startActivity(myIntent);
            }
        });

        // The "" + concatenation turns a null name or duration into the text "null" rather than
        // throwing.
        viewHolder.fileName.setText("" + listVideo.get(position).videoName);
        viewHolder.duration.setText("" + listVideo.get(position).duration);
        // The size is read from disk at every bind. A missing file has length 0, so it is shown as
        // converted zero.
        File f1 = new File(listVideo.get(position).videoPath);
        String size = Utils.convertByteToMB(f1.length());
        viewHolder.fileSize.setText(size);
        // The duration text is filled and then hidden, and the option icon is hidden too, so each
        // row shows only the thumbnail, name and size.
        viewHolder.imgOption.setVisibility(View.GONE);
        viewHolder.duration.setVisibility(View.GONE);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recent_edit_main, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imagePreview, imgOption;
        RelativeLayout rlItem;
        TextView fileSize, fileName, duration;

        public ViewHolder(View view) {
            super(view);
            imagePreview = view.findViewById(R.id.image_preview);
            fileName = view.findViewById(R.id.file_name);
            duration = view.findViewById(R.id.duration);
            fileSize = view.findViewById(R.id.file_size);
            imgOption = view.findViewById(R.id.img_option);
            rlItem = view.findViewById(R.id.rl_item);
        }

    }
}
