/*
 * Holds four photo size variants as plain strings, with public fields and unchecked accessors.
 * Unlike Profile, which keeps the same four values in its own columns, it has no ORMLite
 * annotations.
 */
package br.com.jalvanex.formapp.entities;

public class ProfilePhoto {

    public String medium;
    public String mini;
    public String original;
    public String thumb;

    public String getMedium() {
        return medium;
    }

    public String getMini() {
        return mini;
    }

    public String getOriginal() {
        return original;
    }

    public String getThumb() {
        return thumb;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public void setMini(String mini) {
        this.mini = mini;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
