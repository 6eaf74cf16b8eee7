/*
 * Holds one language option: an int image, a display name, a keyLang string and a selection flag,
 * all settable. The no-argument constructor leaves the strings null, image 0 and isSelect false.
 */
package com.pribelio.music.videomaker.editing.model;

public class LanguageModel {
    int image;
    String name;
    String keyLang;

    public String getKeyLang() {
        return keyLang;
    }

    public void setKeyLang(String keyLang) {
        this.keyLang = keyLang;
    }

    /**
     * Declared after the keyLang accessors, but it is an ordinary instance field like the others.
     */
    boolean isSelect;

    public LanguageModel(int image, String name, String keyLang, boolean isSelect) {
        this.image = image;
        this.name = name;
        this.keyLang = keyLang;
        this.isSelect = isSelect;
    }

    public LanguageModel() {
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
