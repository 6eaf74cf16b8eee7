/*
 * Lists the emoji strings from AppConstants.getEmojis in a RecyclerView, one text row each, and
 * passes the tapped emoji string and its view to an OnItemClickListener. The strings are copied
 * into a new ArrayList once at construction, and nothing here changes that list afterwards.
 */
package com.pribelio.music.videomaker.editing.ui.editImage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.ui.base.OnItemClickListener;
import com.pribelio.music.videomaker.editing.utils.AppConstants;

import java.util.ArrayList;

public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder> {

    ArrayList<String> emojisList;
    private Context context;
    OnItemClickListener<String> listener;

    public EmojiAdapter(Context context, OnItemClickListener<String> listener) {
        this.context = context;
        // Copied once, so later changes to the source collection do not reach this adapter.
        emojisList = new ArrayList<>(AppConstants.getEmojis(context));
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return emojisList == null ? 0 : emojisList.size();
    }

    @Override
    public void onBindViewHolder(EmojiAdapter.EmojiViewHolder emojiViewHolder, int i) {
        emojiViewHolder.txtEmoji.setText(emojisList.get(i));
        // The lambda captures the bound position i. Because the list never changes, the string it
        // reports still matches the row's text.
        emojiViewHolder.itemView.setOnClickListener(view -> {
            listener.onItemClick(view, emojisList.get(i));
        });
    }

    @Override
    public EmojiAdapter.EmojiViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Rows are inflated with the parent view's context rather than the stored one.
        return new EmojiViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_row_emoji, viewGroup, false));
    }


    public class EmojiViewHolder extends RecyclerView.ViewHolder {

        TextView txtEmoji;

        public EmojiViewHolder(View view) {
            super(view);

            txtEmoji = view.findViewById(R.id.txtEmoji);

        }
    }
}
