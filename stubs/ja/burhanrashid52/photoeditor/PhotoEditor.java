// Stand-in for ja.burhanrashid52.photoeditor.PhotoEditor (PhotoEditor library, not served): puts
// emoji on a PhotoEditorView and saves the view's picture to a file.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.FileOutputStream;

public class PhotoEditor {

    private final Context context;
    private final PhotoEditorView parentView;
    private final boolean isTextPinchZoomable;

    private PhotoEditor(Builder builder) {
        this.context = builder.context;
        this.parentView = builder.parentView;
        this.isTextPinchZoomable = builder.isTextPinchZoomable;
    }

    /** Adds the emoji text as a view centred on the editor view. */
    public void addEmoji(String emojiName) {
        TextView emoji = new TextView(context);
        emoji.setText(emojiName);
        emoji.setTextSize(TypedValue.COMPLEX_UNIT_SP, 48);
        // An opaque text colour, so the colour glyph is drawn at full strength.
        emoji.setTextColor(Color.WHITE);
        emoji.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        parentView.addView(emoji, params);
    }

    /** Draws the editor view and writes it as a PNG to imagePath, then reports the outcome. */
    public void saveAsFile(String imagePath, OnSaveListener onSaveListener) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(parentView.getWidth(), parentView.getHeight(),
                    Bitmap.Config.ARGB_8888);
            parentView.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(imagePath)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            onSaveListener.onSuccess(imagePath);
        } catch (Exception e) {
            onSaveListener.onFailure(e);
        }
    }

    public interface OnSaveListener {
        void onSuccess(String imagePath);

        void onFailure(Exception exception);
    }

    public static class Builder {
        private final Context context;
        private final PhotoEditorView parentView;
        private boolean isTextPinchZoomable = true;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            this.context = context;
            this.parentView = photoEditorView;
        }

        public Builder setPinchTextScalable(boolean textPinchZoomable) {
            this.isTextPinchZoomable = textPinchZoomable;
            return this;
        }

        public PhotoEditor build() {
            return new PhotoEditor(this);
        }
    }
}
