/*
 * Backs a list of saved videos with a case-insensitive name search and a per-row options sheet.
 * The constructor copies the given videos into the static listVideo, which rows read from, and
 * into listFilter and allVideos. getFilter searches listFilter and swaps listVideo for the result.
 * getView binds each row and forwards each sheet action to the IonClickPopupMenuStudio listener.
 * removeItem and renameVideo edit the lists in place and refresh the view.
 */
package com.pribelio.music.videomaker.editing.ui.studio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.ui.videoCutter.VideoData;
import com.pribelio.music.videomaker.editing.ui.videoCutter.VideoPlayer;
import com.pribelio.music.videomaker.editing.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class StudioVideoAdapter extends BaseAdapter implements Filterable {
    private final LayoutInflater inflater;
    public final Context context;
    /**
     * Static, so every adapter instance and any outside reader share one list; each constructor
     * call clears it and refills it with that adapter's videos.
     */
    public static ArrayList<VideoData> listVideo = new ArrayList<>();
    IonClickPopupMenuStudio ionClickPopupMenuStudio;
    StudioBottomSheet studioBottomSheet;

    /**
     * The constructor adds the same VideoData references to every list, so renaming an object in
     * listVideo also renames it in listFilter and allVideos.
     */
    ArrayList<VideoData> temp;
    ArrayList<VideoData> allVideos = new ArrayList<>();
    Boolean isShowBottomSheet = false;

    ArrayList<VideoData> listFilter = new ArrayList<>();

    public StudioVideoAdapter(Context context, ArrayList<VideoData> listVideo) {
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Clearing comes before the adds, so a newly built adapter replaces whatever an earlier
        // instance left in the shared static list.
        this.listVideo.clear();
        this.allVideos.clear();
        this.listVideo.addAll(listVideo);
        listFilter.addAll(listVideo);
        this.allVideos.addAll(listVideo);

    }

    @Override
    public int getCount() {
        return listVideo.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Trimming means a query of only spaces counts as blank and shows everything.
                String charString = constraint.toString().trim();
                // A blank or whitespace-only query restores the full list by pointing listVideo at
                // listFilter itself.
                ArrayList<VideoData> result;
                if (charString.isEmpty()) {
                    result = listFilter;
                } else {
                    ArrayList<VideoData> filteredList = new ArrayList<>();
                    // Always filter from the full list so that shortening the query brings items back
                    for (VideoData row : listFilter) {
                        // Both sides are lowercased, so the query "Trip" keeps a video named
                        // "my_trip" and drops "holiday".
                        if (row.videoName.toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Only the reference is swapped, so filtering never alters listFilter, and
                // getCount and getView follow the new list at once.
                listVideo = (ArrayList<VideoData>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public Object getItem(int position) {
        return listVideo.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change after filtering or removal.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        VideoItemHolder holder;
        // A recycled row reuses its holder from the tag and skips inflating and the findViewById
        // lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_studio_video, null);
            holder = new VideoItemHolder();
            holder.imagePreview = convertView.findViewById(R.id.image_preview);
            holder.fileName = convertView.findViewById(R.id.file_name);
            holder.txtUpdateTime = convertView.findViewById(R.id.txtUpdatedTime);
            holder.duration = convertView.findViewById(R.id.duration);
            holder.fileSize = convertView.findViewById(R.id.file_size);
            holder.imgOption = convertView.findViewById(R.id.img_option);
            convertView.setTag(holder);
        } else {
            holder = (VideoItemHolder) convertView.getTag();
        }
        // The load is posted to the view's queue. The uri is read at bind time, so a list change
        // before the load runs does not shift it.
        final String previewUri = listVideo.get(position).videouri.toString();
        holder.imagePreview.post(() -> Glide.with(context)
                .load(previewUri)
                .into(holder.imagePreview));


        // Listeners are set again on every bind because recycled views may now show another
        // position; the lambda looks up listVideo at tap time.
        convertView.setOnClickListener(view -> {
            // The static flag in StudioActivity blocks further taps from opening the player again
            // until something sets it back to false.
            if (!StudioActivity.isClickItem) {
                Intent videoPlayer = new Intent(context, VideoPlayer.class);
                videoPlayer.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Bundle bundle = new Bundle();
                bundle.putString("song", listVideo.get(position).videoPath);
                videoPlayer.putExtras(bundle);
                context.startActivity(videoPlayer);
                StudioActivity.isClickItem = true;
            }
        });


        // The empty-string prefix turns each field into text for setText.
        holder.fileName.setText("" + listVideo.get(position).videoName);
        holder.duration.setText("" + listVideo.get(position).duration);
        // File.length() returns 0 for a path that does not exist, so a missing file gets whatever
        // Utils shows for zero bytes.
        File file = new File(listVideo.get(position).videoPath);
        holder.fileSize.setText(Utils.convertByteToMB(file.length()));
        holder.txtUpdateTime.setText(Utils.formatLastTimeModified(file, context));


        holder.imgOption.setOnClickListener(v -> {
            // The flag stops a second sheet opening from rapid taps on the option icon.
            if (!isShowBottomSheet) {
                isShowBottomSheet = true;
                // Each callback reads listVideo.get(position) when the action is chosen, then
                // dismisses the sheet and clears the guard flag.
                studioBottomSheet = new StudioBottomSheet(context, new StudioBottomSheet.OnCallBackStudioBottomSheet() {
                    @Override
                    public void onActionRename() {
                        ionClickPopupMenuStudio.onClickRename(listVideo.get(position).getVideoPath(), position);
                        studioBottomSheet.dismiss();
                        isShowBottomSheet = false;
                    }

                    @Override
                    public void onActionShareToLocalFile() {
                        // A failed save is shown as a toast, and the sheet is still dismissed
                        // afterwards.
                        try {
                            ionClickPopupMenuStudio.onClickSaveToLocalFile(listVideo.get(position).getVideoPath(), position);
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(context, String.valueOf(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
                        }
                        studioBottomSheet.dismiss();
                        isShowBottomSheet = false;
                    }

                    @Override
                    public void onActionDelete() {
                        ionClickPopupMenuStudio.onClickDelete(listVideo.get(position).getVideoPath(), position);
                        studioBottomSheet.dismiss();
                        isShowBottomSheet = false;
                    }

                    @Override
                    public void onActionShare() {
                        ionClickPopupMenuStudio.onClickShare(listVideo.get(position).getVideoPath());
                        studioBottomSheet.dismiss();
                        isShowBottomSheet = false;
                    }
                });

                // Clears the guard 1000 ms after opening whatever the sheet is doing, so the guard
                // only covers taps in that first second.
                new Handler().postDelayed(() -> isShowBottomSheet = false, 1000);
                studioBottomSheet.show();
            }
        });


        return convertView;
    }
    /**
     * Removes from the shown list and the unfiltered list. allVideos keeps the item.
     */
    public void removeItem(VideoData videoData) {
        listVideo.remove(videoData);
        listFilter.remove(videoData);
        notifyDataSetChanged();
    }

    private class VideoItemHolder {
        ImageView imagePreview, imgOption;
        TextView fileName;
        TextView fileSize;
        TextView duration;
        TextView txtUpdateTime;

    }

    public void renameVideo(int pos, String videoName,String path) {
        int duplicateCount = 0;
        if (pos < 0) pos = 0;
        // A negative pos is treated as 0, so pos = -1 renames the first row shown.
        VideoData videoData = listVideo.get(pos);
        for (int i = 0; i < listVideo.size(); i++) {
            VideoData current = videoData;
            if (current.getVideoName().equals(videoName)) {
                duplicateCount++;
            }
        }
        // When any match is counted the item is left unchanged and only the File_exist toast
        // appears.
        if (duplicateCount > 0) {
            Toast.makeText(context, context.getResources().getString(R.string.File_exist), Toast.LENGTH_SHORT).show();
        } else {
            videoData.setVideoName(videoName);
            // Storing the new path means later sheet actions and row taps on this row use the
            // renamed file.
            videoData.setVideoPath(path);
            listVideo.get(pos).setVideoName(videoData.getVideoName());
            notifyDataSetChanged();
            Toast.makeText(context, context.getResources().getString(R.string.Rename_file_successfully), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Must be called before any sheet action is chosen, since the callbacks use this listener
     * without a null check.
     */
    public void setOnClickPopupMenuStudio(IonClickPopupMenuStudio ionClickPopupMenuStudio) {
        this.ionClickPopupMenuStudio = ionClickPopupMenuStudio;
    }
}
