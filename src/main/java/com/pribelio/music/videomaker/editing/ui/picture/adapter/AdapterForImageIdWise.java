/*
 * Lists image folders as rows, using each folder's first image as the row's cover and name. A
 * checkbox marks the folder App holds as selected, and an overlay marks a folder that was just
 * clicked. When the list is not empty, building the adapter makes the first folder App's selected
 * folder. A click writes the folder id to App, sets that folder's checked flag, passes its cover
 * image to an optional listener and rebinds all rows. Each bind then clears the folder's checked
 * flag.
 */
package com.pribelio.music.videomaker.editing.ui.picture.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.model.ImageModel;
import com.pribelio.music.videomaker.editing.ui.base.OnItemClickListener;
import com.pribelio.music.videomaker.editing.ui.picture.FolderObject;

import java.util.ArrayList;

public class AdapterForImageIdWise extends RecyclerView.Adapter<AdapterForImageIdWise.Holder> {

    private LayoutInflater inflater;
    private RequestManager glide;

    public App application = App.getInstance();
    /**
     * The caller's list is kept by reference, and the checked flags are written straight into its
     * FolderObject entries.
     */
    private ArrayList<FolderObject> folderObjects;

    int count = 0;

    /**
     * Maps a row position to its folder id string rather than to a model object.
     */
    private String getItem(int position) {
        return this.folderObjects.get(position).getFolderID();
    }

    public OnItemClickListener<Object> clickListener;

    /**
     * Clears every folder's checked flag, then rebinds all rows so no overlay stays visible.
     */
    private void unSelectFolder() {
        for (int i = 0; i < folderObjects.size(); i++) {
            if (folderObjects.get(i).isChecked()) {
                folderObjects.get(i).setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    public AdapterForImageIdWise(Context activity, ArrayList<FolderObject> folderObjects) {
        this.glide = Glide.with(activity);

        // With an empty list, App's selected folder id is left unchanged.
        if (folderObjects.size() > 0) {
            application.setSelectedFolderId(folderObjects.get(0).getFolderID());
        }

        this.inflater = LayoutInflater.from(activity);
        this.folderObjects = folderObjects;
    }


    @Override
    public int getItemCount() {
        return folderObjects.size();
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {

        // Any exception while binding, such as a folder with no image at get(0), is logged and the
        // row's name, cover and click handler are cleared.
        try {
            FolderObject folderObject = folderObjects.get(position);
            // The cover image and the displayed folder name both come from the folder's first
            // image.
            final ImageModel data = application.getImageByAlbum(folderObject.getFolderID()).get(0);

            holder.textView.setSelected(true);
            holder.textView.setText(data.getFolderName());
            glide.load(data.getImagePath()).into(holder.imageView);

            // The checkbox compares ids with equals against App's selected id, so it follows App's
            // selection and not the checked flag.
            holder.cbSelect.setChecked(folderObject.getFolderID().equals(application.getSelectedFolderId()));

            if (folderObject.isChecked()) {
                holder.rlItem.setVisibility(View.VISIBLE);
            } else {
                holder.rlItem.setVisibility(View.GONE);
            }

            holder.clickableView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    application.setSelectedFolderId(folderObject.getFolderID());

                    // Clears the first folder's flag and sets this folder's, so the rebind that
                    // follows shows the overlay on this row.
                    folderObjects.get(0).setChecked(false);
                    folderObject.setChecked(true);

                    if (clickListener != null) {
                        clickListener.onItemClick(view, data);
                    }
                    holder.rlItem.setVisibility(View.VISIBLE);

                    // Rebinds every row, so each checkbox moves to the newly selected folder.
                    notifyDataSetChanged();

                }
            });

            // The flag is reset after the row is drawn, so the overlay lasts exactly one bind. For
            // example, clicking the row at position 2 sets its flag, and the refresh rebinds it
            // with the overlay shown and clears the flag. A later rebind, such as scrolling it
            // back into view, hides the overlay.
            folderObject.setChecked(false);
        } catch (Exception e) {
            e.printStackTrace();
            holder.textView.setText("");
            // Clearing the Glide target stops a recycled row from showing the cover of an earlier
            // folder.
            glide.clear(holder.imageView);
            holder.clickableView.setOnClickListener(null);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(inflater.inflate(R.layout.items_image, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener<Object> clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Caches the checkbox, cover, name, click target and overlay layout for one inflated row.
     */
    public class Holder extends RecyclerView.ViewHolder {
        CheckBox cbSelect;
        View parent, clickableView;
        ImageView imageView;
        TextView textView;

        RelativeLayout rlItem;

        Holder(View v) {
            super(v);
            this.parent = v;
            this.cbSelect = v.findViewById(R.id.cbSelect);
            this.imageView = v.findViewById(R.id.imageView1);
            this.textView = v.findViewById(R.id.textView1);
            this.clickableView = v.findViewById(R.id.clickableView);
            rlItem = v.findViewById(R.id.rl_item);
        }

        /**
         * Forwards to the adapter's listener and does nothing when none is set.
         */
        public void onItemClick(View view, Object item) {
            if (AdapterForImageIdWise.this.clickListener != null) {
                AdapterForImageIdWise.this.clickListener.onItemClick(view, item);
            }
        }
    }
}
