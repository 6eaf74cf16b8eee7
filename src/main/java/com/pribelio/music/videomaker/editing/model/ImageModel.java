/*
 * Represents one image entry: folder name, id, album path, image count and file path, plus runtime
 * bitmaps and a transition setting. Only those five identity fields take part in equals, hashCode
 * and parceling. After a Parcel round trip, bitmap and bitmapBlur are null, and transition and
 * transitionIcon are back at their field defaults. getBitmapBlur builds a blurred bitmap on first
 * use and caches it, taking the source from the in-memory bitmap if one is set and from the file
 * path otherwise.
 */
package com.pribelio.music.videomaker.editing.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.pribelio.music.videomaker.editing.utils.BitmapUtils;
import com.pribelio.music.videomaker.editing.utils.ConfigValue;

import java.util.Objects;

public class ImageModel implements Parcelable {

    /**
     * It stores album folder name.
     */
    private String folderName;

    /**
     * It stores image id.
     */
    private long id;

    /**
     * It stores image album path.
     */
    private String imageAlbum;

    /**
     * It stores image album image count.
     */
    private int imageCount = 0;

    /**
     * It stores image file path.
     */
    private String imagePath;

    /**
     * An optional decoded image. When it is set, getBitmapBlur blurs this bitmap instead of
     * reading imagePath.
     */
    private Bitmap bitmap;

    /**
     * A cache filled by getBitmapBlur, which can also be set directly with setBitmapBlur.
     */
    private Bitmap bitmapBlur;

    /**
     * Not parceled, so every object built from a Parcel starts again with this default name, and
     * transitionIcon starts at 0.
     */
    private String transition = "TRANSITION_HORIZONTAL_LEFT_TO_RIGHT";

    private int transitionIcon = 0;


    public ImageModel() {}
    /**
     * There is no lower bound, so repeated calls can make the count negative.
     */
    public void decreaseImageCount() {
        imageCount--;
    }

    /**
     * Two entries with the same path but different counts are unequal. Changing any of the five
     * fields while the object sits in a HashSet or HashMap key moves its hash, so the collection
     * can no longer find it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so an instance never equals an instance of
        // a subclass.
        if (o == null || getClass() != o.getClass()) return false;
        ImageModel imageData = (ImageModel) o;
        return id == imageData.id && imageCount == imageData.imageCount && Objects.equals(folderName, imageData.folderName) && Objects.equals(imageAlbum, imageData.imageAlbum) && Objects.equals(imagePath, imageData.imagePath);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Bitmap getBitmapBlur() {
        // Once computed, the cached blur is returned even if bitmap or imagePath change later.
        // Only setBitmapBlur replaces it.
        if(bitmapBlur != null)
        {
            return bitmapBlur;
        }

        // The blur is scaled to ConfigValue.WIDTH_SCREEN by ConfigValue.HEIGHT_VIDEO from
        // whichever source is used.
        if (bitmap != null){
            bitmapBlur = BitmapUtils.bitmapToBlurBitmap(bitmap, ConfigValue.WIDTH_SCREEN, ConfigValue.HEIGHT_VIDEO);
        }
        else {
            bitmapBlur = BitmapUtils.bitmapToBlurBitmap(imagePath, ConfigValue.WIDTH_SCREEN, ConfigValue.HEIGHT_VIDEO);
        }

        // If the helper returns null, the cache stays null and the next call tries again.
        return bitmapBlur;
    }

    public String getFolderName() {
        return folderName;
    }

    public long getId() {
        return id;
    }

    public String getImageAlbum() {
        return imageAlbum;
    }

    public int getImageCount() {
        return imageCount;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getTransition() {
        return transition;
    }

    public int getTransitionIcon() {
        return transitionIcon;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(folderName, id, imageAlbum, imageCount, imagePath);
    }

    public void increaseImageCount() {
        imageCount++;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setBitmapBlur(Bitmap bitmapBlur) {
        this.bitmapBlur = bitmapBlur;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageAlbum(String imageAlbum) {
        this.imageAlbum = imageAlbum;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setTransition(String transition) {
        this.transition = transition;
    }

    public void setTransitionIcon(int transitionIcon) {
        this.transitionIcon = transitionIcon;
    }

    @Override
    public String toString() {
        // A null or empty path falls back to Object's default class-and-hash text.
        if (TextUtils.isEmpty(imagePath)) {
            return super.toString();
        } else {
            return "ImageData { " +
                    "imagePath=" + imagePath +
                    ",folderName=" + folderName +
                    ",imageCount=" + imageCount +
                    " }";
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(folderName);
        parcel.writeLong(id);
        parcel.writeString(imageAlbum);
        parcel.writeInt(imageCount);
        parcel.writeString(imagePath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected ImageModel(Parcel in) {
        folderName = in.readString();
        id = in.readLong();
        imageAlbum = in.readString();
        imageCount = in.readInt();
        imagePath = in.readString();
    }

    /**
     * Here id is 0 and folderName and imageAlbum stay null.
     */
    public ImageModel(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * imageAlbum stays null and id is 0, so entries built this way compare equal when folder, path
     * and count match.
     */
    public ImageModel(String folderName, String imagePath, int imageCount) {
        this.folderName = folderName;
        this.imageCount = imageCount;
        this.imagePath = imagePath;
    }

    public static final Creator<ImageModel> CREATOR = new Creator<ImageModel>() {
        @Override
        public ImageModel createFromParcel(Parcel in) {
            return new ImageModel(in);
        }

        @Override
        public ImageModel[] newArray(int size) {
            return new ImageModel[size];
        }
    };
}
