/*
 * Backs a list view of videos that can be narrowed by a text query, and opens the tapped video in
 * a player screen. The constructor copies the given videos into two lists. filter rebuilds the
 * shown list from the full one and notifies the view. getCount, getItem and getView all read the
 * shown list, so positions always refer to the filtered order.
 */
package com.pribelio.music.videomaker.editing.ui.videoCutter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribelio.music.videomaker.editing.R;

import java.util.ArrayList;
import java.util.Locale;

public class MyVideoAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Full set used as the source for every filter pass; filteredVideos is what the view displays.
     */
    ArrayList<VideoData> allVideos = new ArrayList<>();
    ArrayList<VideoData> filteredVideos = new ArrayList<>();
    private LayoutInflater inflater;

    public MyVideoAdapter(Context context, ArrayList<VideoData> arrayList) {
        this.context = context;
        this.inflater =  (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.filteredVideos.addAll(arrayList);
        this.allVideos.addAll(arrayList);
    }

    /**
     * Case-insensitive substring match on videoName using the default locale; query must be
     * non-null. For example, "trip" keeps "My_Trip.mp4" but drops "beach.mp4", and an empty query
     * restores every video.
     */
    public void filter(String query) {
        String lowerQuery = query.toLowerCase(Locale.getDefault());
        this.filteredVideos.clear();
        if (lowerQuery.length() == 0) {
            this.filteredVideos.addAll(this.allVideos);
        } else {
            for (VideoData video : this.allVideos) {
                if (video.videoName.toLowerCase(Locale.getDefault()).contains(lowerQuery)) {
                    this.filteredVideos.add(video);
                }
            }
        }
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.filteredVideos.size();
    }

    public Object getItem(int i) {
        return this.filteredVideos.get(i);
    }

    /**
     * The id is just the position, so it changes whenever filtering changes the order.
     */
    public long getItemId(int i) {
        return i;
    }

    public View getView(final int i, View view, ViewGroup viewGroup) {
        MyVideoViewHolder myVideoViewHolder;
        // A fresh row gets a holder stored in its tag; a recycled row reuses that holder to skip
        // repeated view lookups.
        if (view == null) {
            view = this.inflater.inflate(R.layout.row_video, null);
            myVideoViewHolder = new MyVideoViewHolder();
            myVideoViewHolder.imagePreview = view.findViewById(R.id.image_preview);
            myVideoViewHolder.fileName = view.findViewById(R.id.file_name);
            myVideoViewHolder.duration = view.findViewById(R.id.duration);
            view.setTag(myVideoViewHolder);
        } else {
            myVideoViewHolder = (MyVideoViewHolder) view.getTag();
        }

        myVideoViewHolder.imagePreview.post(new Runnable() {
            @Override
            public void run() {
            }
        });

        myVideoViewHolder.imagePreview.post(new Runnable() {
            @Override
            public void run() {
            }
        });

        // Rebound on every call because recycled rows move between positions; the click starts
        // VideoPlayer with the row's path under the "song" extra.
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(MyVideoAdapter.this.context, VideoPlayer.class);
                intent.putExtra("song", filteredVideos.get(i).videoPath);
                MyVideoAdapter.this.context.startActivity(intent);
            }
        });
        myVideoViewHolder.fileName.setText("" + this.filteredVideos.get(i).videoName);
        myVideoViewHolder.duration.setText("" + this.filteredVideos.get(i).duration);
        return view;
    }

    private class MyVideoViewHolder {
        ImageView imagePreview;
        TextView duration;
        TextView fileName;

        private MyVideoViewHolder() {
        }
    }
}
