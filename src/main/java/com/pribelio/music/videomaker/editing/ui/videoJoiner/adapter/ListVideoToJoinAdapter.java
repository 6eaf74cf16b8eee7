/*
 * Shows each video chosen for joining as a list row with a thumbnail, a file name, an inline
 * VideoView and a two-thumb slice seek bar for trimming it. The model list is the caller's own
 * list, not a copy. Dragging the thumbs writes start and end seconds into that row's
 * VideoJoinModel. The play button plays from the left thumb, and a MyHandler poller tracks
 * progress until the right thumb is reached or playback stops. The cancel icon passes the row
 * position to IonClickDeleteVideoToJoin.
 */
package com.pribelio.music.videomaker.editing.ui.videoJoiner.adapter;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.ui.videoCutter.VideoPlayer;
import com.pribelio.music.videomaker.editing.ui.videoCutter.VideoPlayerState;
import com.pribelio.music.videomaker.editing.ui.videoCutter.VideoSliceSeekBar;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.IonClickDeleteVideoToJoin;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.IonHandleMessage;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.MergeSelectedVideoActivity;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.VideoJoinModel;

import java.io.File;
import java.util.ArrayList;

public class ListVideoToJoinAdapter extends RecyclerView.Adapter<ListVideoToJoinAdapter.ViewHolder> {
    /**
     * Same list object the caller passed in, so trim values set in onBindViewHolder can be seen by
     * anyone holding that list.
     */
    ArrayList<VideoJoinModel> videoJoinModels;
    IonClickDeleteVideoToJoin ionClickDeleteVideoToJoin;
    Context context;

    public ListVideoToJoinAdapter(Context context, ArrayList<VideoJoinModel> videoJoinModels,IonClickDeleteVideoToJoin ionClickDeleteVideoToJoin) {
        this.context = context;
        this.videoJoinModels = videoJoinModels;
        this.ionClickDeleteVideoToJoin = ionClickDeleteVideoToJoin;
    }

    public String getFileName(Uri uri, Context context) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            }
            finally{
                // Closed in finally so the cursor is released even if reading the column throws.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            // A path with no '/' is returned whole.
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_to_join, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Passes the position captured at bind time, not a position looked up at click time.
        holder.imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ionClickDeleteVideoToJoin.onClickDeleteVideoToJoin(position);
            }
        });

        Glide.with(context).load(videoJoinModels.get(position).getUri()).into(holder.imgVideo);
        // Uri.fromFile gives a "file" scheme, so getFileName skips the resolver query and uses the
        // path branch.
        String fileName = getFileName(Uri.fromFile(new File(videoJoinModels.get(position).getUri())), context);
        holder.tvFileName.setText(fileName);
        holder.videoView.setVideoPath(videoJoinModels.get(position).getUri());
        holder.videoView.seekTo(100);
        // A new state object is made on each bind and filled only by the seek bar listener, in
        // milliseconds.
        final VideoPlayerState videoPlayerState = new VideoPlayerState();
        // The seek bar is set up only once the player is prepared, because its range depends on
        // mp.getDuration().
        holder.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                holder.videoSliceSeekBar.setSeekBarChangeListener(new VideoSliceSeekBar.SeekBarChangeListener() {
                    @Override
                    public void SeekBarValueChanged(int leftThumb, int rightThumb) {
                        // Only when selected thumb 1 is moved does the preview seek, to the left
                        // progress; in every case both labels and the model update.
                        if (holder.videoSliceSeekBar.getSelectedThumb() == 1) {
                            holder.videoView.seekTo(holder.videoSliceSeekBar.getLeftProgress());
                        }
                        holder.tvStart.setText(MergeSelectedVideoActivity.formatTimeUnit(leftThumb));
                        holder.tvEnd.setText(MergeSelectedVideoActivity.formatTimeUnit(rightThumb));
                        videoPlayerState.setStart(leftThumb);
                        videoPlayerState.setStop(rightThumb);
                        // Integer division truncates milliseconds to whole seconds: leftThumb 2500
                        // gives start 2, and rightThumb 9999 gives end 9.
                        videoJoinModels.get(position).setStart(leftThumb / 1000);
                        videoJoinModels.get(position).setEnd(rightThumb / 1000);
                    }

                    @Override
                    public void onChangedSeekBar() {

                    }

                });

                // The max and the right thumb both get the duration, so a fresh row selects the
                // whole clip (12000 ms gives 0..12000). A minimum difference of 0 lets the thumbs
                // meet.
                holder.videoSliceSeekBar.setMaxValue(mp.getDuration());
                holder.videoSliceSeekBar.setLeftProgress(0);
                holder.videoSliceSeekBar.setRightProgress(mp.getDuration());
                holder.videoSliceSeekBar.setProgressMinDiff(0);
            }
        });



        // When the clip ends by itself, the icon returns to play; the poller sees isPlaying false
        // on its next tick and resets.
        holder.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                holder.imgPlay.setBackgroundResource(R.drawable.play2);
            }
        });

        holder.imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.videoView.isPlaying()) {
                    holder.videoView.pause();
                    holder.videoSliceSeekBar.setSliceBlocked(false);
                    holder.imgPlay.setBackgroundResource(R.drawable.play2);
                    holder.videoSliceSeekBar.removeVideoStatusThumb();
                } else {
                    // Playback always restarts from the left thumb, not from where it was paused.
                    holder.videoView.seekTo(holder.videoSliceSeekBar.getLeftProgress());
                    holder.videoView.start();
                    holder.videoSliceSeekBar.videoPlayingProgress(holder.videoSliceSeekBar.getLeftProgress());
                    holder.imgPlay.setBackgroundResource(R.drawable.pause2);
                    // A one-element array lets the anonymous callback reach the handler that is
                    // still being built, so it can set stopped.
                    final MyHandler[] poller = new MyHandler[1];
                    poller[0] = new MyHandler(new IonHandleMessage() {
                        @Override
                        public void handleMessage() {
                            holder.videoSliceSeekBar.videoPlayingProgress(holder.videoView.getCurrentPosition());
                            holder.tvStart.setText(VideoPlayer.formatTimeUnit(holder.videoView.getCurrentPosition()));
                            // Keep polling while the video is playing and still short of the right
                            // thumb.
                            if (holder.videoView.isPlaying() && holder.videoView.getCurrentPosition() < holder.videoSliceSeekBar.getRightProgress()) {
                                return;
                            }
                            // Past the right thumb, or already paused: pause if needed, reset the
                            // seek bar and start label, and end the loop.
                            if (holder.videoView.isPlaying()) {
                                holder.videoView.pause();
                                holder.imgPlay.setBackgroundResource(R.drawable.play2);
                            }
                            holder.videoSliceSeekBar.setSliceBlocked(false);
                            holder.videoSliceSeekBar.removeVideoStatusThumb();
                            holder.tvStart.setText(VideoPlayer.formatTimeUnit(0L));
                            // Set inside the callback, before MyHandler.handleMessage checks it,
                            // so no further tick is posted.
                            poller[0].stopped = true;
                        }
                    });
                    // Queues the first tick; each tick then schedules the next one itself.
                    poller[0].sendMessageOnce();
                }
            }
        });
    }

    // Calls back every 50 ms to update playback progress
    private class MyHandler extends Handler {
        /**
         * Runs on each tick on the looper of the thread that built the handler, here the thread
         * handling the click.
         */
        IonHandleMessage ionHandleMessage;
        /**
         * True from sendMessageOnce until handleMessage runs, so repeated calls queue at most one
         * message.
         */
        private boolean pending;
        private boolean stopped;
        /**
         * Posted 50 ms after each tick; it re-enters sendMessageOnce, which closes the loop
         * handleMessage → runnable → message.
         */
        private Runnable runnable = new Runnable() {
            public void run() {
                sendMessageOnce();
            }
        };

        private MyHandler(IonHandleMessage ionHandleMessage) {
            this.pending = false;
            this.ionHandleMessage = ionHandleMessage;
        }

        public void sendMessageOnce() {
            if (!this.pending) {
                this.pending = true;
                sendEmptyMessage(0);
            }
        }

        public void handleMessage(Message msg) {
            // Cleared before the callback so the delayed runnable can queue the next message.
            this.pending = false;
            this.ionHandleMessage.handleMessage();
            if (!this.stopped) {
                postDelayed(this.runnable, 50);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shared list, so removing an item from it needs a notify call from the caller.
        return videoJoinModels.size();
    }

    /**
     * Caches the row's views from item_video_to_join so binding skips repeated lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        VideoView videoView;
        ImageView imgPlay;
        ImageView imgCancel;
        VideoSliceSeekBar videoSliceSeekBar;
        TextView tvStart;
        TextView tvEnd;
        ImageView imgVideo;
        TextView tvFileName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.videoView1);
            imgPlay = itemView.findViewById(R.id.buttonply1);
            imgCancel = itemView.findViewById(R.id.img_cancel);
            videoSliceSeekBar = itemView.findViewById(R.id.videoSliceSeekBar);
            tvStart = itemView.findViewById(R.id.left_pointer1);
            tvEnd = itemView.findViewById(R.id.right_pointer1);
            imgVideo = itemView.findViewById(R.id.img_video);
            tvFileName = itemView.findViewById(R.id.tv_file_name);
        }
    }
}
