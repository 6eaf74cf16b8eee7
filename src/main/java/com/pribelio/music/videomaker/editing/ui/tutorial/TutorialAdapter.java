/*
 * RecyclerView adapter that turns the HelpGuidModel list into tutorial pages for ViewPager2, each
 * inflated from item_help_guide. It keeps the caller's list rather than a copy.
 */
package com.pribelio.music.videomaker.editing.ui.tutorial;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pribelio.music.videomaker.editing.R;

import java.util.ArrayList;

public class TutorialAdapter extends RecyclerView.Adapter<TutorialAdapter.TutorialAdapterHolder>{
    private Context mContext;
    private ArrayList<HelpGuidModel> mHelpGuid;
    public class TutorialAdapterHolder extends RecyclerView.ViewHolder{
        private ImageView imgGuide;
        private TextView tvContent, tvContentName;

        public TutorialAdapterHolder(@NonNull View itemView) {
            super(itemView);
            imgGuide = itemView.findViewById(R.id.imgGuide);
            tvContentName = itemView.findViewById(R.id.tvContentName);
            tvContent = itemView.findViewById(R.id.tvContent);
        }
    }

    public TutorialAdapter(ArrayList<HelpGuidModel> mHelpGuid, Context mContext) {
        this.mHelpGuid = mHelpGuid;
        this.mContext = mContext;
    }
    @Override
    public int getItemCount() {
        // A null list yields zero pages instead of failing.
        if (mHelpGuid != null) {
            return mHelpGuid.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull TutorialAdapterHolder holder, int position) {
        HelpGuidModel helpGuidModel = mHelpGuid.get(position);
        // Null entries are skipped, and the holder keeps whatever it showed before.
        if (helpGuidModel == null) {
            return;
        }
        // The cast needs mContext to be an Activity. The image load is skipped once that activity
        // is destroyed, because Glide refuses loads for a destroyed activity, while the texts are
        // still set.
        if (!((Activity)mContext).isDestroyed())
        Glide.with(mContext).load(helpGuidModel.getImg()).into(holder.imgGuide);
        holder.tvContentName.setText(helpGuidModel.getContentName());
        holder.tvContent.setText(helpGuidModel.getContent());
    }

    @NonNull
    @Override
    public TutorialAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but not attaching gives the page the parent's layout params;
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_help_guide,parent,false);
        return new TutorialAdapterHolder(view);
    }
}
