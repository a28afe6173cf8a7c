/*
 * Backs PersonalDB with SQLite: it creates, drops, checks, clears and watches a fixed set of
 * tables, and hands out one lazily built DAO object per data area. When the database is first
 * opened, createOpenHelper wraps a RoomOpenHelper delegate. That delegate creates the tables on an
 * empty file at schema version 2, checks their layout after migrations and starts the invalidation
 * tracker on open. createInvalidationTracker and clearAllTables name the same tables the delegate
 * creates, so observers and bulk deletes cover the same data. The DAO getters use this database
 * object as their lock and pass it to each DAO they build.
 */
package com.dorlenia.personal.model.repository.database.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dorlenia.personal.model.repository.database.room.dao.benefits.BenefitsDao;
import com.dorlenia.personal.model.repository.database.room.dao.benefits.BenefitsDao_Impl;
import com.dorlenia.personal.model.repository.database.room.dao.benefitsDetail.BenefitsDetailDao;
import com.dorlenia.personal.model.repository.database.room.dao.benefitsDetail.BenefitsDetailDao_Impl;
import com.dorlenia.personal.model.repository.database.room.dao.calendars.CalendarsDao;
import com.dorlenia.personal.model.repository.database.room.dao.calendars.CalendarsDao_Impl;
import com.dorlenia.personal.model.repository.database.room.dao.calendars.CalendarsItemsDao;
import com.dorlenia.personal.model.repository.database.room.dao.calendars.CalendarsItemsDao_Impl;
import com.dorlenia.personal.model.repository.database.room.dao.daily_schedule.DailyScheduleDao;
import com.dorlenia.personal.model.repository.database.room.dao.daily_schedule.DailyScheduleDao_Impl;
import com.dorlenia.personal.model.repository.database.room.dao.directory.DirectoryDao;
import com.dorlenia.personal.model.repository.database.room.dao.directory.DirectoryDao_Impl;
import com.dorlenia.personal.model.repository.database.room.dao.event.EventsDao;
import com.dorlenia.personal.model.repository.database.room.dao.event.EventsDao_Impl;
import com.dorlenia.personal.model.repository.database.room.dao.features.FeaturesDao;
import com.dorlenia.personal.model.repository.database.room.dao.features.FeaturesDao_Impl;
import com.dorlenia.personal.model.repository.database.room.dao.gospel.GospelDao;
import com.dorlenia.personal.model.repository.database.room.dao.gospel.GospelDao_Impl;
import com.dorlenia.personal.model.repository.database.room.dao.home_news.HomeNewsDao;
import com.dorlenia.personal.model.repository.database.room.dao.home_news.HomeNewsDao_Impl;
import com.dorlenia.personal.model.repository.database.room.dao.library.BorrowedBookDao;
import com.dorlenia.personal.model.repository.database.room.dao.library.BorrowedBookDao_Impl;
import com.dorlenia.personal.model.repository.database.room.dao.locksmith.LocksmithDao;
import com.dorlenia.personal.model.repository.database.room.dao.locksmith.LocksmithDao_Impl;
import com.dorlenia.personal.model.repository.database.room.dao.mail_of_day.CategoryMailOfDayDao;
import com.dorlenia.personal.model.repository.database.room.dao.mail_of_day.CategoryMailOfDayDao_Impl;
import com.dorlenia.personal.model.repository.database.room.dao.mail_of_day.MailOfDayDao;
import com.dorlenia.personal.model.repository.database.room.dao.mail_of_day.MailOfDayDao_Impl;
import com.dorlenia.personal.model.repository.database.room.dao.mailbox.MailboxDao;
import com.dorlenia.personal.model.repository.database.room.dao.mailbox.MailboxDao_Impl;
import com.dorlenia.personal.model.repository.database.room.dao.notifications.FilterNotificationsDao;
import com.dorlenia.personal.model.repository.database.room.dao.notifications.FilterNotificationsDao_Impl;
import com.dorlenia.personal.model.repository.database.room.dao.notifications.NotificationsDao;
import com.dorlenia.personal.model.repository.database.room.dao.notifications.NotificationsDao_Impl;
import com.dorlenia.personal.model.repository.database.room.dao.organization.OrganizationProcessDao;
import com.dorlenia.personal.model.repository.database.room.dao.organization.OrganizationProcessDao_Impl;
import com.dorlenia.personal.model.repository.database.room.dao.pfi.PfiDao;
import com.dorlenia.personal.model.repository.database.room.dao.pfi.PfiDao_Impl;
import com.dorlenia.personal.model.repository.database.room.dao.profile.UserProfileDao;
import com.dorlenia.personal.model.repository.database.room.dao.profile.UserProfileDao_Impl;
import com.dorlenia.personal.model.repository.database.room.dao.rollcall.RollcallDao;
import com.dorlenia.personal.model.repository.database.room.dao.rollcall.RollcallDao_Impl;
import com.dorlenia.personal.model.repository.database.room.dao.upress.UpressCategoryDao;
import com.dorlenia.personal.model.repository.database.room.dao.upress.UpressCategoryDao_Impl;
import com.dorlenia.personal.model.repository.database.room.dao.upress.UpressItemDao;
import com.dorlenia.personal.model.repository.database.room.dao.upress.UpressItemDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database class that relies on two fields inherited from RoomDatabase: mCallbacks, the
 * user callbacks, which may be null, and mDatabase, the open connection. The table list must be
 * kept in step across createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker
 * and clearAllTables. A table added to one of them but not the others is left uncreated,
 * unchecked, unobserved or uncleared.
 */
public final class PersonalDB_Impl extends PersonalDB {
  /**
   * Cached DAO, null until locksmithDao() first runs. Like the other DAO fields below, it is
   * volatile, so the unlocked null check in its getter reads a fully constructed object written by
   * another thread. After its first assignment this class does not change it again.
   */
  private volatile LocksmithDao _locksmithDao;

  private volatile FeaturesDao _featuresDao;

  private volatile UserProfileDao _userProfileDao;

  private volatile BenefitsDao _benefitsDao;

  private volatile BenefitsDetailDao _benefitsDetailDao;

  private volatile GospelDao _gospelDao;

  private volatile OrganizationProcessDao _organizationProcessDao;

  private volatile CategoryMailOfDayDao _categoryMailOfDayDao;

  private volatile MailOfDayDao _mailOfDayDao;

  private volatile CalendarsDao _calendarsDao;

  private volatile BorrowedBookDao _borrowedBookDao;

  private volatile UpressCategoryDao _upressCategoryDao;

  private volatile UpressItemDao _upressItemDao;

  /**
   * Backing field for calendarItemsDao(). The getter name has no s after calendar while the field
   * and type do, so search by field name when tracing its uses.
   */
  private volatile CalendarsItemsDao _calendarsItemsDao;

  private volatile DirectoryDao _directoryDao;

  private volatile EventsDao _eventsDao;

  private volatile HomeNewsDao _homeNewsDao;

  private volatile PfiDao _pfiDao;

  private volatile DailyScheduleDao _dailyScheduleDao;

  private volatile MailboxDao _mailboxDao;

  private volatile RollcallDao _rollcallDao;

  /**
   * Backing field for filterNotificationDao(), whose name is singular while the field and type are
   * plural.
   */
  private volatile FilterNotificationsDao _filterNotificationsDao;

  /**
   * Backing field for notificationDao(); as with the filter DAO, the getter is singular and the
   * field plural.
   */
  private volatile NotificationsDao _notificationsDao;

  /**
   * Called by the Room base class while it sets up the connection. It does not open the file
   * itself; it returns a SupportSQLiteOpenHelper whose callback runs the delegate below on create,
   * upgrade, downgrade and open. The context, file name and SQLite factory all come from the
   * caller's DatabaseConfiguration, so this method contributes only the schema behaviour.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 passed to the Delegate is the schema version SQLite records for the file. For an older
    // file, RoomOpenHelper runs migrations from the configuration, or falls back to dropAllTables
    // plus createAllTables if the configuration allows it, and otherwise throws. The first string
    // after the delegate must equal the value createAllTables writes into room_master_table,
    // because RoomOpenHelper compares the two on open. The second string is an alternative value
    // it also accepts in that comparison.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Builds the full schema on a new file, and again after a destructive fallback once
      // dropAllTables has run. Each statement uses IF NOT EXISTS, so a table that already exists
      // is skipped rather than causing an error. A layout mismatch in such a table is left for
      // onValidateSchema to report.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Widest table: an AUTOINCREMENT id plus sixteen column groups. Each group is a name
        // prefix followed by the same six suffixes: blockSize (INTEGER), then key, inputKey, iv,
        // apiKey and jwtKey (TEXT). That gives 1 + 16 × 6 = 97 columns, the capacity later used
        // for its map in onValidateSchema. With AUTOINCREMENT, SQLite keeps the highest id in
        // sqlite_sequence, so ids of deleted rows are not handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Locksmith` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `app_collaboratorsblockSize` INTEGER, `app_collaboratorskey` TEXT, `app_collaboratorsinputKey` TEXT, `app_collaboratorsiv` TEXT, `app_collaboratorsapiKey` TEXT, `app_collaboratorsjwtKey` TEXT, `collaborator_data_generalblockSize` INTEGER, `collaborator_data_generalkey` TEXT, `collaborator_data_generalinputKey` TEXT, `collaborator_data_generaliv` TEXT, `collaborator_data_generalapiKey` TEXT, `collaborator_data_generaljwtKey` TEXT, `collaborator_login_generalblockSize` INTEGER, `collaborator_login_generalkey` TEXT, `collaborator_login_generalinputKey` TEXT, `collaborator_login_generaliv` TEXT, `collaborator_login_generalapiKey` TEXT, `collaborator_login_generaljwtKey` TEXT, `eventsblockSize` INTEGER, `eventskey` TEXT, `eventsinputKey` TEXT, `eventsiv` TEXT, `eventsapiKey` TEXT, `eventsjwtKey` TEXT, `generalblockSize` INTEGER, `generalkey` TEXT, `generalinputKey` TEXT, `generaliv` TEXT, `generalapiKey` TEXT, `generaljwtKey` TEXT, `general_gospelblockSize` INTEGER, `general_gospelkey` TEXT, `general_gospelinputKey` TEXT, `general_gospeliv` TEXT, `general_gospelapiKey` TEXT, `general_gospeljwtKey` TEXT, `general_libraryblockSize` INTEGER, `general_librarykey` TEXT, `general_libraryinputKey` TEXT, `general_libraryiv` TEXT, `general_libraryapiKey` TEXT, `general_libraryjwtKey` TEXT, `general_movilblockSize` INTEGER, `general_movilkey` TEXT, `general_movilinputKey` TEXT, `general_moviliv` TEXT, `general_movilapiKey` TEXT, `general_moviljwtKey` TEXT, `api_general_mailofdayblockSize` INTEGER, `api_general_mailofdaykey` TEXT, `api_general_mailofdayinputKey` TEXT, `api_general_mailofdayiv` TEXT, `api_general_mailofdayapiKey` TEXT, `api_general_mailofdayjwtKey` TEXT, `api_general_calendarsblockSize` INTEGER, `api_general_calendarskey` TEXT, `api_general_calendarsinputKey` TEXT, `api_general_calendarsiv` TEXT, `api_general_calendarsapiKey` TEXT, `api_general_calendarsjwtKey` TEXT, `accessblockSize` INTEGER, `accesskey` TEXT, `accessinputKey` TEXT, `accessiv` TEXT, `accessapiKey` TEXT, `accessjwtKey` TEXT, `api_collaborators_schedulesblockSize` INTEGER, `api_collaborators_scheduleskey` TEXT, `api_collaborators_schedulesinputKey` TEXT, `api_collaborators_schedulesiv` TEXT, `api_collaborators_schedulesapiKey` TEXT, `api_collaborators_schedulesjwtKey` TEXT, `api_collaborators_pfiblockSize` INTEGER, `api_collaborators_pfikey` TEXT, `api_collaborators_pfiinputKey` TEXT, `api_collaborators_pfiiv` TEXT, `api_collaborators_pfiapiKey` TEXT, `api_collaborators_pfijwtKey` TEXT, `api_collaborators_tokenblockSize` INTEGER, `api_collaborators_tokenkey` TEXT, `api_collaborators_tokeninputKey` TEXT, `api_collaborators_tokeniv` TEXT, `api_collaborators_tokenapiKey` TEXT, `api_collaborators_tokenjwtKey` TEXT, `api_collaborators_rollcallblockSize` INTEGER, `api_collaborators_rollcallkey` TEXT, `api_collaborators_rollcallinputKey` TEXT, `api_collaborators_rollcalliv` TEXT, `api_collaborators_rollcallapiKey` TEXT, `api_collaborators_rollcalljwtKey` TEXT, `api_sexualityblockSize` INTEGER, `api_sexualitykey` TEXT, `api_sexualityinputKey` TEXT, `api_sexualityiv` TEXT, `api_sexualityapiKey` TEXT, `api_sexualityjwtKey` TEXT)");
        // order is backquoted because ORDER is an SQL keyword, and any query that names this
        // column needs the same quoting. featureId is a single INTEGER primary key, which SQLite
        // treats as the rowid. Inserting a row with a null featureId therefore gets the next free
        // rowid rather than a null key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Feature` (`featureId` INTEGER, `title` TEXT, `icon` TEXT, `order` INTEGER, PRIMARY KEY(`featureId`))");
        // One row per userId, which is the rowid alias as in Feature. None of the nine TEXT
        // columns has NOT NULL, so any of them may come back as null and readers must allow for
        // that.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserProfile` (`userId` INTEGER, `token` TEXT, `password` TEXT, `lastName` TEXT, `firstName` TEXT, `age` TEXT, `personalEMail` TEXT, `studentEMail` TEXT, `birthdate` TEXT, `gender` TEXT, PRIMARY KEY(`userId`))");
        // The key is featureId rather than contentId, so the table holds at most one row per
        // featureId. A second row with the same featureId collides on the key, and the DAO's
        // conflict strategy decides whether it replaces the first row or fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrganizationProcess` (`featureId` INTEGER, `contentId` INTEGER, `description` TEXT, `contentType` INTEGER, `typeDescription` TEXT, `content` TEXT, PRIMARY KEY(`featureId`))");
        // Rows keyed by categoryId, with urlIcon and urlIconDark stored as two separate nullable
        // TEXT columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Benefit` (`categoryId` INTEGER, `name` TEXT, `urlIcon` TEXT, `urlIconDark` TEXT, PRIMARY KEY(`categoryId`))");
        // BenefitDetail has its own categoryId but no foreign key (its set in onValidateSchema is
        // empty). Deleting a Benefit row therefore leaves matching details in place, and nothing
        // checks that the categoryId exists. Column names such as addres are compared verbatim
        // during validation, so the spelling must stay identical everywhere.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BenefitDetail` (`benefitId` INTEGER, `categoryId` INTEGER, `companyId` INTEGER, `managerName` TEXT, `name` TEXT, `categoryName` TEXT, `addres` TEXT, `mail` TEXT, `phone` TEXT, `phoneAlternative` TEXT, `mobile` TEXT, `icon` TEXT, `restrictions` TEXT, `discountDescription` TEXT, `validity` TEXT, PRIMARY KEY(`benefitId`))");
        // dayId is the rowid alias, so a lookup by dayId uses the table's own b-tree without an
        // extra index. title and content are nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Gospel` (`dayId` INTEGER, `title` TEXT, `content` TEXT, PRIMARY KEY(`dayId`))");
        // Items keyed by itemId. categoryId is a plain INTEGER column with no foreign key and no
        // index, so filtering items by category scans the whole table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MailOfDay` (`itemId` INTEGER, `categoryId` INTEGER, `title` TEXT, `content` TEXT, PRIMARY KEY(`itemId`))");
        // Category rows keyed by an INTEGER id, with nullable title and urlIcon text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryMailOfDay` (`id` INTEGER, `title` TEXT, `urlIcon` TEXT, PRIMARY KEY(`id`))");
        // Keyed by a local INTEGER id. googleId, name and modality are plain nullable text, and
        // nothing makes googleId unique, so two rows may hold the same googleId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CalendarApp` (`id` INTEGER, `googleId` TEXT, `name` TEXT, `modality` TEXT, PRIMARY KEY(`id`))");
        // loanDate and returnDate are TEXT, so ORDER BY or range tests on them follow string
        // order. That matches date order only when the stored strings share a sortable layout.
        // renewals is INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BorrowedBook` (`itemId` INTEGER, `libraryId` INTEGER, `title` TEXT, `author` TEXT, `loanDate` TEXT, `returnDate` TEXT, `renewals` INTEGER, PRIMARY KEY(`itemId`))");
        // Smallest shape in the schema besides EventParent: an INTEGER id key and one title
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UpressCategory` (`id` INTEGER, `title` TEXT, PRIMARY KEY(`id`))");
        // Same column set as HomeRelevantNews plus author. The two are separate tables, so a row
        // written to one is not seen through the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UpressItem` (`itemId` INTEGER, `categoryId` INTEGER, `title` TEXT, `publish` TEXT, `introtext` TEXT, `imageIntro` TEXT, `imageFullText` TEXT, `author` TEXT, PRIMARY KEY(`itemId`))");
        // Text primary key declared NOT NULL. SQLite lets a non-INTEGER primary key hold NULL
        // unless told otherwise, so this clause is what keeps id filled, and validation expects
        // notNull true for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventCalendarApp` (`id` TEXT NOT NULL, `summary` TEXT, `startDate` TEXT, `endDate` TEXT, PRIMARY KEY(`id`))");
        // ids come from AUTOINCREMENT. date and dateTime are INTEGER, so whatever time values the
        // entity maps to them are kept as numbers rather than text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventDateApp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` INTEGER, `dateTime` INTEGER)");
        // Directory entries keyed by an INTEGER id. The remaining five columns are nullable text
        // and none is indexed, so a search by name or departament reads every row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DirectoryItem` (`id` INTEGER, `name` TEXT, `departament` TEXT, `phone` TEXT, `text` TEXT, `mail` TEXT, PRIMARY KEY(`id`))");
        // Keyed by itemId; categoryId and publish are stored but not indexed, so filtering or
        // sorting by them scans the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HomeRelevantNews` (`itemId` INTEGER, `categoryId` INTEGER, `title` TEXT, `publish` TEXT, `introtext` TEXT, `imageIntro` TEXT, `imageFullText` TEXT, PRIMARY KEY(`itemId`))");
        // idEventApp is a TEXT NOT NULL key, like EventCalendarApp.id. eventParent is TEXT here,
        // while EventParent keys its rows by an INTEGER idEvent, and no foreign key ties the two
        // tables together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventStaff` (`idEventApp` TEXT NOT NULL, `idActivity` INTEGER, `eventParent` TEXT, `activityName` TEXT, `activityStartTime` TEXT, PRIMARY KEY(`idEventApp`))");
        // Keyed by idEvent with one nullable eventName column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventParent` (`idEvent` INTEGER, `eventName` TEXT, PRIMARY KEY(`idEvent`))");
        // Whatever the entity holds in equivalents is stored as a single TEXT value in this row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PfiCategory` (`categoryId` INTEGER, `name` TEXT, `urlIcon` TEXT, `equivalents` TEXT, PRIMARY KEY(`categoryId`))");
        // Thirteen columns keyed by courseId. categoryId is a plain INTEGER column, and dates and
        // schedules are single TEXT values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PfiCourses` (`courseId` INTEGER, `categoryId` INTEGER, `courseClave` TEXT, `type` TEXT, `modality` TEXT, `dates` TEXT, `schedules` TEXT, `purpose` TEXT, `contact` TEXT, `externalAudience` TEXT, `audience` TEXT, `instructor` TEXT, `title` TEXT, PRIMARY KEY(`courseId`))");
        // Whatever the entity holds in subjectsSchedules is stored in one TEXT column of this row.
        // No foreign key links it to DailyScheduleSubject.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailySchedule` (`idDailySchedule` INTEGER, `name` TEXT, `subjectsSchedules` TEXT, PRIMARY KEY(`idDailySchedule`))");
        // id is a TEXT NOT NULL key. groupId is INTEGER, and edu, name, time and modalityType are
        // nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyScheduleSubject` (`id` TEXT NOT NULL, `groupId` INTEGER, `edu` TEXT, `name` TEXT, `time` TEXT, `modalityType` TEXT, PRIMARY KEY(`id`))");
        // surveyMode and isSatisfactionSurvey are INTEGER columns without NOT NULL, so a reader
        // can get null as well as a number from either.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MailboxTopic` (`topicId` INTEGER, `name` TEXT, `description` TEXT, `anonymousPivotItemId` TEXT, `surveyMode` INTEGER, `isSatisfactionSurvey` INTEGER, PRIMARY KEY(`topicId`))");
        // Two non-key columns carry NOT NULL. required is INTEGER NOT NULL, so an insert with null
        // there fails. childs is TEXT NOT NULL and must also be present. order is backquoted for
        // the same keyword reason as in Feature.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MailboxTopicForm` (`itemId` INTEGER, `topicId` INTEGER, `componentType` INTEGER, `title` TEXT, `required` INTEGER NOT NULL, `order` INTEGER, `componentName` TEXT, `description` TEXT, `indication` TEXT, `childs` TEXT NOT NULL, PRIMARY KEY(`itemId`))");
        // Survey rows keyed by a TEXT NOT NULL id. satisfactionSurveyCompleted is the only INTEGER
        // column and may be null, and otherDescription is nullable here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MailboxSurvey` (`id` TEXT NOT NULL, `folio` TEXT, `name` TEXT, `type` TEXT, `otherDescription` TEXT, `departament` TEXT, `privacyPolicyAccept` TEXT, `statusId` TEXT, `statusName` TEXT, `description` TEXT, `surveyType` TEXT, `satisfactionSurveyCompleted` INTEGER, PRIMARY KEY(`id`))");
        // otherDescription is NOT NULL in this table although the column of the same name in
        // MailboxSurvey is nullable. An insert with a null otherDescription therefore fails on
        // this table only.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MailboxSurveyPost` (`id` INTEGER, `topicId` INTEGER, `anonymous` INTEGER, `name` TEXT, `mail` TEXT, `otherDescription` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by itemId alone, so the table holds one response per itemId. Writing a second
        // response for the same itemId replaces the first or fails, according to the DAO's
        // conflict strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MailboxSurveyResponse` (`itemId` INTEGER, `componentType` INTEGER, `responseValue` TEXT, PRIMARY KEY(`itemId`))");
        // courseId is a TEXT NOT NULL key. subjectId, externalId and groupId are text too, unlike
        // the INTEGER ids used in most other tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RollcallCourses` (`courseId` TEXT NOT NULL, `subjectId` TEXT, `externalId` TEXT, `groupId` TEXT, `name` TEXT, `schedule` TEXT, `dates` TEXT, PRIMARY KEY(`courseId`))");
        // One row per courseId. The five detail-prefixed INTEGER columns repeat, with detail in
        // front, the id, attendances, absences, partial and attendance columns of
        // RollcallAttendanceDetail. Those values are therefore stored inside this row and not read
        // from that table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RollcallAttendance` (`courseId` TEXT NOT NULL, `students` TEXT, `detailid` INTEGER, `detailattendances` INTEGER, `detailabsences` INTEGER, `detailpartial` INTEGER, `detailattendance` INTEGER, PRIMARY KEY(`courseId`))");
        // Standalone table with AUTOINCREMENT ids and four nullable INTEGER columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RollcallAttendanceDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `attendances` INTEGER, `absences` INTEGER, `partial` INTEGER, `attendance` INTEGER)");
        // Twelve nullable columns keyed by an INTEGER id. Every other column is TEXT, including
        // postId, contractingTypeId, costCenterId, employeeTypeKey and areaKey.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PushNotificationFilter` (`id` INTEGER, `postId` TEXT, `post` TEXT, `gender` TEXT, `contractingTypeId` TEXT, `contractingDescription` TEXT, `employeeTypeKey` TEXT, `employeeType` TEXT, `areaKey` TEXT, `area` TEXT, `costCenterId` TEXT, `costCenterDescription` TEXT, PRIMARY KEY(`id`))");
        // Several column names here use underscores (message_html, type_action, url_image,
        // schedule_send, value_action), and alredyRead is INTEGER. Queries must use these exact
        // names, as the validation below does.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PushNotification` (`id` INTEGER, `title` TEXT, `message` TEXT, `message_html` TEXT, `type_action` INTEGER, `url_image` TEXT, `schedule_send` TEXT, `value_action` TEXT, `application` TEXT, `alredyRead` INTEGER, PRIMARY KEY(`id`))");
        // Bookkeeping table outside the entity list. It is not in dropAllTables, clearAllTables or
        // the tracker list, so it survives all three.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id 42 keeps this table at one row, so running
        // createAllTables again overwrites the stored value instead of adding a second row. The
        // value must equal the first string passed to RoomOpenHelper below. If one is changed
        // without the other, the comparison on the next open fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1d9ff0ac43c4cd6d04d38b4c66bc3e6e')");
      }

      // Runs when RoomOpenHelper falls back to a destructive rebuild. It drops the entity tables
      // in the order createAllTables creates them, then notifies user callbacks, and
      // createAllTables runs next to rebuild an empty schema. All rows in these tables are lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets each drop succeed on a file that lacks that table, so a partial schema
        // does not stop the rebuild.
        _db.execSQL("DROP TABLE IF EXISTS `Locksmith`");
        _db.execSQL("DROP TABLE IF EXISTS `Feature`");
        _db.execSQL("DROP TABLE IF EXISTS `UserProfile`");
        _db.execSQL("DROP TABLE IF EXISTS `OrganizationProcess`");
        _db.execSQL("DROP TABLE IF EXISTS `Benefit`");
        _db.execSQL("DROP TABLE IF EXISTS `BenefitDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `Gospel`");
        _db.execSQL("DROP TABLE IF EXISTS `MailOfDay`");
        _db.execSQL("DROP TABLE IF EXISTS `CategoryMailOfDay`");
        _db.execSQL("DROP TABLE IF EXISTS `CalendarApp`");
        _db.execSQL("DROP TABLE IF EXISTS `BorrowedBook`");
        _db.execSQL("DROP TABLE IF EXISTS `UpressCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `UpressItem`");
        _db.execSQL("DROP TABLE IF EXISTS `EventCalendarApp`");
        _db.execSQL("DROP TABLE IF EXISTS `EventDateApp`");
        _db.execSQL("DROP TABLE IF EXISTS `DirectoryItem`");
        _db.execSQL("DROP TABLE IF EXISTS `HomeRelevantNews`");
        _db.execSQL("DROP TABLE IF EXISTS `EventStaff`");
        _db.execSQL("DROP TABLE IF EXISTS `EventParent`");
        _db.execSQL("DROP TABLE IF EXISTS `PfiCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `PfiCourses`");
        _db.execSQL("DROP TABLE IF EXISTS `DailySchedule`");
        _db.execSQL("DROP TABLE IF EXISTS `DailyScheduleSubject`");
        _db.execSQL("DROP TABLE IF EXISTS `MailboxTopic`");
        _db.execSQL("DROP TABLE IF EXISTS `MailboxTopicForm`");
        _db.execSQL("DROP TABLE IF EXISTS `MailboxSurvey`");
        _db.execSQL("DROP TABLE IF EXISTS `MailboxSurveyPost`");
        _db.execSQL("DROP TABLE IF EXISTS `MailboxSurveyResponse`");
        _db.execSQL("DROP TABLE IF EXISTS `RollcallCourses`");
        _db.execSQL("DROP TABLE IF EXISTS `RollcallAttendance`");
        _db.execSQL("DROP TABLE IF EXISTS `RollcallAttendanceDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `PushNotificationFilter`");
        _db.execSQL("DROP TABLE IF EXISTS `PushNotification`");
        // mCallbacks is null when no RoomDatabase.Callback was registered. Otherwise each
        // callback's onDestructiveMigration runs in list order after all the drops, on the same
        // connection.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs for a newly created file after createAllTables. Its only work is to forward to user
      // callbacks, in list order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on each open, after RoomOpenHelper has compared the stored identity value.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first so the base class has the live connection before the tracker or any
        // callback uses it.
        mDatabase = _db;
        // Initialises the invalidation tracker on this connection. It runs before the user
        // callbacks, so the tracker is ready by the time a callback touches the database.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called by RoomOpenHelper before any migration runs.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops Room's FTS content-sync triggers so migrations can alter tables. None of the
        // tables created by createAllTables is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the entity tables one by one against the expected layout and returns at the first
      // mismatch, giving its name, the expected description and what SQLite reports. A true result
      // comes only after every table matches. RoomOpenHelper calls this after migrations, and on
      // create for a pre-packaged file. On a false result it throws IllegalStateException carrying
      // this text, so a migration whose tables differ from the entities stops the open.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 97 equals the Locksmith column count worked out for its CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsLocksmith = new HashMap<String, TableInfo.Column>(97);
        // The arguments are name, type, NOT NULL flag, primary-key position, default value and
        // origin. id has position 1 and notNull false, matching the AUTOINCREMENT key, which has
        // no NOT NULL clause.
        _columnsLocksmith.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // From here the six-column group pattern repeats sixteen times: blockSize as INTEGER, then
        // five TEXT columns. Position 0 marks a non-key column, and the null default matches the
        // absence of any DEFAULT clause.
        _columnsLocksmith.put("app_collaboratorsblockSize", new TableInfo.Column("app_collaboratorsblockSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("app_collaboratorskey", new TableInfo.Column("app_collaboratorskey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("app_collaboratorsinputKey", new TableInfo.Column("app_collaboratorsinputKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("app_collaboratorsiv", new TableInfo.Column("app_collaboratorsiv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("app_collaboratorsapiKey", new TableInfo.Column("app_collaboratorsapiKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("app_collaboratorsjwtKey", new TableInfo.Column("app_collaboratorsjwtKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("collaborator_data_generalblockSize", new TableInfo.Column("collaborator_data_generalblockSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("collaborator_data_generalkey", new TableInfo.Column("collaborator_data_generalkey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("collaborator_data_generalinputKey", new TableInfo.Column("collaborator_data_generalinputKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("collaborator_data_generaliv", new TableInfo.Column("collaborator_data_generaliv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("collaborator_data_generalapiKey", new TableInfo.Column("collaborator_data_generalapiKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("collaborator_data_generaljwtKey", new TableInfo.Column("collaborator_data_generaljwtKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("collaborator_login_generalblockSize", new TableInfo.Column("collaborator_login_generalblockSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("collaborator_login_generalkey", new TableInfo.Column("collaborator_login_generalkey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("collaborator_login_generalinputKey", new TableInfo.Column("collaborator_login_generalinputKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("collaborator_login_generaliv", new TableInfo.Column("collaborator_login_generaliv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("collaborator_login_generalapiKey", new TableInfo.Column("collaborator_login_generalapiKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("collaborator_login_generaljwtKey", new TableInfo.Column("collaborator_login_generaljwtKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("eventsblockSize", new TableInfo.Column("eventsblockSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("eventskey", new TableInfo.Column("eventskey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("eventsinputKey", new TableInfo.Column("eventsinputKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("eventsiv", new TableInfo.Column("eventsiv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("eventsapiKey", new TableInfo.Column("eventsapiKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("eventsjwtKey", new TableInfo.Column("eventsjwtKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("generalblockSize", new TableInfo.Column("generalblockSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("generalkey", new TableInfo.Column("generalkey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("generalinputKey", new TableInfo.Column("generalinputKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("generaliv", new TableInfo.Column("generaliv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("generalapiKey", new TableInfo.Column("generalapiKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("generaljwtKey", new TableInfo.Column("generaljwtKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("general_gospelblockSize", new TableInfo.Column("general_gospelblockSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("general_gospelkey", new TableInfo.Column("general_gospelkey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("general_gospelinputKey", new TableInfo.Column("general_gospelinputKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("general_gospeliv", new TableInfo.Column("general_gospeliv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("general_gospelapiKey", new TableInfo.Column("general_gospelapiKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("general_gospeljwtKey", new TableInfo.Column("general_gospeljwtKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("general_libraryblockSize", new TableInfo.Column("general_libraryblockSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("general_librarykey", new TableInfo.Column("general_librarykey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("general_libraryinputKey", new TableInfo.Column("general_libraryinputKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("general_libraryiv", new TableInfo.Column("general_libraryiv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("general_libraryapiKey", new TableInfo.Column("general_libraryapiKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("general_libraryjwtKey", new TableInfo.Column("general_libraryjwtKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("general_movilblockSize", new TableInfo.Column("general_movilblockSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("general_movilkey", new TableInfo.Column("general_movilkey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("general_movilinputKey", new TableInfo.Column("general_movilinputKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("general_moviliv", new TableInfo.Column("general_moviliv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("general_movilapiKey", new TableInfo.Column("general_movilapiKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("general_moviljwtKey", new TableInfo.Column("general_moviljwtKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_general_mailofdayblockSize", new TableInfo.Column("api_general_mailofdayblockSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_general_mailofdaykey", new TableInfo.Column("api_general_mailofdaykey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_general_mailofdayinputKey", new TableInfo.Column("api_general_mailofdayinputKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_general_mailofdayiv", new TableInfo.Column("api_general_mailofdayiv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_general_mailofdayapiKey", new TableInfo.Column("api_general_mailofdayapiKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_general_mailofdayjwtKey", new TableInfo.Column("api_general_mailofdayjwtKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_general_calendarsblockSize", new TableInfo.Column("api_general_calendarsblockSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_general_calendarskey", new TableInfo.Column("api_general_calendarskey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_general_calendarsinputKey", new TableInfo.Column("api_general_calendarsinputKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_general_calendarsiv", new TableInfo.Column("api_general_calendarsiv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_general_calendarsapiKey", new TableInfo.Column("api_general_calendarsapiKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_general_calendarsjwtKey", new TableInfo.Column("api_general_calendarsjwtKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("accessblockSize", new TableInfo.Column("accessblockSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("accesskey", new TableInfo.Column("accesskey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("accessinputKey", new TableInfo.Column("accessinputKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("accessiv", new TableInfo.Column("accessiv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("accessapiKey", new TableInfo.Column("accessapiKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("accessjwtKey", new TableInfo.Column("accessjwtKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_collaborators_schedulesblockSize", new TableInfo.Column("api_collaborators_schedulesblockSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_collaborators_scheduleskey", new TableInfo.Column("api_collaborators_scheduleskey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_collaborators_schedulesinputKey", new TableInfo.Column("api_collaborators_schedulesinputKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_collaborators_schedulesiv", new TableInfo.Column("api_collaborators_schedulesiv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_collaborators_schedulesapiKey", new TableInfo.Column("api_collaborators_schedulesapiKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_collaborators_schedulesjwtKey", new TableInfo.Column("api_collaborators_schedulesjwtKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_collaborators_pfiblockSize", new TableInfo.Column("api_collaborators_pfiblockSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_collaborators_pfikey", new TableInfo.Column("api_collaborators_pfikey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_collaborators_pfiinputKey", new TableInfo.Column("api_collaborators_pfiinputKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_collaborators_pfiiv", new TableInfo.Column("api_collaborators_pfiiv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_collaborators_pfiapiKey", new TableInfo.Column("api_collaborators_pfiapiKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_collaborators_pfijwtKey", new TableInfo.Column("api_collaborators_pfijwtKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_collaborators_tokenblockSize", new TableInfo.Column("api_collaborators_tokenblockSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_collaborators_tokenkey", new TableInfo.Column("api_collaborators_tokenkey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_collaborators_tokeninputKey", new TableInfo.Column("api_collaborators_tokeninputKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_collaborators_tokeniv", new TableInfo.Column("api_collaborators_tokeniv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_collaborators_tokenapiKey", new TableInfo.Column("api_collaborators_tokenapiKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_collaborators_tokenjwtKey", new TableInfo.Column("api_collaborators_tokenjwtKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_collaborators_rollcallblockSize", new TableInfo.Column("api_collaborators_rollcallblockSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_collaborators_rollcallkey", new TableInfo.Column("api_collaborators_rollcallkey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_collaborators_rollcallinputKey", new TableInfo.Column("api_collaborators_rollcallinputKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_collaborators_rollcalliv", new TableInfo.Column("api_collaborators_rollcalliv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_collaborators_rollcallapiKey", new TableInfo.Column("api_collaborators_rollcallapiKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_collaborators_rollcalljwtKey", new TableInfo.Column("api_collaborators_rollcalljwtKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Last group. A new group in the entity needs six entries here and six columns in the
        // CREATE statement; the map capacity is only a sizing hint.
        _columnsLocksmith.put("api_sexualityblockSize", new TableInfo.Column("api_sexualityblockSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_sexualitykey", new TableInfo.Column("api_sexualitykey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_sexualityinputKey", new TableInfo.Column("api_sexualityinputKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_sexualityiv", new TableInfo.Column("api_sexualityiv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_sexualityapiKey", new TableInfo.Column("api_sexualityapiKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocksmith.put("api_sexualityjwtKey", new TableInfo.Column("api_sexualityjwtKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the CREATE statement defines no foreign keys or indices. A
        // live table that has gained an index from CREATE INDEX, or a foreign key, would not
        // compare equal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocksmith = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocksmith = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocksmith = new TableInfo("Locksmith", _columnsLocksmith, _foreignKeysLocksmith, _indicesLocksmith);
        // TableInfo.read asks SQLite for the columns, foreign keys and indices the file actually
        // has. For a missing table, the result has no columns and fails the comparison.
        final TableInfo _existingLocksmith = TableInfo.read(_db, "Locksmith");
        if (! _infoLocksmith.equals(_existingLocksmith)) {
          // The message names the table and entity class, then the expected and found
          // descriptions; this is the text that ends up in the exception.
          return new RoomOpenHelper.ValidationResult(false, "Locksmith(com.dorlenia.personal.model.entities.locksmith.Locksmith).\n"
                  + " Expected:\n" + _infoLocksmith + "\n"
                  + " Found:\n" + _existingLocksmith);
        }
        // Four columns with featureId at key position 1. The map keys are column names as SQLite
        // stores them, so order appears here without backquotes.
        final HashMap<String, TableInfo.Column> _columnsFeature = new HashMap<String, TableInfo.Column>(4);
        _columnsFeature.put("featureId", new TableInfo.Column("featureId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeature = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeature = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeature = new TableInfo("Feature", _columnsFeature, _foreignKeysFeature, _indicesFeature);
        final TableInfo _existingFeature = TableInfo.read(_db, "Feature");
        if (! _infoFeature.equals(_existingFeature)) {
          return new RoomOpenHelper.ValidationResult(false, "Feature(com.dorlenia.personal.model.entities.features.Feature).\n"
                  + " Expected:\n" + _infoFeature + "\n"
                  + " Found:\n" + _existingFeature);
        }
        // Ten columns. userId is the key, and the nine TEXT columns are nullable, as in the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsUserProfile = new HashMap<String, TableInfo.Column>(10);
        _columnsUserProfile.put("userId", new TableInfo.Column("userId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("personalEMail", new TableInfo.Column("personalEMail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("studentEMail", new TableInfo.Column("studentEMail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("birthdate", new TableInfo.Column("birthdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserProfile = new TableInfo("UserProfile", _columnsUserProfile, _foreignKeysUserProfile, _indicesUserProfile);
        final TableInfo _existingUserProfile = TableInfo.read(_db, "UserProfile");
        if (! _infoUserProfile.equals(_existingUserProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "UserProfile(com.dorlenia.personal.model.entities.profile.UserProfile).\n"
                  + " Expected:\n" + _infoUserProfile + "\n"
                  + " Found:\n" + _existingUserProfile);
        }
        // Six columns. featureId is key position 1 and contentId is an ordinary INTEGER column,
        // matching PRIMARY KEY(featureId).
        final HashMap<String, TableInfo.Column> _columnsOrganizationProcess = new HashMap<String, TableInfo.Column>(6);
        _columnsOrganizationProcess.put("featureId", new TableInfo.Column("featureId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationProcess.put("contentId", new TableInfo.Column("contentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationProcess.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationProcess.put("contentType", new TableInfo.Column("contentType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationProcess.put("typeDescription", new TableInfo.Column("typeDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizationProcess.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrganizationProcess = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrganizationProcess = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrganizationProcess = new TableInfo("OrganizationProcess", _columnsOrganizationProcess, _foreignKeysOrganizationProcess, _indicesOrganizationProcess);
        final TableInfo _existingOrganizationProcess = TableInfo.read(_db, "OrganizationProcess");
        if (! _infoOrganizationProcess.equals(_existingOrganizationProcess)) {
          return new RoomOpenHelper.ValidationResult(false, "OrganizationProcess(com.dorlenia.personal.model.entities.organization.OrganizationProcess).\n"
                  + " Expected:\n" + _infoOrganizationProcess + "\n"
                  + " Found:\n" + _existingOrganizationProcess);
        }
        // Four columns; both urlIcon and urlIconDark must be present as TEXT for the check to
        // pass.
        final HashMap<String, TableInfo.Column> _columnsBenefit = new HashMap<String, TableInfo.Column>(4);
        _columnsBenefit.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("urlIcon", new TableInfo.Column("urlIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefit.put("urlIconDark", new TableInfo.Column("urlIconDark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBenefit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBenefit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBenefit = new TableInfo("Benefit", _columnsBenefit, _foreignKeysBenefit, _indicesBenefit);
        final TableInfo _existingBenefit = TableInfo.read(_db, "Benefit");
        if (! _infoBenefit.equals(_existingBenefit)) {
          return new RoomOpenHelper.ValidationResult(false, "Benefit(com.dorlenia.personal.model.entities.benefits.Benefit).\n"
                  + " Expected:\n" + _infoBenefit + "\n"
                  + " Found:\n" + _existingBenefit);
        }
        // Fifteen columns, the same number as the map capacity. A change to the entity's fields
        // means updating these entries and the CREATE statement together.
        final HashMap<String, TableInfo.Column> _columnsBenefitDetail = new HashMap<String, TableInfo.Column>(15);
        _columnsBenefitDetail.put("benefitId", new TableInfo.Column("benefitId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetail.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetail.put("companyId", new TableInfo.Column("companyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetail.put("managerName", new TableInfo.Column("managerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetail.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetail.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetail.put("addres", new TableInfo.Column("addres", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetail.put("mail", new TableInfo.Column("mail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetail.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetail.put("phoneAlternative", new TableInfo.Column("phoneAlternative", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetail.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetail.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetail.put("restrictions", new TableInfo.Column("restrictions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetail.put("discountDescription", new TableInfo.Column("discountDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBenefitDetail.put("validity", new TableInfo.Column("validity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign key is expected here. Declaring one between BenefitDetail.categoryId and
        // Benefit would also need a matching entry in this set.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBenefitDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBenefitDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBenefitDetail = new TableInfo("BenefitDetail", _columnsBenefitDetail, _foreignKeysBenefitDetail, _indicesBenefitDetail);
        final TableInfo _existingBenefitDetail = TableInfo.read(_db, "BenefitDetail");
        if (! _infoBenefitDetail.equals(_existingBenefitDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "BenefitDetail(com.dorlenia.personal.model.entities.benefits.BenefitDetail).\n"
                  + " Expected:\n" + _infoBenefitDetail + "\n"
                  + " Found:\n" + _existingBenefitDetail);
        }
        // Three columns, with dayId at key position 1.
        final HashMap<String, TableInfo.Column> _columnsGospel = new HashMap<String, TableInfo.Column>(3);
        _columnsGospel.put("dayId", new TableInfo.Column("dayId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGospel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGospel.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGospel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGospel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGospel = new TableInfo("Gospel", _columnsGospel, _foreignKeysGospel, _indicesGospel);
        final TableInfo _existingGospel = TableInfo.read(_db, "Gospel");
        if (! _infoGospel.equals(_existingGospel)) {
          return new RoomOpenHelper.ValidationResult(false, "Gospel(com.dorlenia.personal.model.entities.gospel.Gospel).\n"
                  + " Expected:\n" + _infoGospel + "\n"
                  + " Found:\n" + _existingGospel);
        }
        // Four columns; categoryId is expected as a plain INTEGER at position 0, not as part of
        // the key.
        final HashMap<String, TableInfo.Column> _columnsMailOfDay = new HashMap<String, TableInfo.Column>(4);
        _columnsMailOfDay.put("itemId", new TableInfo.Column("itemId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailOfDay.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailOfDay.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailOfDay.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMailOfDay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMailOfDay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMailOfDay = new TableInfo("MailOfDay", _columnsMailOfDay, _foreignKeysMailOfDay, _indicesMailOfDay);
        final TableInfo _existingMailOfDay = TableInfo.read(_db, "MailOfDay");
        if (! _infoMailOfDay.equals(_existingMailOfDay)) {
          return new RoomOpenHelper.ValidationResult(false, "MailOfDay(com.dorlenia.personal.model.entities.mail_of_day.MailOfDay).\n"
                  + " Expected:\n" + _infoMailOfDay + "\n"
                  + " Found:\n" + _existingMailOfDay);
        }
        // Three columns keyed by id.
        final HashMap<String, TableInfo.Column> _columnsCategoryMailOfDay = new HashMap<String, TableInfo.Column>(3);
        _columnsCategoryMailOfDay.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryMailOfDay.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryMailOfDay.put("urlIcon", new TableInfo.Column("urlIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryMailOfDay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryMailOfDay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryMailOfDay = new TableInfo("CategoryMailOfDay", _columnsCategoryMailOfDay, _foreignKeysCategoryMailOfDay, _indicesCategoryMailOfDay);
        final TableInfo _existingCategoryMailOfDay = TableInfo.read(_db, "CategoryMailOfDay");
        if (! _infoCategoryMailOfDay.equals(_existingCategoryMailOfDay)) {
          return new RoomOpenHelper.ValidationResult(false, "CategoryMailOfDay(com.dorlenia.personal.model.entities.mail_of_day.CategoryMailOfDay).\n"
                  + " Expected:\n" + _infoCategoryMailOfDay + "\n"
                  + " Found:\n" + _existingCategoryMailOfDay);
        }
        // Four columns; googleId is expected as nullable TEXT with no key role.
        final HashMap<String, TableInfo.Column> _columnsCalendarApp = new HashMap<String, TableInfo.Column>(4);
        _columnsCalendarApp.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarApp.put("googleId", new TableInfo.Column("googleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarApp.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarApp.put("modality", new TableInfo.Column("modality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarApp = new TableInfo("CalendarApp", _columnsCalendarApp, _foreignKeysCalendarApp, _indicesCalendarApp);
        final TableInfo _existingCalendarApp = TableInfo.read(_db, "CalendarApp");
        if (! _infoCalendarApp.equals(_existingCalendarApp)) {
          return new RoomOpenHelper.ValidationResult(false, "CalendarApp(com.dorlenia.personal.model.entities.calendars.CalendarApp).\n"
                  + " Expected:\n" + _infoCalendarApp + "\n"
                  + " Found:\n" + _existingCalendarApp);
        }
        // Seven columns. itemId is the key, and libraryId and renewals are the other INTEGER
        // columns.
        final HashMap<String, TableInfo.Column> _columnsBorrowedBook = new HashMap<String, TableInfo.Column>(7);
        _columnsBorrowedBook.put("itemId", new TableInfo.Column("itemId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBorrowedBook.put("libraryId", new TableInfo.Column("libraryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBorrowedBook.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBorrowedBook.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBorrowedBook.put("loanDate", new TableInfo.Column("loanDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBorrowedBook.put("returnDate", new TableInfo.Column("returnDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBorrowedBook.put("renewals", new TableInfo.Column("renewals", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBorrowedBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBorrowedBook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBorrowedBook = new TableInfo("BorrowedBook", _columnsBorrowedBook, _foreignKeysBorrowedBook, _indicesBorrowedBook);
        final TableInfo _existingBorrowedBook = TableInfo.read(_db, "BorrowedBook");
        if (! _infoBorrowedBook.equals(_existingBorrowedBook)) {
          return new RoomOpenHelper.ValidationResult(false, "BorrowedBook(com.dorlenia.personal.model.entities.library.BorrowedBook).\n"
                  + " Expected:\n" + _infoBorrowedBook + "\n"
                  + " Found:\n" + _existingBorrowedBook);
        }
        // Two columns: id at key position 1, and title.
        final HashMap<String, TableInfo.Column> _columnsUpressCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsUpressCategory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpressCategory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUpressCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUpressCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUpressCategory = new TableInfo("UpressCategory", _columnsUpressCategory, _foreignKeysUpressCategory, _indicesUpressCategory);
        final TableInfo _existingUpressCategory = TableInfo.read(_db, "UpressCategory");
        if (! _infoUpressCategory.equals(_existingUpressCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "UpressCategory(com.dorlenia.personal.model.entities.upress.UpressCategory).\n"
                  + " Expected:\n" + _infoUpressCategory + "\n"
                  + " Found:\n" + _existingUpressCategory);
        }
        // Eight columns. HomeRelevantNews below expects the same first seven and no author.
        final HashMap<String, TableInfo.Column> _columnsUpressItem = new HashMap<String, TableInfo.Column>(8);
        _columnsUpressItem.put("itemId", new TableInfo.Column("itemId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpressItem.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpressItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpressItem.put("publish", new TableInfo.Column("publish", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpressItem.put("introtext", new TableInfo.Column("introtext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpressItem.put("imageIntro", new TableInfo.Column("imageIntro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpressItem.put("imageFullText", new TableInfo.Column("imageFullText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpressItem.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUpressItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUpressItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUpressItem = new TableInfo("UpressItem", _columnsUpressItem, _foreignKeysUpressItem, _indicesUpressItem);
        final TableInfo _existingUpressItem = TableInfo.read(_db, "UpressItem");
        if (! _infoUpressItem.equals(_existingUpressItem)) {
          return new RoomOpenHelper.ValidationResult(false, "UpressItem(com.dorlenia.personal.model.entities.upress.UpressItem).\n"
                  + " Expected:\n" + _infoUpressItem + "\n"
                  + " Found:\n" + _existingUpressItem);
        }
        // Four columns with a TEXT key.
        final HashMap<String, TableInfo.Column> _columnsEventCalendarApp = new HashMap<String, TableInfo.Column>(4);
        // notNull is true here, unlike the INTEGER keys above, because the CREATE statement
        // declares this text key NOT NULL. A migration that leaves out that clause fails this
        // check.
        _columnsEventCalendarApp.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventCalendarApp.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventCalendarApp.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventCalendarApp.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventCalendarApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventCalendarApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventCalendarApp = new TableInfo("EventCalendarApp", _columnsEventCalendarApp, _foreignKeysEventCalendarApp, _indicesEventCalendarApp);
        final TableInfo _existingEventCalendarApp = TableInfo.read(_db, "EventCalendarApp");
        if (! _infoEventCalendarApp.equals(_existingEventCalendarApp)) {
          return new RoomOpenHelper.ValidationResult(false, "EventCalendarApp(com.dorlenia.personal.model.entities.calendars.EventCalendarApp).\n"
                  + " Expected:\n" + _infoEventCalendarApp + "\n"
                  + " Found:\n" + _existingEventCalendarApp);
        }
        // Three INTEGER columns. id is at position 1 without NOT NULL, matching its AUTOINCREMENT
        // declaration.
        final HashMap<String, TableInfo.Column> _columnsEventDateApp = new HashMap<String, TableInfo.Column>(3);
        _columnsEventDateApp.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventDateApp.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventDateApp.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventDateApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventDateApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventDateApp = new TableInfo("EventDateApp", _columnsEventDateApp, _foreignKeysEventDateApp, _indicesEventDateApp);
        final TableInfo _existingEventDateApp = TableInfo.read(_db, "EventDateApp");
        if (! _infoEventDateApp.equals(_existingEventDateApp)) {
          return new RoomOpenHelper.ValidationResult(false, "EventDateApp(com.dorlenia.personal.model.entities.calendars.EventDateApp).\n"
                  + " Expected:\n" + _infoEventDateApp + "\n"
                  + " Found:\n" + _existingEventDateApp);
        }
        // Six columns keyed by id; departament is matched by its exact spelling.
        final HashMap<String, TableInfo.Column> _columnsDirectoryItem = new HashMap<String, TableInfo.Column>(6);
        _columnsDirectoryItem.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectoryItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectoryItem.put("departament", new TableInfo.Column("departament", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectoryItem.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectoryItem.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectoryItem.put("mail", new TableInfo.Column("mail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDirectoryItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDirectoryItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDirectoryItem = new TableInfo("DirectoryItem", _columnsDirectoryItem, _foreignKeysDirectoryItem, _indicesDirectoryItem);
        final TableInfo _existingDirectoryItem = TableInfo.read(_db, "DirectoryItem");
        if (! _infoDirectoryItem.equals(_existingDirectoryItem)) {
          return new RoomOpenHelper.ValidationResult(false, "DirectoryItem(com.dorlenia.personal.model.entities.directory.DirectoryItem).\n"
                  + " Expected:\n" + _infoDirectoryItem + "\n"
                  + " Found:\n" + _existingDirectoryItem);
        }
        // Seven columns. An author column on the live table would make this check fail, because
        // the column sets must match exactly.
        final HashMap<String, TableInfo.Column> _columnsHomeRelevantNews = new HashMap<String, TableInfo.Column>(7);
        _columnsHomeRelevantNews.put("itemId", new TableInfo.Column("itemId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeRelevantNews.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeRelevantNews.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeRelevantNews.put("publish", new TableInfo.Column("publish", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeRelevantNews.put("introtext", new TableInfo.Column("introtext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeRelevantNews.put("imageIntro", new TableInfo.Column("imageIntro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeRelevantNews.put("imageFullText", new TableInfo.Column("imageFullText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeRelevantNews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeRelevantNews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeRelevantNews = new TableInfo("HomeRelevantNews", _columnsHomeRelevantNews, _foreignKeysHomeRelevantNews, _indicesHomeRelevantNews);
        final TableInfo _existingHomeRelevantNews = TableInfo.read(_db, "HomeRelevantNews");
        if (! _infoHomeRelevantNews.equals(_existingHomeRelevantNews)) {
          return new RoomOpenHelper.ValidationResult(false, "HomeRelevantNews(com.dorlenia.personal.model.entities.home.HomeRelevantNews).\n"
                  + " Expected:\n" + _infoHomeRelevantNews + "\n"
                  + " Found:\n" + _existingHomeRelevantNews);
        }
        // Five columns; idEventApp is the TEXT NOT NULL key.
        final HashMap<String, TableInfo.Column> _columnsEventStaff = new HashMap<String, TableInfo.Column>(5);
        _columnsEventStaff.put("idEventApp", new TableInfo.Column("idEventApp", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventStaff.put("idActivity", new TableInfo.Column("idActivity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventStaff.put("eventParent", new TableInfo.Column("eventParent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventStaff.put("activityName", new TableInfo.Column("activityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventStaff.put("activityStartTime", new TableInfo.Column("activityStartTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventStaff = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventStaff = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventStaff = new TableInfo("EventStaff", _columnsEventStaff, _foreignKeysEventStaff, _indicesEventStaff);
        final TableInfo _existingEventStaff = TableInfo.read(_db, "EventStaff");
        if (! _infoEventStaff.equals(_existingEventStaff)) {
          return new RoomOpenHelper.ValidationResult(false, "EventStaff(com.dorlenia.personal.model.entities.events.EventStaff).\n"
                  + " Expected:\n" + _infoEventStaff + "\n"
                  + " Found:\n" + _existingEventStaff);
        }
        // Two columns. idEvent is INTEGER, while EventStaff.eventParent is checked as TEXT.
        final HashMap<String, TableInfo.Column> _columnsEventParent = new HashMap<String, TableInfo.Column>(2);
        _columnsEventParent.put("idEvent", new TableInfo.Column("idEvent", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventParent.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventParent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventParent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventParent = new TableInfo("EventParent", _columnsEventParent, _foreignKeysEventParent, _indicesEventParent);
        final TableInfo _existingEventParent = TableInfo.read(_db, "EventParent");
        if (! _infoEventParent.equals(_existingEventParent)) {
          return new RoomOpenHelper.ValidationResult(false, "EventParent(com.dorlenia.personal.model.entities.events.EventParent).\n"
                  + " Expected:\n" + _infoEventParent + "\n"
                  + " Found:\n" + _existingEventParent);
        }
        // Four columns keyed by categoryId; equivalents is checked as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsPfiCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsPfiCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPfiCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPfiCategory.put("urlIcon", new TableInfo.Column("urlIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPfiCategory.put("equivalents", new TableInfo.Column("equivalents", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPfiCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPfiCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPfiCategory = new TableInfo("PfiCategory", _columnsPfiCategory, _foreignKeysPfiCategory, _indicesPfiCategory);
        final TableInfo _existingPfiCategory = TableInfo.read(_db, "PfiCategory");
        if (! _infoPfiCategory.equals(_existingPfiCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "PfiCategory(com.dorlenia.personal.model.entities.pfi.PfiCategory).\n"
                  + " Expected:\n" + _infoPfiCategory + "\n"
                  + " Found:\n" + _existingPfiCategory);
        }
        // Thirteen columns. courseId is at key position 1 and categoryId is a plain INTEGER.
        final HashMap<String, TableInfo.Column> _columnsPfiCourses = new HashMap<String, TableInfo.Column>(13);
        _columnsPfiCourses.put("courseId", new TableInfo.Column("courseId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPfiCourses.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPfiCourses.put("courseClave", new TableInfo.Column("courseClave", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPfiCourses.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPfiCourses.put("modality", new TableInfo.Column("modality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPfiCourses.put("dates", new TableInfo.Column("dates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPfiCourses.put("schedules", new TableInfo.Column("schedules", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPfiCourses.put("purpose", new TableInfo.Column("purpose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPfiCourses.put("contact", new TableInfo.Column("contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPfiCourses.put("externalAudience", new TableInfo.Column("externalAudience", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPfiCourses.put("audience", new TableInfo.Column("audience", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPfiCourses.put("instructor", new TableInfo.Column("instructor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPfiCourses.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPfiCourses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPfiCourses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPfiCourses = new TableInfo("PfiCourses", _columnsPfiCourses, _foreignKeysPfiCourses, _indicesPfiCourses);
        final TableInfo _existingPfiCourses = TableInfo.read(_db, "PfiCourses");
        if (! _infoPfiCourses.equals(_existingPfiCourses)) {
          return new RoomOpenHelper.ValidationResult(false, "PfiCourses(com.dorlenia.personal.model.entities.pfi.PfiCourses).\n"
                  + " Expected:\n" + _infoPfiCourses + "\n"
                  + " Found:\n" + _existingPfiCourses);
        }
        // Three columns; subjectsSchedules is expected as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsDailySchedule = new HashMap<String, TableInfo.Column>(3);
        _columnsDailySchedule.put("idDailySchedule", new TableInfo.Column("idDailySchedule", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailySchedule.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailySchedule.put("subjectsSchedules", new TableInfo.Column("subjectsSchedules", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailySchedule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailySchedule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailySchedule = new TableInfo("DailySchedule", _columnsDailySchedule, _foreignKeysDailySchedule, _indicesDailySchedule);
        final TableInfo _existingDailySchedule = TableInfo.read(_db, "DailySchedule");
        if (! _infoDailySchedule.equals(_existingDailySchedule)) {
          return new RoomOpenHelper.ValidationResult(false, "DailySchedule(com.dorlenia.personal.model.entities.daily_schedule.DailySchedule).\n"
                  + " Expected:\n" + _infoDailySchedule + "\n"
                  + " Found:\n" + _existingDailySchedule);
        }
        // Six columns with a TEXT NOT NULL key id (notNull true, position 1).
        final HashMap<String, TableInfo.Column> _columnsDailyScheduleSubject = new HashMap<String, TableInfo.Column>(6);
        _columnsDailyScheduleSubject.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyScheduleSubject.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyScheduleSubject.put("edu", new TableInfo.Column("edu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyScheduleSubject.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyScheduleSubject.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyScheduleSubject.put("modalityType", new TableInfo.Column("modalityType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyScheduleSubject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyScheduleSubject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyScheduleSubject = new TableInfo("DailyScheduleSubject", _columnsDailyScheduleSubject, _foreignKeysDailyScheduleSubject, _indicesDailyScheduleSubject);
        final TableInfo _existingDailyScheduleSubject = TableInfo.read(_db, "DailyScheduleSubject");
        if (! _infoDailyScheduleSubject.equals(_existingDailyScheduleSubject)) {
          return new RoomOpenHelper.ValidationResult(false, "DailyScheduleSubject(com.dorlenia.personal.model.entities.daily_schedule.DailyScheduleSubject).\n"
                  + " Expected:\n" + _infoDailyScheduleSubject + "\n"
                  + " Found:\n" + _existingDailyScheduleSubject);
        }
        // Six columns; surveyMode and isSatisfactionSurvey are nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsMailboxTopic = new HashMap<String, TableInfo.Column>(6);
        _columnsMailboxTopic.put("topicId", new TableInfo.Column("topicId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxTopic.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxTopic.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxTopic.put("anonymousPivotItemId", new TableInfo.Column("anonymousPivotItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxTopic.put("surveyMode", new TableInfo.Column("surveyMode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxTopic.put("isSatisfactionSurvey", new TableInfo.Column("isSatisfactionSurvey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMailboxTopic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMailboxTopic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMailboxTopic = new TableInfo("MailboxTopic", _columnsMailboxTopic, _foreignKeysMailboxTopic, _indicesMailboxTopic);
        final TableInfo _existingMailboxTopic = TableInfo.read(_db, "MailboxTopic");
        if (! _infoMailboxTopic.equals(_existingMailboxTopic)) {
          return new RoomOpenHelper.ValidationResult(false, "MailboxTopic(com.dorlenia.personal.model.entities.mailbox.MailboxTopic).\n"
                  + " Expected:\n" + _infoMailboxTopic + "\n"
                  + " Found:\n" + _existingMailboxTopic);
        }
        // Ten columns. The key is nullable, and two non-key columns carry NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMailboxTopicForm = new HashMap<String, TableInfo.Column>(10);
        _columnsMailboxTopicForm.put("itemId", new TableInfo.Column("itemId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxTopicForm.put("topicId", new TableInfo.Column("topicId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxTopicForm.put("componentType", new TableInfo.Column("componentType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxTopicForm.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // required is the only INTEGER column in this schema with notNull true, matching its
        // INTEGER NOT NULL declaration.
        _columnsMailboxTopicForm.put("required", new TableInfo.Column("required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxTopicForm.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxTopicForm.put("componentName", new TableInfo.Column("componentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxTopicForm.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxTopicForm.put("indication", new TableInfo.Column("indication", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // childs is a non-key TEXT column with notNull true. The only other such column in this
        // schema is MailboxSurveyPost.otherDescription.
        _columnsMailboxTopicForm.put("childs", new TableInfo.Column("childs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMailboxTopicForm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMailboxTopicForm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMailboxTopicForm = new TableInfo("MailboxTopicForm", _columnsMailboxTopicForm, _foreignKeysMailboxTopicForm, _indicesMailboxTopicForm);
        final TableInfo _existingMailboxTopicForm = TableInfo.read(_db, "MailboxTopicForm");
        if (! _infoMailboxTopicForm.equals(_existingMailboxTopicForm)) {
          return new RoomOpenHelper.ValidationResult(false, "MailboxTopicForm(com.dorlenia.personal.model.entities.mailbox.MailboxTopicForm).\n"
                  + " Expected:\n" + _infoMailboxTopicForm + "\n"
                  + " Found:\n" + _existingMailboxTopicForm);
        }
        // Twelve columns. id is the TEXT NOT NULL key, and otherDescription is nullable here.
        final HashMap<String, TableInfo.Column> _columnsMailboxSurvey = new HashMap<String, TableInfo.Column>(12);
        _columnsMailboxSurvey.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxSurvey.put("folio", new TableInfo.Column("folio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxSurvey.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxSurvey.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxSurvey.put("otherDescription", new TableInfo.Column("otherDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxSurvey.put("departament", new TableInfo.Column("departament", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxSurvey.put("privacyPolicyAccept", new TableInfo.Column("privacyPolicyAccept", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxSurvey.put("statusId", new TableInfo.Column("statusId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxSurvey.put("statusName", new TableInfo.Column("statusName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxSurvey.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxSurvey.put("surveyType", new TableInfo.Column("surveyType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxSurvey.put("satisfactionSurveyCompleted", new TableInfo.Column("satisfactionSurveyCompleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMailboxSurvey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMailboxSurvey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMailboxSurvey = new TableInfo("MailboxSurvey", _columnsMailboxSurvey, _foreignKeysMailboxSurvey, _indicesMailboxSurvey);
        final TableInfo _existingMailboxSurvey = TableInfo.read(_db, "MailboxSurvey");
        if (! _infoMailboxSurvey.equals(_existingMailboxSurvey)) {
          return new RoomOpenHelper.ValidationResult(false, "MailboxSurvey(com.dorlenia.personal.model.entities.mailbox.MailboxSurvey).\n"
                  + " Expected:\n" + _infoMailboxSurvey + "\n"
                  + " Found:\n" + _existingMailboxSurvey);
        }
        // Six columns keyed by an INTEGER id.
        final HashMap<String, TableInfo.Column> _columnsMailboxSurveyPost = new HashMap<String, TableInfo.Column>(6);
        _columnsMailboxSurveyPost.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxSurveyPost.put("topicId", new TableInfo.Column("topicId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxSurveyPost.put("anonymous", new TableInfo.Column("anonymous", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxSurveyPost.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxSurveyPost.put("mail", new TableInfo.Column("mail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is true for otherDescription, unlike the column of the same name in
        // MailboxSurvey.
        _columnsMailboxSurveyPost.put("otherDescription", new TableInfo.Column("otherDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMailboxSurveyPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMailboxSurveyPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMailboxSurveyPost = new TableInfo("MailboxSurveyPost", _columnsMailboxSurveyPost, _foreignKeysMailboxSurveyPost, _indicesMailboxSurveyPost);
        final TableInfo _existingMailboxSurveyPost = TableInfo.read(_db, "MailboxSurveyPost");
        if (! _infoMailboxSurveyPost.equals(_existingMailboxSurveyPost)) {
          return new RoomOpenHelper.ValidationResult(false, "MailboxSurveyPost(com.dorlenia.personal.model.entities.mailbox.MailboxSurveyPost).\n"
                  + " Expected:\n" + _infoMailboxSurveyPost + "\n"
                  + " Found:\n" + _existingMailboxSurveyPost);
        }
        // Three columns keyed by itemId.
        final HashMap<String, TableInfo.Column> _columnsMailboxSurveyResponse = new HashMap<String, TableInfo.Column>(3);
        _columnsMailboxSurveyResponse.put("itemId", new TableInfo.Column("itemId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxSurveyResponse.put("componentType", new TableInfo.Column("componentType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailboxSurveyResponse.put("responseValue", new TableInfo.Column("responseValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMailboxSurveyResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMailboxSurveyResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMailboxSurveyResponse = new TableInfo("MailboxSurveyResponse", _columnsMailboxSurveyResponse, _foreignKeysMailboxSurveyResponse, _indicesMailboxSurveyResponse);
        final TableInfo _existingMailboxSurveyResponse = TableInfo.read(_db, "MailboxSurveyResponse");
        if (! _infoMailboxSurveyResponse.equals(_existingMailboxSurveyResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "MailboxSurveyResponse(com.dorlenia.personal.model.entities.mailbox.MailboxSurveyResponse).\n"
                  + " Expected:\n" + _infoMailboxSurveyResponse + "\n"
                  + " Found:\n" + _existingMailboxSurveyResponse);
        }
        // Seven columns, all TEXT; courseId is the NOT NULL key.
        final HashMap<String, TableInfo.Column> _columnsRollcallCourses = new HashMap<String, TableInfo.Column>(7);
        _columnsRollcallCourses.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollcallCourses.put("subjectId", new TableInfo.Column("subjectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollcallCourses.put("externalId", new TableInfo.Column("externalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollcallCourses.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollcallCourses.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollcallCourses.put("schedule", new TableInfo.Column("schedule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollcallCourses.put("dates", new TableInfo.Column("dates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRollcallCourses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRollcallCourses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRollcallCourses = new TableInfo("RollcallCourses", _columnsRollcallCourses, _foreignKeysRollcallCourses, _indicesRollcallCourses);
        final TableInfo _existingRollcallCourses = TableInfo.read(_db, "RollcallCourses");
        if (! _infoRollcallCourses.equals(_existingRollcallCourses)) {
          return new RoomOpenHelper.ValidationResult(false, "RollcallCourses(com.dorlenia.personal.model.entities.rollcall.RollcallCourses).\n"
                  + " Expected:\n" + _infoRollcallCourses + "\n"
                  + " Found:\n" + _existingRollcallCourses);
        }
        // Seven columns: the TEXT key, students as TEXT, and the five detail-prefixed INTEGER
        // columns.
        final HashMap<String, TableInfo.Column> _columnsRollcallAttendance = new HashMap<String, TableInfo.Column>(7);
        _columnsRollcallAttendance.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollcallAttendance.put("students", new TableInfo.Column("students", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These names are the RollcallAttendanceDetail column names with detail in front. Renaming
        // a column in one table does not rename it here.
        _columnsRollcallAttendance.put("detailid", new TableInfo.Column("detailid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollcallAttendance.put("detailattendances", new TableInfo.Column("detailattendances", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollcallAttendance.put("detailabsences", new TableInfo.Column("detailabsences", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollcallAttendance.put("detailpartial", new TableInfo.Column("detailpartial", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollcallAttendance.put("detailattendance", new TableInfo.Column("detailattendance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRollcallAttendance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRollcallAttendance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRollcallAttendance = new TableInfo("RollcallAttendance", _columnsRollcallAttendance, _foreignKeysRollcallAttendance, _indicesRollcallAttendance);
        final TableInfo _existingRollcallAttendance = TableInfo.read(_db, "RollcallAttendance");
        if (! _infoRollcallAttendance.equals(_existingRollcallAttendance)) {
          return new RoomOpenHelper.ValidationResult(false, "RollcallAttendance(com.dorlenia.personal.model.entities.rollcall.RollcallAttendance).\n"
                  + " Expected:\n" + _infoRollcallAttendance + "\n"
                  + " Found:\n" + _existingRollcallAttendance);
        }
        // Five INTEGER columns, with id at position 1 as the AUTOINCREMENT key.
        final HashMap<String, TableInfo.Column> _columnsRollcallAttendanceDetail = new HashMap<String, TableInfo.Column>(5);
        _columnsRollcallAttendanceDetail.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollcallAttendanceDetail.put("attendances", new TableInfo.Column("attendances", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollcallAttendanceDetail.put("absences", new TableInfo.Column("absences", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollcallAttendanceDetail.put("partial", new TableInfo.Column("partial", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRollcallAttendanceDetail.put("attendance", new TableInfo.Column("attendance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRollcallAttendanceDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRollcallAttendanceDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRollcallAttendanceDetail = new TableInfo("RollcallAttendanceDetail", _columnsRollcallAttendanceDetail, _foreignKeysRollcallAttendanceDetail, _indicesRollcallAttendanceDetail);
        final TableInfo _existingRollcallAttendanceDetail = TableInfo.read(_db, "RollcallAttendanceDetail");
        if (! _infoRollcallAttendanceDetail.equals(_existingRollcallAttendanceDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "RollcallAttendanceDetail(com.dorlenia.personal.model.entities.rollcall.RollcallAttendanceDetail).\n"
                  + " Expected:\n" + _infoRollcallAttendanceDetail + "\n"
                  + " Found:\n" + _existingRollcallAttendanceDetail);
        }
        // Twelve columns; everything except the INTEGER key is TEXT.
        final HashMap<String, TableInfo.Column> _columnsPushNotificationFilter = new HashMap<String, TableInfo.Column>(12);
        _columnsPushNotificationFilter.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationFilter.put("postId", new TableInfo.Column("postId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationFilter.put("post", new TableInfo.Column("post", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationFilter.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationFilter.put("contractingTypeId", new TableInfo.Column("contractingTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationFilter.put("contractingDescription", new TableInfo.Column("contractingDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationFilter.put("employeeTypeKey", new TableInfo.Column("employeeTypeKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationFilter.put("employeeType", new TableInfo.Column("employeeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationFilter.put("areaKey", new TableInfo.Column("areaKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationFilter.put("area", new TableInfo.Column("area", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationFilter.put("costCenterId", new TableInfo.Column("costCenterId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationFilter.put("costCenterDescription", new TableInfo.Column("costCenterDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushNotificationFilter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPushNotificationFilter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPushNotificationFilter = new TableInfo("PushNotificationFilter", _columnsPushNotificationFilter, _foreignKeysPushNotificationFilter, _indicesPushNotificationFilter);
        final TableInfo _existingPushNotificationFilter = TableInfo.read(_db, "PushNotificationFilter");
        if (! _infoPushNotificationFilter.equals(_existingPushNotificationFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "PushNotificationFilter(com.dorlenia.personal.model.entities.pushNotifications.PushNotificationFilter).\n"
                  + " Expected:\n" + _infoPushNotificationFilter + "\n"
                  + " Found:\n" + _existingPushNotificationFilter);
        }
        // Ten columns; besides id, type_action and alredyRead are the INTEGER ones.
        final HashMap<String, TableInfo.Column> _columnsPushNotification = new HashMap<String, TableInfo.Column>(10);
        _columnsPushNotification.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotification.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotification.put("message_html", new TableInfo.Column("message_html", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotification.put("type_action", new TableInfo.Column("type_action", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotification.put("url_image", new TableInfo.Column("url_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotification.put("schedule_send", new TableInfo.Column("schedule_send", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotification.put("value_action", new TableInfo.Column("value_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotification.put("application", new TableInfo.Column("application", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotification.put("alredyRead", new TableInfo.Column("alredyRead", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPushNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPushNotification = new TableInfo("PushNotification", _columnsPushNotification, _foreignKeysPushNotification, _indicesPushNotification);
        final TableInfo _existingPushNotification = TableInfo.read(_db, "PushNotification");
        if (! _infoPushNotification.equals(_existingPushNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "PushNotification(com.dorlenia.personal.model.entities.pushNotifications.PushNotification).\n"
                  + " Expected:\n" + _infoPushNotification + "\n"
                  + " Found:\n" + _existingPushNotification);
        }
        // Reached only after every table above matched, so no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Empty because there are no FTS triggers to recreate after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "1d9ff0ac43c4cd6d04d38b4c66bc3e6e", "036c03bd0d3704197dec9b4b36b0ab1c");
    // configuration.name may be null, in which case the support library opens an in-memory
    // database. The callback is the RoomOpenHelper built above, so open, create and upgrade events
    // all pass through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the SQLite implementation can change without
    // touching this class. The helper opens the file only when a database is first requested from
    // it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose writes observers can watch. A table left out here would be written
   * without telling queries that observe it.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because none of these tables is an FTS table with a content table behind it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema declares no database views.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the CREATE statements exactly, because the tracker installs its
    // triggers by table name when observers subscribe.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Locksmith","Feature","UserProfile","OrganizationProcess","Benefit","BenefitDetail","Gospel","MailOfDay","CategoryMailOfDay","CalendarApp","BorrowedBook","UpressCategory","UpressItem","EventCalendarApp","EventDateApp","DirectoryItem","HomeRelevantNews","EventStaff","EventParent","PfiCategory","PfiCourses","DailySchedule","DailyScheduleSubject","MailboxTopic","MailboxTopicForm","MailboxSurvey","MailboxSurveyPost","MailboxSurveyResponse","RollcallCourses","RollcallAttendance","RollcallAttendanceDetail","PushNotificationFilter","PushNotification");
  }

  /**
   * Deletes all rows from the entity tables in one transaction and keeps the tables and their
   * layout. The room_master_table row is untouched, so the identity comparison still passes on the
   * next open.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database may open the file first, which runs the create or migration
    // path if that has not happened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Calls the base class beginTransaction rather than _db.beginTransaction so the invalidation
      // tracker is synced, and observers learn of the deletions once the transaction ends.
      super.beginTransaction();
      // Plain DELETE without WHERE removes rows but keeps the tables; with no foreign keys
      // declared, the order of these deletes does not matter. The three AUTOINCREMENT tables
      // (Locksmith, EventDateApp, RollcallAttendanceDetail) keep their sqlite_sequence value. For
      // example, after ids 1 to 5 and a clear, the next insert gets 6.
      _db.execSQL("DELETE FROM `Locksmith`");
      _db.execSQL("DELETE FROM `Feature`");
      _db.execSQL("DELETE FROM `UserProfile`");
      _db.execSQL("DELETE FROM `OrganizationProcess`");
      _db.execSQL("DELETE FROM `Benefit`");
      _db.execSQL("DELETE FROM `BenefitDetail`");
      _db.execSQL("DELETE FROM `Gospel`");
      _db.execSQL("DELETE FROM `MailOfDay`");
      _db.execSQL("DELETE FROM `CategoryMailOfDay`");
      _db.execSQL("DELETE FROM `CalendarApp`");
      _db.execSQL("DELETE FROM `BorrowedBook`");
      _db.execSQL("DELETE FROM `UpressCategory`");
      _db.execSQL("DELETE FROM `UpressItem`");
      _db.execSQL("DELETE FROM `EventCalendarApp`");
      _db.execSQL("DELETE FROM `EventDateApp`");
      _db.execSQL("DELETE FROM `DirectoryItem`");
      _db.execSQL("DELETE FROM `HomeRelevantNews`");
      _db.execSQL("DELETE FROM `EventStaff`");
      _db.execSQL("DELETE FROM `EventParent`");
      _db.execSQL("DELETE FROM `PfiCategory`");
      _db.execSQL("DELETE FROM `PfiCourses`");
      _db.execSQL("DELETE FROM `DailySchedule`");
      _db.execSQL("DELETE FROM `DailyScheduleSubject`");
      _db.execSQL("DELETE FROM `MailboxTopic`");
      _db.execSQL("DELETE FROM `MailboxTopicForm`");
      _db.execSQL("DELETE FROM `MailboxSurvey`");
      _db.execSQL("DELETE FROM `MailboxSurveyPost`");
      _db.execSQL("DELETE FROM `MailboxSurveyResponse`");
      _db.execSQL("DELETE FROM `RollcallCourses`");
      _db.execSQL("DELETE FROM `RollcallAttendance`");
      _db.execSQL("DELETE FROM `RollcallAttendanceDetail`");
      _db.execSQL("DELETE FROM `PushNotificationFilter`");
      _db.execSQL("DELETE FROM `PushNotification`");
      // Marks the transaction for commit. If any DELETE throws before this line, endTransaction
      // rolls them all back and the tables keep their rows.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, so the transaction opened above is closed in
      // both cases.
      super.endTransaction();
      // Requests a full WAL checkpoint so the deletions are written into the main file. The cursor
      // is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open. Otherwise it rebuilds the file and gives back the space the deleted rows used.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the single LocksmithDao for this database, built on first use with double-checked
   * locking. The volatile field is read without a lock, and only when it is null does the thread
   * lock the database, check again and build the DAO.
   */
  @Override
  public LocksmithDao locksmithDao() {
    if (_locksmithDao != null) {
      return _locksmithDao;
    } else {
      // The lock is the database object itself, shared by all the DAO getters here, so first calls
      // to different getters briefly wait on one another.
      synchronized(this) {
        // Second check under the lock, because another thread may have built the DAO between the
        // unlocked read and this point; without it two DAOs could be created.
        if(_locksmithDao == null) {
          // The DAO is built against this database instance, so a second database object gets its
          // own DAOs.
          _locksmithDao = new LocksmithDao_Impl(this);
        }
        // Returned inside the lock, so the caller gets either the object just stored or the one
        // another thread stored first.
        return _locksmithDao;
      }
    }
  }

  /**
   * Same lazy pattern as locksmithDao. FeaturesDao_Impl is built once per database instance and
   * afterwards returned from the volatile field without locking.
   */
  @Override
  public FeaturesDao featuresDao() {
    if (_featuresDao != null) {
      return _featuresDao;
    } else {
      synchronized(this) {
        if(_featuresDao == null) {
          _featuresDao = new FeaturesDao_Impl(this);
        }
        return _featuresDao;
      }
    }
  }

  /**
   * Lazily built UserProfileDao. After the first call the unlocked read alone returns it, so later
   * calls take no lock.
   */
  @Override
  public UserProfileDao userProfileDao() {
    if (_userProfileDao != null) {
      return _userProfileDao;
    } else {
      synchronized(this) {
        if(_userProfileDao == null) {
          _userProfileDao = new UserProfileDao_Impl(this);
        }
        return _userProfileDao;
      }
    }
  }

  /**
   * Returns the BenefitsDao, building it under the database lock on the first call only.
   */
  @Override
  public BenefitsDao benefitsDao() {
    if (_benefitsDao != null) {
      return _benefitsDao;
    } else {
      synchronized(this) {
        if(_benefitsDao == null) {
          _benefitsDao = new BenefitsDao_Impl(this);
        }
        return _benefitsDao;
      }
    }
  }

  /**
   * BenefitsDetailDao has its own field, separate from BenefitsDao, so each is created on its own
   * first call.
   */
  @Override
  public BenefitsDetailDao benefitsDetailDao() {
    if (_benefitsDetailDao != null) {
      return _benefitsDetailDao;
    } else {
      synchronized(this) {
        if(_benefitsDetailDao == null) {
          _benefitsDetailDao = new BenefitsDetailDao_Impl(this);
        }
        return _benefitsDetailDao;
      }
    }
  }

  /**
   * Lazily built GospelDao. If two threads call this before it exists, one builds it and the other
   * gets the same object after the locked re-check.
   */
  @Override
  public GospelDao gospelDao() {
    if (_gospelDao != null) {
      return _gospelDao;
    } else {
      synchronized(this) {
        if(_gospelDao == null) {
          _gospelDao = new GospelDao_Impl(this);
        }
        return _gospelDao;
      }
    }
  }

  /**
   * Returns the OrganizationProcessDao, created on the first call and then read from its volatile
   * field.
   */
  @Override
  public OrganizationProcessDao organizationProcessDao() {
    if (_organizationProcessDao != null) {
      return _organizationProcessDao;
    } else {
      synchronized(this) {
        if(_organizationProcessDao == null) {
          _organizationProcessDao = new OrganizationProcessDao_Impl(this);
        }
        return _organizationProcessDao;
      }
    }
  }

  /**
   * CategoryMailOfDayDao and MailOfDayDao are cached in separate fields, so calling one getter
   * does not create the other DAO.
   */
  @Override
  public CategoryMailOfDayDao categoryMailOfDayDao() {
    if (_categoryMailOfDayDao != null) {
      return _categoryMailOfDayDao;
    } else {
      synchronized(this) {
        if(_categoryMailOfDayDao == null) {
          _categoryMailOfDayDao = new CategoryMailOfDayDao_Impl(this);
        }
        return _categoryMailOfDayDao;
      }
    }
  }

  /**
   * Lazily built MailOfDayDao, following the same check, lock and re-check steps as the getters
   * above.
   */
  @Override
  public MailOfDayDao mailOfDayDao() {
    if (_mailOfDayDao != null) {
      return _mailOfDayDao;
    } else {
      synchronized(this) {
        if(_mailOfDayDao == null) {
          _mailOfDayDao = new MailOfDayDao_Impl(this);
        }
        return _mailOfDayDao;
      }
    }
  }

  /**
   * Returns the CalendarsDao, which is distinct from the CalendarsItemsDao returned by
   * calendarItemsDao().
   */
  @Override
  public CalendarsDao calendarsDao() {
    if (_calendarsDao != null) {
      return _calendarsDao;
    } else {
      synchronized(this) {
        if(_calendarsDao == null) {
          _calendarsDao = new CalendarsDao_Impl(this);
        }
        return _calendarsDao;
      }
    }
  }

  /**
   * Lazily built BorrowedBookDao; it exists only once something calls this getter.
   */
  @Override
  public BorrowedBookDao borrowedBookDao() {
    if (_borrowedBookDao != null) {
      return _borrowedBookDao;
    } else {
      synchronized(this) {
        if(_borrowedBookDao == null) {
          _borrowedBookDao = new BorrowedBookDao_Impl(this);
        }
        return _borrowedBookDao;
      }
    }
  }

  /**
   * UpressCategoryDao and UpressItemDao have separate fields and getters, each created on its own
   * first call.
   */
  @Override
  public UpressCategoryDao upressCategoryDao() {
    if (_upressCategoryDao != null) {
      return _upressCategoryDao;
    } else {
      synchronized(this) {
        if(_upressCategoryDao == null) {
          _upressCategoryDao = new UpressCategoryDao_Impl(this);
        }
        return _upressCategoryDao;
      }
    }
  }

  /**
   * Returns the UpressItemDao, built under the database lock the first time and reused afterwards.
   */
  @Override
  public UpressItemDao upressItemDao() {
    if (_upressItemDao != null) {
      return _upressItemDao;
    } else {
      synchronized(this) {
        if(_upressItemDao == null) {
          _upressItemDao = new UpressItemDao_Impl(this);
        }
        return _upressItemDao;
      }
    }
  }

  /**
   * Returns the DAO held in _calendarsItemsDao, created under the shared lock on the first call.
   */
  @Override
  public CalendarsItemsDao calendarItemsDao() {
    if (_calendarsItemsDao != null) {
      return _calendarsItemsDao;
    } else {
      synchronized(this) {
        if(_calendarsItemsDao == null) {
          _calendarsItemsDao = new CalendarsItemsDao_Impl(this);
        }
        return _calendarsItemsDao;
      }
    }
  }

  /**
   * Lazily built DirectoryDao; the database instance is both the lock it waits on and the argument
   * it is built with.
   */
  @Override
  public DirectoryDao directoryDao() {
    if (_directoryDao != null) {
      return _directoryDao;
    } else {
      synchronized(this) {
        if(_directoryDao == null) {
          _directoryDao = new DirectoryDao_Impl(this);
        }
        return _directoryDao;
      }
    }
  }

  /**
   * Returns the EventsDao, created once per database instance by the same double-checked steps.
   */
  @Override
  public EventsDao eventsDao() {
    if (_eventsDao != null) {
      return _eventsDao;
    } else {
      synchronized(this) {
        if(_eventsDao == null) {
          _eventsDao = new EventsDao_Impl(this);
        }
        return _eventsDao;
      }
    }
  }

  /**
   * Lazily built HomeNewsDao; after creation the volatile read returns it with no synchronisation.
   */
  @Override
  public HomeNewsDao homeNewsDao() {
    if (_homeNewsDao != null) {
      return _homeNewsDao;
    } else {
      synchronized(this) {
        if(_homeNewsDao == null) {
          _homeNewsDao = new HomeNewsDao_Impl(this);
        }
        return _homeNewsDao;
      }
    }
  }

  /**
   * Returns the PfiDao, created on first request under the database lock.
   */
  @Override
  public PfiDao pfiDao() {
    if (_pfiDao != null) {
      return _pfiDao;
    } else {
      synchronized(this) {
        if(_pfiDao == null) {
          _pfiDao = new PfiDao_Impl(this);
        }
        return _pfiDao;
      }
    }
  }

  /**
   * Lazily built DailyScheduleDao, following the same pattern as the other getters.
   */
  @Override
  public DailyScheduleDao dailyScheduleDao() {
    if (_dailyScheduleDao != null) {
      return _dailyScheduleDao;
    } else {
      synchronized(this) {
        if(_dailyScheduleDao == null) {
          _dailyScheduleDao = new DailyScheduleDao_Impl(this);
        }
        return _dailyScheduleDao;
      }
    }
  }

  /**
   * Returns the MailboxDao, built once and then read from its volatile field.
   */
  @Override
  public MailboxDao mailboxDao() {
    if (_mailboxDao != null) {
      return _mailboxDao;
    } else {
      synchronized(this) {
        if(_mailboxDao == null) {
          _mailboxDao = new MailboxDao_Impl(this);
        }
        return _mailboxDao;
      }
    }
  }

  /**
   * Lazily built RollcallDao; concurrent first calls end up with one shared instance.
   */
  @Override
  public RollcallDao rollcallDao() {
    if (_rollcallDao != null) {
      return _rollcallDao;
    } else {
      synchronized(this) {
        if(_rollcallDao == null) {
          _rollcallDao = new RollcallDao_Impl(this);
        }
        return _rollcallDao;
      }
    }
  }

  /**
   * Returns the FilterNotificationsDao from its plural-named field, created on the first call
   * under the shared lock.
   */
  @Override
  public FilterNotificationsDao filterNotificationDao() {
    if (_filterNotificationsDao != null) {
      return _filterNotificationsDao;
    } else {
      synchronized(this) {
        if(_filterNotificationsDao == null) {
          _filterNotificationsDao = new FilterNotificationsDao_Impl(this);
        }
        return _filterNotificationsDao;
      }
    }
  }

  /**
   * Last getter: returns the NotificationsDao, built lazily like the others and cached for later
   * calls.
   */
  @Override
  public NotificationsDao notificationDao() {
    if (_notificationsDao != null) {
      return _notificationsDao;
    } else {
      synchronized(this) {
        if(_notificationsDao == null) {
          _notificationsDao = new NotificationsDao_Impl(this);
        }
        return _notificationsDao;
      }
    }
  }
}
