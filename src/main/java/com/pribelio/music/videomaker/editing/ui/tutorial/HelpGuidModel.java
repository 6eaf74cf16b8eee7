/*
 * Holds one tutorial page: a drawable resource id for the image, a title and body text.
 * TutorialActivity builds these and TutorialAdapter reads them through the getters.
 */
package com.pribelio.music.videomaker.editing.ui.tutorial;

public class HelpGuidModel {
    /**
     * A drawable resource id, passed straight to Glide when the page is bound.
     */
    public int img;
    public String contentName;
    public String content;

    public HelpGuidModel(int img, String contentName, String content) {
        this.img = img;
        this.contentName = contentName;
        this.content = content;
    }


    public String getContent() {
        return content;
    }

    public String getContentName() {
        return contentName;
    }

    public int getImg() {
        return img;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
