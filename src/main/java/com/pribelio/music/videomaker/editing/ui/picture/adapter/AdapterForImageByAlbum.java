/*
 * Shows the images of the folder that App currently holds as selected, as a grid of thumbnails.
 * Each thumbnail has a marker for images in App's current selection. The adapter keeps no list of
 * its own: the item count and every bound item are read from App at call time. A click toggles the
 * marker, adds the image to App's selection or removes it, and then tells an optional listener.
 */
package com.pribelio.music.videomaker.editing.ui.picture.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.model.ImageModel;
import com.pribelio.music.videomaker.editing.ui.base.OnItemClickListener;

public class AdapterForImageByAlbum extends RecyclerView.Adapter<AdapterForImageByAlbum.ImageByAlbumHolder> {

    private LayoutInflater inflater;
    private RequestManager glide;

    /**
     * Shared App instance that holds the selected folder id, the per-folder image lists and the
     * current selection; every read and write in this adapter goes through it.
     */
    public App application = App.getInstance();

    public OnItemClickListener<Object> clickListener;
    private boolean isFromVideo = false;

    /**
     * Reads App's list for the selected folder on each call.
     */
    private ImageModel getItem(int position) {
        return application.getImageByAlbum(application.getSelectedFolderId()).get(position);
    }

    public AdapterForImageByAlbum(Context activity, boolean isFromVideo) {
        this.inflater = LayoutInflater.from(activity);
        this.glide = Glide.with(activity);
        this.isFromVideo = isFromVideo;
    }


    @Override
    public int getItemCount() {
        // Count and items both read App's selected folder when called, so after that folder id
        // changes the adapter needs a notify call before its rows match the new list.
        return application.getImageByAlbum(application.getSelectedFolderId()).size();
    }

    @Override
    public void onBindViewHolder(final ImageByAlbumHolder imageByAlbumHolder, final int position) {
        final ImageModel item = getItem(position);
        imageByAlbumHolder.textView.setSelected(true);
        this.glide.load(item.getImagePath()).into(imageByAlbumHolder.imageView);

        // Only a view with no drawable at this moment gets the no-image background; the click
        // handler below uses the same null check to refuse the click.
        if (imageByAlbumHolder.imageView.getDrawable() == null) {
            imageByAlbumHolder.imageView.setBackgroundResource(R.drawable.ic_no_image);
        }

        // Marker visibility is set from membership in App's selection on every bind, so a recycled
        // row never keeps the previous item's toggled state.
        if (application.getCurrentSelectedImages().contains(item)) {
            imageByAlbumHolder.textView.setVisibility(View.VISIBLE);
        } else {
            imageByAlbumHolder.textView.setVisibility(View.GONE);
        }

        imageByAlbumHolder.clickableView.setOnClickListener(view -> {
            // For a row without a drawable, the handler shows a long toast and returns before any
            // change to the selection or any listener call.
            if (imageByAlbumHolder.imageView.getDrawable() == null) {
                Toast.makeText(application, application.getResources().getString(R.string.image_corrupted_or_not_support), Toast.LENGTH_LONG).show();
                return;
            }
            if (imageByAlbumHolder.textView.getVisibility() == View.VISIBLE) {
                imageByAlbumHolder.textView.setVisibility(View.GONE);
            } else {
                imageByAlbumHolder.textView.setVisibility(View.VISIBLE);
            }

            // An item with a nonzero image count is removed from App's selection; otherwise it is
            // added and its marker is forced visible, so after an add the marker ends visible
            // whatever the toggle above did.
            if (item.getImageCount() != 0) {
                application.removeItemFromCurrentSelectedList(item);
            } else {
                application.addCurrentSelectedImage(item);
                imageByAlbumHolder.textView.setVisibility(View.VISIBLE);
            }
            // The listener is optional and receives the clicked view and this bind's ImageModel.
            if (clickListener != null) {
                clickListener.onItemClick(view, item);
            }
        });
    }

    @Override
    public ImageByAlbumHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching it, since RecyclerView attaches
        // holders itself.
        return new ImageByAlbumHolder(inflater.inflate(R.layout.items_by_folder, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener<Object> clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Looks up the thumbnail, marker and click target once per inflated row, so later binds reuse
     * the views.
     */
    public class ImageByAlbumHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;
        View clickableView;

        ImageByAlbumHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.imageView1);
            this.textView = view.findViewById(R.id.textView1);
            this.clickableView = view.findViewById(R.id.clickableView);
        }
    }
}
