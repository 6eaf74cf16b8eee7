/*
 * RecyclerView adapter for the language list. Each row shows a flag image and a name, and the
 * highlighted row gets a different border and a gradient text shader. The highlighted row is
 * tracked by itemSelectedPosition, which bind sets from the models' select flags and which clicks
 * move. Clicks are passed to IClickLanguage first, which in LanguageActivity calls back into
 * setSelectLanguage, and then only the old and new rows are rebound.
 */
package com.pribelio.music.videomaker.editing.ui.language;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.model.LanguageModel;
import com.pribelio.music.videomaker.editing.utils.callbacks.IClickLanguage;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<LanguageModel> lists;
    /**
     * -1 means no row has been highlighted yet.
     */
    private int itemSelectedPosition = -1;
    private IClickLanguage iClickLanguage;

    public LanguageAdapter(Context context, List<LanguageModel> modelList,IClickLanguage iClickLanguage) {
        this.context = context;
        this.lists = modelList;
        this.iClickLanguage = iClickLanguage;
    }

    @Override
    public int getItemCount() {
        if (lists == null) {
            return 0;
        }
        return lists.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LanguageModel model = lists.get(position);
        if (holder instanceof LanguageViewHolder) ((LanguageViewHolder) holder).bind(model, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false));
    }

    /**
     * Matches by name, so every model with the same name is selected and all others are cleared.
     * Nothing here rebinds rows; the redraw comes from the click handler's notifyItemChanged
     * calls.
     */
    public void setSelectLanguage(LanguageModel languageModel) {
        for (LanguageModel model : lists) {
            if (model.getName().equals(languageModel.getName())) {
                model.setSelect(true);
            } else {
                model.setSelect(false);
            }
        }
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        TextView tvTitle;
        View rootView;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.img_avatar);
            tvTitle = itemView.findViewById(R.id.tv_title);
            rootView = itemView;

        }

        public void bind(LanguageModel data, int position) {
            ivAvatar.setImageDrawable(context.getDrawable(data.getImage()));
            tvTitle.setText(data.getName());
            // A bound row whose model is selected takes the highlight. For example, a first run
            // with Korean selected at index 0 sets itemSelectedPosition to 0 when that row binds.
            if (data.isSelect()) {
                itemSelectedPosition = position;
            }
            if (position != itemSelectedPosition) {
                rootView.setBackground(ContextCompat.getDrawable(context, R.drawable.border_create_new_video));
                setTextColorGradient(false);

            } else {
                rootView.setBackground(ContextCompat.getDrawable(context, R.drawable.border_item_language));
                setTextColorGradient(true);
            }

            // position is the one captured at bind time. A tap on the row that is already
            // highlighted only calls the listener.
            rootView.setOnClickListener(v -> {
                iClickLanguage.onClick(data);
                // Rebinding the old position first draws it plain; the new row is then rebound
                // after itemSelectedPosition moves. For example, with the highlight at 0, tapping
                // row 3 redraws rows 0 and 3 and leaves the value at 3.
                if (position != itemSelectedPosition) {
                    notifyItemChanged(itemSelectedPosition);
                    itemSelectedPosition = position;
                    notifyItemChanged(position);
                }
            });
        }
        /**
         * The shader on the paint takes the place of the text color when drawing. The plain state
         * uses the same color at both ends, which gives flat text.
         */
        public void setTextColorGradient(boolean isSelect) {
            int[] gradientColors;
            if (isSelect){
                gradientColors = new int[]{
                        ContextCompat.getColor(context, R.color.button_start_color),
                        ContextCompat.getColor(context, R.color.button_end_color)
                };
            } else {
                gradientColors = new int[]{
                        ContextCompat.getColor(context, R.color.color_111111),
                        ContextCompat.getColor(context, R.color.color_111111)
                };
            }

            // The gradient runs from the top-left to the text's measured width and its text size,
            // so it fits the current label. CLAMP keeps the end colors past those bounds.
            float textWidth = tvTitle.getPaint().measureText(tvTitle.getText().toString());
            Shader textShader = new LinearGradient(0, 0, textWidth, tvTitle.getTextSize(), gradientColors, new float[]{0, 1}, Shader.TileMode.CLAMP);
            tvTitle.getPaint().setShader(textShader);
        }

    }
}
