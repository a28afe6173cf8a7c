/*
 * Holds a row id and one IDDKeychain per service as plain fields, each with a getter and a setter
 * that store and return the reference unchanged. Nothing is validated: a keychain that was never
 * set stays null, and a reader has to check it before use. Gson can fill the fields through the
 * implicit no-argument constructor, and toString shows only the id.
 */
package com.dorlenia.personal.model.entities.locksmith;

/**
 * The keychains of every API the app calls, one IDDKeychain each, stored as one row whose columns
 * carry a prefix per keychain. Written in Java because callers read the keychains both as
 * properties and through their getters; Gson reads the JSON keys named like the fields.
 */
public class Locksmith {
    /**
     * Boxed Integer, so it is null until setId runs or a parser fills it.
     */
    private Integer id;
    /**
     * Each keychain field is matched by its name. Renaming a field changes the JSON key Gson
     * reads, so that keychain would then come back null.
     */
    private IDDKeychain appCollaboratorsKeychain;
    /**
     * Unlike most fields here, this name has no Keychain suffix, and the JSON key must match it
     * exactly as written.
     */
    private IDDKeychain collaboratorDataGeneral;
    private IDDKeychain collaboratorLoginKeychain;
    private IDDKeychain eventsKeychain;
    private IDDKeychain generalKeychain;
    private IDDKeychain generalGospelKeychain;
    private IDDKeychain generalLibraryKeychain;
    private IDDKeychain generalMovilKeychain;
    /**
     * Also matched by its exact name, including the lowercase letters in Mailofday.
     */
    private IDDKeychain apiGeneralMailofday;
    private IDDKeychain apiGeneralCalendars;
    private IDDKeychain accessKeychain;
    private IDDKeychain apiCollaboratorsSchedulesKeychain;
    private IDDKeychain apiCollaboratorsPfiKeychain;
    private IDDKeychain apiCollaboratorsTokenKeychain;
    private IDDKeychain apiCollaboratorsRollcallKeychain;
    private IDDKeychain apiSexualityKeychain;

    /**
     * Returns the id as stored, possibly null; a caller that unboxes it to int must check for null
     * first.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Returns null when nothing has set this keychain; the same holds for every getter here.
     */
    public IDDKeychain getAppCollaboratorsKeychain() {
        return appCollaboratorsKeychain;
    }

    /**
     * Stores the caller's object itself, not a copy, so later changes to that object show through
     * getAppCollaboratorsKeychain; the same holds for every setter here.
     */
    public void setAppCollaboratorsKeychain(IDDKeychain appCollaboratorsKeychain) {
        this.appCollaboratorsKeychain = appCollaboratorsKeychain;
    }

    public IDDKeychain getCollaboratorDataGeneral() {
        return collaboratorDataGeneral;
    }

    public void setCollaboratorDataGeneral(IDDKeychain collaboratorDataGeneral) {
        this.collaboratorDataGeneral = collaboratorDataGeneral;
    }

    public IDDKeychain getCollaboratorLoginKeychain() {
        return collaboratorLoginKeychain;
    }

    public void setCollaboratorLoginKeychain(IDDKeychain collaboratorLoginKeychain) {
        this.collaboratorLoginKeychain = collaboratorLoginKeychain;
    }

    public IDDKeychain getEventsKeychain() {
        return eventsKeychain;
    }

    public void setEventsKeychain(IDDKeychain eventsKeychain) {
        this.eventsKeychain = eventsKeychain;
    }

    public IDDKeychain getGeneralKeychain() {
        return generalKeychain;
    }

    public void setGeneralKeychain(IDDKeychain generalKeychain) {
        this.generalKeychain = generalKeychain;
    }

    public IDDKeychain getGeneralGospelKeychain() {
        return generalGospelKeychain;
    }

    public void setGeneralGospelKeychain(IDDKeychain generalGospelKeychain) {
        this.generalGospelKeychain = generalGospelKeychain;
    }

    public IDDKeychain getGeneralLibraryKeychain() {
        return generalLibraryKeychain;
    }

    public void setGeneralLibraryKeychain(IDDKeychain generalLibraryKeychain) {
        this.generalLibraryKeychain = generalLibraryKeychain;
    }

    public IDDKeychain getGeneralMovilKeychain() {
        return generalMovilKeychain;
    }

    public void setGeneralMovilKeychain(IDDKeychain generalMovilKeychain) {
        this.generalMovilKeychain = generalMovilKeychain;
    }

    public IDDKeychain getApiGeneralMailofday() {
        return apiGeneralMailofday;
    }

    public void setApiGeneralMailofday(IDDKeychain apiGeneralMailofday) {
        this.apiGeneralMailofday = apiGeneralMailofday;
    }

    public IDDKeychain getApiGeneralCalendars() {
        return apiGeneralCalendars;
    }

    public void setApiGeneralCalendars(IDDKeychain apiGeneralCalendars) {
        this.apiGeneralCalendars = apiGeneralCalendars;
    }

    public IDDKeychain getAccessKeychain() {
        return accessKeychain;
    }

    public void setAccessKeychain(IDDKeychain accessKeychain) {
        this.accessKeychain = accessKeychain;
    }

    public IDDKeychain getApiCollaboratorsSchedulesKeychain() {
        return apiCollaboratorsSchedulesKeychain;
    }

    public void setApiCollaboratorsSchedulesKeychain(IDDKeychain apiCollaboratorsSchedulesKeychain) {
        this.apiCollaboratorsSchedulesKeychain = apiCollaboratorsSchedulesKeychain;
    }

    public IDDKeychain getApiCollaboratorsPfiKeychain() {
        return apiCollaboratorsPfiKeychain;
    }

    public void setApiCollaboratorsPfiKeychain(IDDKeychain apiCollaboratorsPfiKeychain) {
        this.apiCollaboratorsPfiKeychain = apiCollaboratorsPfiKeychain;
    }

    public IDDKeychain getApiCollaboratorsTokenKeychain() {
        return apiCollaboratorsTokenKeychain;
    }

    public void setApiCollaboratorsTokenKeychain(IDDKeychain apiCollaboratorsTokenKeychain) {
        this.apiCollaboratorsTokenKeychain = apiCollaboratorsTokenKeychain;
    }

    public IDDKeychain getApiCollaboratorsRollcallKeychain() {
        return apiCollaboratorsRollcallKeychain;
    }

    public void setApiCollaboratorsRollcallKeychain(IDDKeychain apiCollaboratorsRollcallKeychain) {
        this.apiCollaboratorsRollcallKeychain = apiCollaboratorsRollcallKeychain;
    }

    public IDDKeychain getApiSexualityKeychain() {
        return apiSexualityKeychain;
    }

    public void setApiSexualityKeychain(IDDKeychain apiSexualityKeychain) {
        this.apiSexualityKeychain = apiSexualityKeychain;
    }

    @Override
    public String toString() {
        // Prints only the id and leaves every keychain out of the text.
        return "Locksmith{id:" + id + "}";
    }
}
