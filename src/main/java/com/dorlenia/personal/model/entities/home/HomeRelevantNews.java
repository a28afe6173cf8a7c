/*
 * Holds one news item as plain fields, each with a getter and a setter; nothing is checked or
 * converted, so the value set is the value read back, null included.
 */
package com.dorlenia.personal.model.entities.home;

/**
 * A relevant news item shown on the home screen. Written in Java because callers read the members
 * both as properties and through their getters.
 */
public class HomeRelevantNews {
    /**
     * Boxed Integer, so an absent id stays null instead of becoming 0.
     */
    private Integer itemId;
    private Integer categoryId;
    private String title;
    private String publish;
    private String introtext;
    private String imageIntro;
    private String imageFullText;

    /**
     * Leaves every field null, for code that fills the object through the setters.
     */
    public HomeRelevantNews() {
    }

    /**
     * Arguments are positional and the last five are all Strings, so swapping two of them still
     * compiles and silently stores the values in the wrong fields.
     */
    public HomeRelevantNews(Integer itemId, Integer categoryId, String title, String publish, String introtext, String imageIntro, String imageFullText) {
        this.itemId = itemId;
        this.categoryId = categoryId;
        this.title = title;
        this.publish = publish;
        this.introtext = introtext;
        this.imageIntro = imageIntro;
        this.imageFullText = imageFullText;
    }

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublish() {
        return publish;
    }

    public void setPublish(String publish) {
        this.publish = publish;
    }

    public String getIntrotext() {
        return introtext;
    }

    public void setIntrotext(String introtext) {
        this.introtext = introtext;
    }

    public String getImageIntro() {
        return imageIntro;
    }

    public void setImageIntro(String imageIntro) {
        this.imageIntro = imageIntro;
    }

    public String getImageFullText() {
        return imageFullText;
    }

    public void setImageFullText(String imageFullText) {
        this.imageFullText = imageFullText;
    }

    @Override
    public String toString() {
        // Prints only itemId, categoryId, title and publish; introtext and both image fields are
        // left out.
        return "{itemId:" + itemId + ", categoryId:" + categoryId + ", title:" + title + ", publish:" + publish + "}";
    }
}
