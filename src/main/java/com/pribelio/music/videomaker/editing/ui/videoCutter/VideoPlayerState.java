/*
 * Holds the data for a clip: a file name, a message, a current time and a start/stop range from
 * which the duration and validity are derived.
 */
package com.pribelio.music.videomaker.editing.ui.videoCutter;

public class VideoPlayerState {
    private String filename;
    private String messageText;
    private int currentTime = 0;
    private int start = 0;
    private int stop = 0;

    public int getCurrentTime() {
        return this.currentTime;
    }

    public int getDuration() {
        // For example, start 2000 and stop 5000 give 3000; the result is negative when stop is
        // before start.
        return this.stop - this.start;
    }

    public String getFilename() {
        return this.filename;
    }

    public String getMessageText() {
        return this.messageText;
    }

    public int getStart() {
        return this.start;
    }

    public int getStop() {
        return this.stop;
    }

    public boolean isValid() {
        // Holds only for a non-empty forward range; the default 0/0 is not valid.
        return this.stop > this.start;
    }

    public void reset() {
        // Clears only the range; the file name, the message and the current time are kept.
        this.start = 0;
        this.stop = 0;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setStop(int stop) {
        this.stop = stop;
    }
}
