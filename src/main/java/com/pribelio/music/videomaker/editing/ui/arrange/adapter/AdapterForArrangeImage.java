/*
 * Lists the app-wide selected images held by App so they can be rearranged, reading that shared
 * list on every count, lookup, bind and move instead of keeping its own copy. Each row loads its
 * thumbnail with Glide and has a remove button. Removal goes through checkCountPhoto, which
 * removes an image only while more than two are selected and otherwise shows a toast. Drag
 * reordering calls moveDataInternal, which moves the item in the shared list and reports the move.
 * Removals and edit clicks are passed on to the IClickEditImage callback.
 */
package com.pribelio.music.videomaker.editing.ui.arrange.adapter;

import android.app.Activity;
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
import com.pribelio.music.videomaker.editing.ui.arrange.IClickEditImage;
import com.pribelio.music.videomaker.editing.ui.arrange.IonClickAddItemRearrange;

import java.util.ArrayList;

public class AdapterForArrangeImage extends RecyclerView.Adapter<AdapterForArrangeImage.Holder> {

  private RequestManager glide;
  ArrayList<ImageModel> list;
  IonClickAddItemRearrange ionClickAddItemRearrange;

  IClickEditImage iClickEditImage;

  private LayoutInflater inflater;
  public Activity activity;
  public App application = App.getInstance();

  public AdapterForArrangeImage(Activity activity, IClickEditImage iClickEditImage) {
    this.inflater = LayoutInflater.from(activity);
    this.glide = Glide.with(activity);
    this.activity = activity;
    this.iClickEditImage = iClickEditImage;
  }

  /**
   * Removes only when more than two images are selected, so at least two remain: with 3 selected
   * the item goes and 2 stay, while with 2 selected only the toast appears. min_pos drops to one
   * before pos, floored at 0: pos 0 gives 0 and pos 5 gives 4. A full refresh follows because
   * every later position shifts.
   */
  private void checkCountPhoto(int pos, ImageModel imageModel) {
    if (application.getSelectedImages().size() > 2) {
      application.min_pos = Math.min(application.min_pos, Math.max(0, pos - 1));
      App.isBreak = true;
      application.removeSelectedImage(imageModel);
      iClickEditImage.removeItem(imageModel);
      notifyDataSetChanged();
      return;
    }
    Toast.makeText(application, this.activity.getString(R.string.Select_more_than), Toast.LENGTH_SHORT).show();
  }


  /**
   * An out-of-range position yields a new empty ImageModel instead of throwing: with 3 selected,
   * pos 3 returns the empty model.
   */
  public ImageModel getItem(int pos) {
    ArrayList<ImageModel> imageModelList = application.getSelectedImages();
    if (imageModelList.size() <= pos) {
      return new ImageModel();
    }
    return imageModelList.get(pos);
  }

  public int getItemCount() {
    return application.getSelectedImages().size();
  }


  /**
   * Removing and then inserting gives the usual drag order: [A, B, C] moved from 0 to 2 becomes
   * [B, C, A]. A bad index is printed and swallowed rather than thrown.
   */
  public synchronized void moveDataInternal(int fromPosition, int toPosition) {
    try {
      ImageModel imageModel = application.getSelectedImages().remove(fromPosition);
      application.getSelectedImages().add(toPosition, imageModel);
      notifyItemMoved(fromPosition, toPosition);

    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  public void onBindViewHolder(Holder holder, final int pos) {
    // Visibility is reset here because onCreateViewHolder may have hidden the row.
    holder.parent.setVisibility(View.VISIBLE);
    final ImageModel data = getItem(pos);
    glide.load(data.getImagePath()).into(holder.ivThumb);
    holder.ivRemove.setVisibility(View.VISIBLE);

    holder.ivRemove.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {

        checkCountPhoto(pos, data);
      }
    });

    holder.ivEdit.setVisibility(View.GONE);
    holder.ivEdit.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        iClickEditImage.clickItem(data, getItem(pos).getImagePath(), pos);
      }
    });
  }

  public Holder onCreateViewHolder(ViewGroup parent, int viewType) {

    View inflate = inflater.inflate(R.layout.item_image_selected, parent, false);
    Holder holder = new Holder(inflate);
    if (getItemViewType(viewType) == 1) {
      inflate.setVisibility(View.INVISIBLE);
    } else {
      inflate.setVisibility(View.VISIBLE);
    }
    return holder;
  }


  public class Holder extends RecyclerView.ViewHolder {

    public ImageView ivThumb;
    private View clickableView;
    public ImageView ivRemove;
    View parent;
    TextView ivEdit;


    Holder(View itemView) {
      super(itemView);
      this.parent = itemView;
      this.ivThumb = itemView.findViewById(R.id.ivThumb);
      this.ivRemove = itemView.findViewById(R.id.ivRemove);
      this.clickableView = itemView.findViewById(R.id.clickableView);
      this.ivEdit = itemView.findViewById(R.id.ivEdit);
    }
  }
}
