package com.dorlenia.personal.view;

/**
 * Screens of the app. The features of the home grid carry the id the server gives them in
 * Feature.featureId; the app's own screens have negative ids, which no server feature uses.
 * Written in Java because callers read the id both as a property and through its getter.
 */
public enum Features {
    INTEGRAL_FORMATION_PLAN(1),
    DIRECTORY(2),
    MAIL_OF_THE_DAY(3),
    GOSPEL_OF_DAY(4),
    QR_SCAN(5),
    HEALTH_CARE(6),
    SCHEDULES(7),
    UPRESS(8),
    BENEFITS(9),
    MAILBOX(10),
    LIBRARY(11),
    WELCOME_TO_NEST(12),
    CREDENTIAL(13),
    ASSISTANCE(14),
    DAILY_SCHEDULE(15),
    /**
     * Ids follow the server's numbering, so 16 has no entry here; changing an id breaks the match
     * with Feature.featureId.
     */
    TOKEN(17),
    LOGIN(-1),
    HOME(-2),
    NOTIFICATIONS(-3),
    NOTIFICATIONS_DETAIL(-4);

    private final int featureId;

    Features(int featureId) {
        this.featureId = featureId;
    }

    public int getFeatureId() {
        return featureId;
    }
}
