/*
 * Holds one benefit category: its id, its name and the icon URLs for light and dark display. The
 * no-argument constructor leaves every field null and the setters fill them; the four-argument
 * constructor sets all of them at once. toString joins the fields as they stand.
 */
package com.dorlenia.personal.model.entities.benefits;

/**
 * A benefit category. Written in Java because callers read the members both as properties and
 * through their getters.
 */
public class Benefit {
    /**
     * An Integer rather than an int, so a missing id stays null instead of becoming 0.
     */
    private Integer categoryId;
    private String name;
    private String urlIcon;
    private String urlIconDark;

    public Benefit() {
    }

    public Benefit(Integer categoryId, String name, String urlIcon, String urlIconDark) {
        this.categoryId = categoryId;
        this.name = name;
        this.urlIcon = urlIcon;
        this.urlIconDark = urlIconDark;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrlIcon() {
        return urlIcon;
    }

    public void setUrlIcon(String urlIcon) {
        this.urlIcon = urlIcon;
    }

    public String getUrlIconDark() {
        return urlIconDark;
    }

    public void setUrlIconDark(String urlIconDark) {
        this.urlIconDark = urlIconDark;
    }

    @Override
    public String toString() {
        // A null field prints as the word null, for example {categoryId:null, name:null,
        // urlIcon:null, urlIconDark:null} on a fresh object.
        return "{categoryId:" + categoryId + ", name:" + name + ", urlIcon:" + urlIcon + ", urlIconDark:" + urlIconDark + "}";
    }
}
