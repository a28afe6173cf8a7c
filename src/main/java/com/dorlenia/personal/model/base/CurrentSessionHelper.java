package com.dorlenia.personal.model.base;

import android.content.Context;

import com.dorlenia.personal.model.entities.profile.UserProfile;
import com.dorlenia.personal.model.repository.database.room.PersonalDB;

import java.util.List;
import java.util.concurrent.FutureTask;

/**
 * The logged-in user, read from the stored UserProfile row. Written in Java because callers read
 * the members both as properties and through their getters.
 */
public class CurrentSessionHelper {
    private static CurrentSessionHelper sharedInstance;

    private final UserProfile profile;
    private final Context context;

    private CurrentSessionHelper(UserProfile profile, Context context) {
        this.profile = profile;
        // Keeps the application context, so the kept instance holds no Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Loads the session on the first call and keeps it until destroy. While no profile is stored
     * yet, nothing is kept, so a call after the login loads the new row.
     */
    public static synchronized CurrentSessionHelper getInstance(Context context) {
        if (sharedInstance == null) {
            CurrentSessionHelper helper = new CurrentSessionHelper(loadProfile(context), context);
            if (helper.profile == null) {
                return helper;
            }
            sharedInstance = helper;
        }
        return sharedInstance;
    }

    /**
     * Room refuses queries on the main thread, so the row is read on its query executor while
     * this thread waits.
     */
    private static UserProfile loadProfile(Context context) {
        PersonalDB db = PersonalDB.Companion.getInstance(context);
        if (db == null) {
            return null;
        }
        // Blocks the calling thread until the query finishes on Room's executor.
        FutureTask<List<UserProfile>> task = new FutureTask<>(() -> db.userProfileDao().getCurrent());
        db.getQueryExecutor().execute(task);
        try {
            List<UserProfile> profiles = task.get();
            // An empty table gives no profile. With several rows, the first one returned wins.
            return profiles.isEmpty() ? null : profiles.get(0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 0 while no user is logged in.
     */
    public long getUserId() {
        // A stored profile without a user id also gives 0.
        return profile == null || profile.getUserId() == null ? 0L : profile.getUserId();
    }

    public String getPassword() {
        return profile == null ? null : profile.getPassword();
    }

    public String getToken() {
        return profile == null ? null : profile.getToken();
    }

    /**
     * Read as the row stands now: the names arrive with the general data, after the session began.
     */
    public String getName() {
        // Each call runs a query and blocks until it returns.
        UserProfile current = loadProfile(context);
        return current == null ? null : current.name();
    }

    /**
     * Ends the session; the next getInstance reads the stored profile again.
     */
    public void destroy() {
        // Locks the same monitor as the static synchronized getInstance, so a reset cannot
        // interleave with a load.
        synchronized (CurrentSessionHelper.class) {
            sharedInstance = null;
        }
    }
}
