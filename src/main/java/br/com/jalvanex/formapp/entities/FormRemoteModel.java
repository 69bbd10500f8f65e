/*
 * Holds one form entry as a plain object: a category, a nested Form, an id, a name, a url name and
 * several descriptive texts. It has no ORMLite annotations, so it is not stored in a table by
 * itself. Every field is public and also has a matching getter and setter. None of them check
 * their input, so null passes through unchanged.
 */
package br.com.jalvanex.formapp.entities;

public class FormRemoteModel {

    public FormRemoteModelCategory category;
    public String description;
    public Form form;
    public Integer id;
    public String longDescriptionP1;
    public String longDescriptionP2;
    public String name;
    public String shortDescription;
    public String urlName;

    public FormRemoteModel() {
    }

    /**
     * Does nothing with its argument and leaves every field null, exactly as the no-arg
     * constructor does.
     */
    public FormRemoteModel(int unused) {
    }

    public FormRemoteModelCategory getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public Form getForm() {
        return form;
    }

    /**
     * Returns the boxed Integer as it is stored, so a caller that unboxes it must handle null when
     * no id was ever set.
     */
    public Integer getId() {
        return id;
    }

    public String getLongDescriptionP1() {
        return longDescriptionP1;
    }

    public String getLongDescriptionP2() {
        return longDescriptionP2;
    }

    public String getName() {
        return name;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getUrlName() {
        return urlName;
    }

    public void setCategory(FormRemoteModelCategory category) {
        this.category = category;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setForm(Form form) {
        this.form = form;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLongDescriptionP1(String longDescriptionP1) {
        this.longDescriptionP1 = longDescriptionP1;
    }

    public void setLongDescriptionP2(String longDescriptionP2) {
        this.longDescriptionP2 = longDescriptionP2;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setUrlName(String urlName) {
        this.urlName = urlName;
    }
}
