/*
 * Holds a saved editing draft: the image list, animation, frame and effect positions, a float
 * time, the track fields, and three strings for creation time, first image and end time. It
 * implements Parcelable so a draft can travel through an Intent or Bundle. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them. The three public constructors
 * differ only in what they leave null: one omits posAnim, one omits timeEnd, and one sets
 * everything.
 */
package com.pribelio.music.videomaker.editing.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DraftModel implements Parcelable {
    int id;
    /**
     * The constructors and setList keep the caller's list reference rather than a copy, so later
     * changes to that list show up in the draft.
     */
    private ArrayList<ImageModel> mList;
    private String posAnim;
    private int posFrame;
    private int posEffect;
    private float time;


    /**
     * The track fields are public, so callers can read and write them directly as well as through
     * the getters and setters.
     */
    public long trackId;
    public String trackTitle;
    public String trackData;
    public String trackDisplayName;
    public long trackDuration;
    private String timeCreate;
    private String imageFirst;
    private String timeEnd;

    public DraftModel() {
    }

    /**
     * posAnim is not a parameter here, so it stays null.
     */
    public DraftModel(int id, ArrayList<ImageModel> mList,  int posFrame, int posEffect, float time, long trackId, String trackTitle, String trackData, String trackDisplayName, long trackDuration, String timeCreate, String imageFirst, String timeEnd) {
        this.id = id;
        this.mList = mList;
        this.posFrame = posFrame;
        this.posEffect = posEffect;
        this.time = time;
        this.trackId = trackId;
        this.trackTitle = trackTitle;
        this.trackData = trackData;
        this.trackDisplayName = trackDisplayName;
        this.trackDuration = trackDuration;
        this.timeCreate = timeCreate;
        this.imageFirst = imageFirst;
        this.timeEnd = timeEnd;
    }

    /**
     * timeEnd is not a parameter here, so it stays null.
     */
    public DraftModel(int id, ArrayList<ImageModel> mList, String posAnim, int posFrame, int posEffect, float time, long trackId, String trackTitle, String trackData, String trackDisplayName, long trackDuration, String timeCreate, String imageFirst) {
        this.id = id;
        this.mList = mList;
        this.posAnim = posAnim;
        this.posFrame = posFrame;
        this.posEffect = posEffect;
        this.time = time;
        this.trackId = trackId;
        this.trackTitle = trackTitle;
        this.trackData = trackData;
        this.trackDisplayName = trackDisplayName;
        this.trackDuration = trackDuration;
        this.timeCreate = timeCreate;
        this.imageFirst = imageFirst;
    }

    public DraftModel(int id, ArrayList<ImageModel> mList, String posAnim, int posFrame, int posEffect, float time, long trackId, String trackTitle, String trackData, String trackDisplayName, long trackDuration, String timeCreate, String imageFirst, String timeEnd) {
        this.id = id;
        this.mList = mList;
        this.posAnim = posAnim;
        this.posFrame = posFrame;
        this.posEffect = posEffect;
        this.time = time;
        this.trackId = trackId;
        this.trackTitle = trackTitle;
        this.trackData = trackData;
        this.trackDisplayName = trackDisplayName;
        this.trackDuration = trackDuration;
        this.timeCreate = timeCreate;
        this.imageFirst = imageFirst;
        this.timeEnd = timeEnd;
    }

    /**
     * A Parcel holds no field names, only values in sequence. Swapping two reads of the same type,
     * such as posFrame and posEffect, would silently swap their values. Any added field needs a
     * matching write in writeToParcel at the same position.
     */
    protected DraftModel(Parcel in) {
        id = in.readInt();
        // Each item is rebuilt through ImageModel.CREATOR, which restores only the folder, id,
        // album, count and path. Bitmaps come back null and the transition fields return to their
        // defaults. A list written as null comes back as null.
        mList = in.createTypedArrayList(ImageModel.CREATOR);
        posAnim = in.readString();
        posFrame = in.readInt();
        posEffect = in.readInt();
        time = in.readFloat();
        trackId = in.readLong();
        trackTitle = in.readString();
        trackData = in.readString();
        trackDisplayName = in.readString();
        trackDuration = in.readLong();
        timeCreate = in.readString();
        imageFirst = in.readString();
        timeEnd = in.readString();

    }

    /**
     * Android looks up this static CREATOR field when it rebuilds a DraftModel from a Parcel.
     */
    public static final Creator<DraftModel> CREATOR = new Creator<DraftModel>() {
        @Override
        public DraftModel createFromParcel(Parcel in) {
            return new DraftModel(in);
        }

        @Override
        public DraftModel[] newArray(int size) {
            return new DraftModel[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getImageFirst() {
        return imageFirst;
    }

    /**
     * Returns the stored list itself, so edits made by the caller change this draft.
     */
    public ArrayList<ImageModel> getList() {
        return mList;
    }

    public String getPosAnim() {
        return posAnim;
    }

    public int getPosEffect() {
        return posEffect;
    }

    public int getPosFrame() {
        return posFrame;
    }

    public float getTime() {
        return time;
    }

    public String getTimeCreate() {
        return timeCreate;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public String getTrackData() {
        return trackData;
    }

    public String getTrackDisplayName() {
        return trackDisplayName;
    }

    public long getTrackDuration() {
        return trackDuration;
    }

    public long getTrackId() {
        return trackId;
    }

    public String getTrackTitle() {
        return trackTitle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageFirst(String imageFirst) {
        this.imageFirst = imageFirst;
    }

    public void setList(ArrayList<ImageModel> list) {
        mList = list;
    }

    public void setPosAnim(String posAnim) {
        this.posAnim = posAnim;
    }

    public void setPosEffect(int posEffect) {
        this.posEffect = posEffect;
    }

    public void setPosFrame(int posFrame) {
        this.posFrame = posFrame;
    }

    public void setTime(float time) {
        this.time = time;
    }

    public void setTimeCreate(String timeCreate) {
        this.timeCreate = timeCreate;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public void setTrackData(String trackData) {
        this.trackData = trackData;
    }

    public void setTrackDisplayName(String trackDisplayName) {
        this.trackDisplayName = trackDisplayName;
    }

    public void setTrackDuration(long trackDuration) {
        this.trackDuration = trackDuration;
    }

    public void setTrackId(long trackId) {
        this.trackId = trackId;
    }

    public void setTrackTitle(String trackTitle) {
        this.trackTitle = trackTitle;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        // Each element writes its own five fields through ImageModel.writeToParcel.
        parcel.writeTypedList(mList);
        parcel.writeString(posAnim);
        parcel.writeInt(posFrame);
        parcel.writeInt(posEffect);
        parcel.writeFloat(time);
        parcel.writeLong(trackId);
        parcel.writeString(trackTitle);
        parcel.writeString(trackData);
        parcel.writeString(trackDisplayName);
        parcel.writeLong(trackDuration);
        parcel.writeString(timeCreate);
        parcel.writeString(imageFirst);
        parcel.writeString(timeEnd);
    }
}
