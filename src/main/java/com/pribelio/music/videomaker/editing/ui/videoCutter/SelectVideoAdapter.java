/*
 * Shows a list of videos with thumbnail, name, duration and size, and opens the cutter screen for
 * a tapped row when the module id is 1. The adapter starts empty: setListVideo fills it without
 * notifying the view, while updateListVideoAfterFilter swaps in a caller's list and refreshes.
 * getView reads listVideo by position for both display and clicks.
 */
package com.pribelio.music.videomaker.editing.ui.videoCutter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.ui.Helper;
import com.pribelio.music.videomaker.editing.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SelectVideoAdapter extends BaseAdapter {
    private final Context context;
    private List<VideoData> listVideo = new ArrayList<>();
    private LayoutInflater inflater;
    private List<VideoData> listFilter = new ArrayList<>();

    public SelectVideoAdapter(Context context) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return this.listVideo.size();
    }

    public Object getItem(int i) {
        return this.listVideo.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public List<VideoData> getListVideo() {
        return this.listVideo;
    }

    public View getView(final int i, View view, ViewGroup viewGroup) {
        SelectVideoViewHolder selectVideoViewHolder;
        if (view == null) {
            view = this.inflater.inflate(R.layout.row_video, null);
            selectVideoViewHolder = new SelectVideoViewHolder();
            selectVideoViewHolder.imagePreview = view.findViewById(R.id.image_preview);
            selectVideoViewHolder.fileName = view.findViewById(R.id.file_name);
            selectVideoViewHolder.fileSize = view.findViewById(R.id.file_size);
            selectVideoViewHolder.duration = view.findViewById(R.id.duration);
            view.setTag(selectVideoViewHolder);
        } else {
            selectVideoViewHolder = (SelectVideoViewHolder) view.getTag();
        }

        // The item is taken before posting so the deferred thumbnail load uses this row's video.
        // The context must be an Activity, and the destroyed check stops Glide from loading into a
        // finished screen.
        final VideoData item = listVideo.get(i);
        selectVideoViewHolder.imagePreview.post(() -> {
            if (!((Activity) context).isDestroyed() && item != null) {
                Glide.with(context).load(item.videouri.toString()).into(selectVideoViewHolder.imagePreview);
            }
        });

        view.setOnClickListener(view1 -> {
            // Clicks do nothing unless Helper.ModuleId is 1. FLAG_ACTIVITY_CLEAR_TOP finishes any
            // screens above an existing VideoCutter instance, and the path goes in the "path"
            // extra.
            if (Helper.ModuleId == 1 ) {
                Intent intent = new Intent(context, VideoCutter.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("path", listVideo.get(i).videoPath);

                context.startActivity(intent);
            }
        });

        selectVideoViewHolder.fileName.setText("" + listVideo.get(i).videoName);
        selectVideoViewHolder.duration.setText("" + this.listVideo.get(i).duration);
        // File.length gives 0 for a missing file, which is then shown through
        // Utils.convertByteToMB.
        long length = new File(listVideo.get(i).videoPath).length();
        selectVideoViewHolder.fileSize.setText(Utils.convertByteToMB(length));
        return view;
    }

    /**
     * Copies the contents into the adapter's own lists, so later changes to the argument don't
     * show; the caller must call notifyDataSetChanged itself.
     */
    public void setListVideo(List<VideoData> list) {
        this.listVideo.clear();
        this.listFilter.clear();
        this.listVideo.addAll(list);
        this.listFilter.addAll(list);
    }

    public void updateListVideoAfterFilter(List<VideoData> list) {
        // Keeps the caller's list by reference, so a later setListVideo clears and refills that
        // same list object.
        this.listVideo = list;
        notifyDataSetChanged();
    }

    private static class SelectVideoViewHolder {
        ImageView imagePreview;
        TextView fileName;
        TextView duration;
        TextView fileSize;

    }
}
