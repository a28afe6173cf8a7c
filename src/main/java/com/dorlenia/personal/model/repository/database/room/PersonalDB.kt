/*
 * Defines the app's single Room database, which lists every entity table and hands out one
 * generated DAO per feature area. Callers get the database through getInstance, which builds it
 * once from the application context and then returns the same object to every caller and thread.
 * Each DAO is reached through that shared instance, so all features read and write the same SQLite
 * file. Opening an older file runs MIGRATION_1_2 first, so a file at version 1 is brought to
 * version 2 before any DAO touches it.
 */
package com.dorlenia.personal.model.repository.database.room

import android.content.Context
import android.util.Log
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dorlenia.personal.model.entities.benefits.*
import com.dorlenia.personal.model.entities.calendars.*
import com.dorlenia.personal.model.entities.daily_schedule.*
import com.dorlenia.personal.model.entities.directory.*
import com.dorlenia.personal.model.entities.events.*
import com.dorlenia.personal.model.entities.features.*
import com.dorlenia.personal.model.entities.gospel.*
import com.dorlenia.personal.model.entities.home.*
import com.dorlenia.personal.model.entities.library.*
import com.dorlenia.personal.model.entities.locksmith.*
import com.dorlenia.personal.model.entities.mail_of_day.*
import com.dorlenia.personal.model.entities.mailbox.*
import com.dorlenia.personal.model.entities.pushNotifications.*
import com.dorlenia.personal.model.entities.organization.*
import com.dorlenia.personal.model.entities.pfi.*
import com.dorlenia.personal.model.entities.profile.*
import com.dorlenia.personal.model.entities.rollcall.*
import com.dorlenia.personal.model.entities.upress.*
import com.dorlenia.personal.model.repository.database.room.dao.benefits.BenefitsDao
import com.dorlenia.personal.model.repository.database.room.dao.benefitsDetail.BenefitsDetailDao
import com.dorlenia.personal.model.repository.database.room.dao.calendars.CalendarsDao
import com.dorlenia.personal.model.repository.database.room.dao.calendars.CalendarsItemsDao
import com.dorlenia.personal.model.repository.database.room.dao.daily_schedule.DailyScheduleDao
import com.dorlenia.personal.model.repository.database.room.dao.directory.DirectoryDao
import com.dorlenia.personal.model.repository.database.room.dao.event.EventsDao
import com.dorlenia.personal.model.repository.database.room.dao.features.FeaturesDao
import com.dorlenia.personal.model.repository.database.room.dao.gospel.GospelDao
import com.dorlenia.personal.model.repository.database.room.dao.home_news.HomeNewsDao
import com.dorlenia.personal.model.repository.database.room.dao.library.BorrowedBookDao
import com.dorlenia.personal.model.repository.database.room.dao.locksmith.LocksmithDao
import com.dorlenia.personal.model.repository.database.room.dao.mail_of_day.CategoryMailOfDayDao
import com.dorlenia.personal.model.repository.database.room.dao.mail_of_day.MailOfDayDao
import com.dorlenia.personal.model.repository.database.room.dao.mailbox.MailboxDao
import com.dorlenia.personal.model.repository.database.room.dao.notifications.FilterNotificationsDao
import com.dorlenia.personal.model.repository.database.room.dao.notifications.NotificationsDao
import com.dorlenia.personal.model.repository.database.room.dao.organization.OrganizationProcessDao
import com.dorlenia.personal.model.repository.database.room.dao.pfi.PfiDao
import com.dorlenia.personal.model.repository.database.room.dao.profile.UserProfileDao
import com.dorlenia.personal.model.repository.database.room.dao.rollcall.RollcallDao
import com.dorlenia.personal.model.repository.database.room.dao.upress.UpressCategoryDao
import com.dorlenia.personal.model.repository.database.room.dao.upress.UpressItemDao

/**
 * Each class listed here becomes a table, and removing one drops it from the schema Room checks.
 * Version 2 must match the newest migration target. With exportSchema false, no schema JSON is
 * written. Raising the version needs a new Migration passed to the builder; without one, Room
 * throws when it opens an older file, because the builder does not allow destructive fallback.
 */
@Database(entities = [
    DailySchedule::class,
    HomeRelevantNews::class,
    Gospel::class,
    Locksmith::class,
    EventStaff::class,
    DirectoryItem::class,
    MailboxTopic::class,
    Feature::class,
    EventParent::class,
    EventDateApp::class,
    DailyScheduleSubject::class,
    MailOfDay::class,
    CategoryMailOfDay::class,
    CalendarApp::class,
    EventCalendarApp::class,
    PushNotification::class,
    PushNotificationFilter::class,
    BorrowedBook::class,
    UpressCategory::class,
    UpressItem::class,
    MailboxSurvey::class,
    MailboxTopicForm::class,
    MailboxSurveyResponse::class,
    UserProfile::class,
    MailboxSurveyPost::class,
    RollcallCourses::class,
    RollcallAttendance::class,
    RollcallAttendanceDetail::class,
    OrganizationProcess::class,
    PfiCategory::class,
    BenefitDetail::class, Benefit::class, PfiCourses::class
], version = 2, exportSchema = false)
/**
 * Room generates the concrete subclass at build time, and this abstract type is never instantiated
 * directly.
 */
abstract class PersonalDB : RoomDatabase() {

    /**
     * Room generates each accessor's body. Repeated calls on the same database give DAOs that
     * share one connection pool and one set of tables.
     */
    abstract fun dailyScheduleDao(): DailyScheduleDao
    abstract fun benefitsDetailDao(): BenefitsDetailDao
    abstract fun benefitsDao(): BenefitsDao
    abstract fun homeNewsDao(): HomeNewsDao
    abstract fun gospelDao(): GospelDao
    abstract fun locksmithDao(): LocksmithDao
    abstract fun eventsDao(): EventsDao
    abstract fun directoryDao(): DirectoryDao
    abstract fun mailboxDao(): MailboxDao
    abstract fun featuresDao(): FeaturesDao
    abstract fun mailOfDayDao(): MailOfDayDao
    abstract fun categoryMailOfDayDao(): CategoryMailOfDayDao
    abstract fun calendarsDao(): CalendarsDao
    abstract fun calendarItemsDao(): CalendarsItemsDao
    abstract fun notificationDao(): NotificationsDao
    abstract fun filterNotificationDao(): FilterNotificationsDao
    abstract fun upressCategoryDao(): UpressCategoryDao
    abstract fun upressItemDao(): UpressItemDao
    abstract fun borrowedBookDao(): BorrowedBookDao
    abstract fun userProfileDao(): UserProfileDao
    abstract fun rollcallDao(): RollcallDao
    abstract fun organizationProcessDao(): OrganizationProcessDao
    abstract fun pfiDao(): PfiDao

    companion object {

        /**
         * Volatile makes a value written inside the lock visible to threads that read it on the
         * fast path without locking.
         */
        @Volatile
        private var INSTANCE: PersonalDB? = null
        private const val DATABASE_NAME = "personal_database"

        /**
         * Double-checked locking gives one database per process. The unlocked check keeps every
         * call after the first from taking the lock. The application context is passed to Room so
         * the singleton does not hold on to the Activity or Service that called first.
         */
        fun getInstance(context: Context): PersonalDB? {
            if (INSTANCE == null) {
                synchronized(this) {
                    // another thread may have built it while this one waited for the lock
                    if (INSTANCE == null) {
                        // Room builds the object here, but the file is only opened and migrated on
                        // first real access.
                        INSTANCE = Room.databaseBuilder(
                            context.applicationContext,
                            PersonalDB::class.java, DATABASE_NAME
                        ).addMigrations(MIGRATION_1_2).build()
                    }
                }
            }
            return INSTANCE
        }

        /**
         * Moves a version 1 file to version 2 by adding a nullable modalityType text column to
         * DailyScheduleSubject. Rows that already exist get NULL in it.
         */
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Any exception from the ALTER, such as SQLite refusing a column that already
                // exists, is logged and swallowed, so the migration still counts as done and Room
                // goes on to validate the schema.
                try {
                    database.execSQL("ALTER TABLE DailyScheduleSubject ADD COLUMN  modalityType TEXT")
                } catch (e: Exception) {
                    Log.e("PersonalDB",e.localizedMessage)
                }

            }
        }
    }


}
