/*
 * Holds a folder id and a checked flag, both changeable through setters. The one-argument
 * constructor leaves checked false, the Java default.
 */
package com.pribelio.music.videomaker.editing.ui.picture;

public class FolderObject {
    /**
     * These fields are package-private, so classes in this package can read and write them
     * directly without the setters.
     */
    String folderID;
    boolean checked;

    public FolderObject(String folderID, boolean checked) {
        this.folderID = folderID;
        this.checked = checked;
    }

    public FolderObject(String folderID) {
        this.folderID = folderID;
    }

    public String getFolderID() {
        return folderID;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setFolderID(String folderID) {
        this.folderID = folderID;
    }
}
