/*
 * Shows saved drafts in a RecyclerView, one row per DraftModel, with a thumbnail loaded from a
 * local file path and a text label. A tap on a row and a tap on its delete icon both go to the
 * IClickItemDraft callback with that row's model, so the caller decides how to open or delete a
 * draft. The adapter keeps the list reference it was given, and setData refills that same list in
 * place before redrawing every row.
 */
package com.pribelio.music.videomaker.editing.ui.draft.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.model.DraftModel;
import com.pribelio.music.videomaker.editing.utils.callbacks.IClickItemDraft;

import java.io.File;
import java.util.List;

public class DraftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private IClickItemDraft iClickItemDraft;
    private Context context;
    /**
     * Holds the caller's list object itself, so setData's clear and addAll also change the list
     * the caller passed to the constructor.
     */
    private List<DraftModel> lists;

    public DraftAdapter(Context activity, List<DraftModel> lists, IClickItemDraft iClickItemDraft) {
        this.context = activity;
        this.lists = lists;

        this.iClickItemDraft = iClickItemDraft;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows and never calls
        // onBindViewHolder.
        return lists == null ? 0 : lists.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        DraftModel data = lists.get(i);
        if (holder instanceof DraftViewHolder) {
            DraftViewHolder draftViewHolder = ((DraftViewHolder) holder);
            draftViewHolder.bind(data);
            // Listeners are set again on every bind because row views are recycled, and each one
            // captures the model for the current position, so a reused row reports its new draft.
            draftViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    iClickItemDraft.onClickData(data);
                }
            });

            draftViewHolder.ivDeleteDraft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iClickItemDraft.onClickDelete(data);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DraftViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.layout_item_draft, viewGroup, false));
    }

    /**
     * Needs the list from the constructor to be non-null and mutable, because it is cleared and
     * refilled rather than replaced. A full refresh is used because the count and every position
     * may have changed.
     */
    public void setData(List<DraftModel> listData) {
        lists.clear();
        lists.addAll(listData);
        notifyDataSetChanged();
    }


    public class DraftViewHolder extends RecyclerView.ViewHolder {

        TextView tvDuration;
        ImageView ivVideo, ivDeleteDraft;

        public DraftViewHolder(View view) {
            super(view);
            ivVideo = view.findViewById(R.id.iv_video);
            ivDeleteDraft = view.findViewById(R.id.iv_delete_draft);
            tvDuration = view.findViewById(R.id.tv_duration);

        }

        void bind(DraftModel data) {
            // getTimeEnd supplies the text shown as the duration label.
            tvDuration.setText(data.getTimeEnd());

            // The first image path is turned into a file URI so Glide loads the thumbnail from
            // local storage.
            File file = new File(data.getImageFirst());
            Glide.with(context).load(Uri.fromFile(file)).into(ivVideo);
        }
    }
}
