/*
 * Holds four string variants of one image, named original, mini, thumb and medium, together with
 * an id. It has no ORMLite annotations, so it is an in-memory value object. getId satisfies UID,
 * but id has no setter and changes only through direct field access.
 */
package br.com.jalvanex.formapp.entities;

import br.com.jalvanex.formapp.factory.database.ormlite.UID;

public class FormImage implements UID<Integer> {

    public Integer id;

    public String original;
    public String mini;
    public String thumb;
    public String medium;

    public FormImage() {
    }

    // The argument is ignored.
    public FormImage(int unused) {
    }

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

    @Override
    public Integer getId() {
        return id;
    }

}
