package com.dorlenia.personal.model.entities.app;

import com.dorlenia.personal.view.themes.Themes;

/**
 * A colour scheme: its id, two background colour resources and the text colour resource. Written
 * in Java because callers read the members both as properties and through their getters.
 */
public class Theme {
    private final Themes id;
    /**
     * bg, bg2 and textColor hold colour resource ids, not colour values.
     */
    private final Integer bg;
    private final Integer bg2;
    private final Integer textColor;

    /**
     * Takes ints, so the getters never return null although they are typed Integer.
     */
    public Theme(Themes id, int bg, int bg2, int textColor) {
        this.id = id;
        this.bg = bg;
        this.bg2 = bg2;
        this.textColor = textColor;
    }

    public Themes getId() {
        return id;
    }

    public Integer getBg() {
        return bg;
    }

    public Integer getBg2() {
        return bg2;
    }

    public Integer getTextColor() {
        return textColor;
    }
}
