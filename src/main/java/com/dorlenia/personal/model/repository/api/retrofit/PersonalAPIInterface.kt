/*
 * Declares the HTTP calls as Retrofit methods, and each returns a Call that sends nothing until
 * execute or enqueue runs. Paths are relative, so the host is the base URL of the Retrofit
 * instance that created the interface. Any method can be called on any instance, so a calendar
 * method called on an API_SERVER instance is sent to the API host. The API_SERVER calls all answer
 * with the same encrypted envelope. The calendar and notification calls map their replies directly
 * to their own types.
 */
package com.dorlenia.personal.model.repository.api.retrofit

import com.dorlenia.personal.model.repository.api.implementation.NotificationAuthenticationRequestStructure
import com.dorlenia.personal.model.repository.api.implementation.NotificationAuthenticationResponseStructure
import com.dorlenia.personal.model.repository.api.implementation.NotificationRequestStructure
import com.dorlenia.personal.model.repository.api.implementation.NotificationTokenFilterRequestStructure
import com.dorlenia.personal.model.repository.api.implementation.NotificationTokenResponseStructure
import com.dorlenia.personal.model.repository.api.implementation.NotificationsResponse
import com.dorlenia.personal.model.repository.api.request.PersonalAPIStandardRequest
import com.dorlenia.personal.model.repository.api.response.CalendarResponse
import com.dorlenia.personal.model.repository.api.response.PersonalAPIStandardResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Calls of the three servers (relative paths, see RetrofitBuilderSingleton for the base URLs).
 * Encrypted requests travel as a body {"data": ...} (POST/PUT) or as the query parameter "data"
 * (GET); the JWT goes in the Authorization header.
 */
interface PersonalAPIInterface {
    // API_SERVER
    @POST("locksmith") fun getLocksmith(@Body data: PersonalAPIStandardRequest): Call<PersonalAPIStandardResponse>
    @POST("login") fun doLogin(@Body data: PersonalAPIStandardRequest): Call<PersonalAPIStandardResponse>
    @GET("profile") fun getGeneralData(@Query("data") data: String): Call<PersonalAPIStandardResponse>
    @GET("features") fun getFeatures(@Query("data") data: String): Call<PersonalAPIStandardResponse>
    @GET("organization-process") fun getOrganizationProcess(@Query("data") data: String): Call<PersonalAPIStandardResponse>
    @GET("notification-filters") fun getNotificationFilter(@Query("data") data: String): Call<PersonalAPIStandardResponse>
    /**
     * Takes no argument; the request carries an Authorization header only if the client was built
     * with a non-empty token.
     */
    @GET("news/relevant") fun getRelevantNews(): Call<PersonalAPIStandardResponse>
    /**
     * The JWT is set on each call, but the client's interceptor runs afterwards. When the client
     * was built with a non-empty token, the interceptor replaces this Authorization header with
     * that token.
     */
    @GET("gospel") fun getGospel(@Header("Authorization") jwt: String): Call<PersonalAPIStandardResponse>
    @GET("directory") fun getDirectory(@Query("data") data: String): Call<PersonalAPIStandardResponse>
    @GET("schedule") fun getSchedule(@Query("data") data: String): Call<PersonalAPIStandardResponse>
    @GET("calendars") fun getCalendars(@Query("data") data: String): Call<PersonalAPIStandardResponse>
    /**
     * Follows the same header rule as getGospel.
     */
    @GET("mail-of-day/categories") fun getMailOfDayCategories(@Header("Authorization") jwt: String): Call<PersonalAPIStandardResponse>
    @GET("mail-of-day") fun getMailOfDay(@Query("data") data: String): Call<PersonalAPIStandardResponse>
    /**
     * Takes no arguments; the mailbox calls below pass their encrypted data in the query.
     */
    @GET("mailbox/topics") fun getMaiboxTopics(): Call<PersonalAPIStandardResponse>
    @GET("mailbox/follow-up") fun getMaiboxFormsSeguimiento(@Query("data") data: String): Call<PersonalAPIStandardResponse>
    @GET("mailbox/forms") fun getMaiboxForms(@Query("data") data: String): Call<PersonalAPIStandardResponse>
    /**
     * Shares its path with sendSurveys; only the HTTP method, GET or POST, tells the server which
     * call is meant.
     */
    @GET("mailbox/surveys") fun getMaiboxSurveys(@Query("data") data: String): Call<PersonalAPIStandardResponse>
    @POST("mailbox/surveys") fun sendSurveys(@Body data: PersonalAPIStandardRequest): Call<PersonalAPIStandardResponse>
    @GET("benefits") fun getBenefits(): Call<PersonalAPIStandardResponse>
    @GET("benefits/by-category") fun getBenefitsByCategory(@Query("data") data: String): Call<PersonalAPIStandardResponse>
    @POST("benefits/ratings") fun sendQualify(@Body data: PersonalAPIStandardRequest): Call<PersonalAPIStandardResponse>
    @GET("library/loans") fun getBorrowedBooks(@Query("data") data: String): Call<PersonalAPIStandardResponse>
    @POST("library/loans/renew") fun renewBorrowedBook(@Body data: PersonalAPIStandardRequest): Call<PersonalAPIStandardResponse>
    @GET("upress/categories") fun getUpressCategories(@Header("Authorization") jwt: String): Call<PersonalAPIStandardResponse>
    @GET("upress/news") fun getUpressNews(@Query("data") data: String): Call<PersonalAPIStandardResponse>
    @GET("pfi/categories") fun getPfiCategories(): Call<PersonalAPIStandardResponse>
    /**
     * Despite its name, the argument is sent as the query parameter "data", not as a header.
     */
    @GET("pfi/courses") fun getPfiCourses(@Query("data") authorization: String): Call<PersonalAPIStandardResponse>
    @POST("pfi/enrollments") fun subscribeCourse(@Body data: PersonalAPIStandardRequest): Call<PersonalAPIStandardResponse>
    @GET("events") fun getEvents(@Query("data") data: String): Call<PersonalAPIStandardResponse>
    @POST("events/checkin") fun checkinEvent(@Body data: PersonalAPIStandardRequest): Call<PersonalAPIStandardResponse>
    @GET("rollcall/courses") fun rollcallCourses(@Query("data") data: String): Call<PersonalAPIStandardResponse>
    @GET("rollcall/cutoff") fun rollcallCutoffdate(@Query("data") data: String): Call<PersonalAPIStandardResponse>
    /**
     * This GET reads the list, and putRollcallAttendancelist writes it on the same path.
     */
    @GET("rollcall/attendance") fun getRollcallAttendancelist(@Query("data") data: String): Call<PersonalAPIStandardResponse>
    @PUT("rollcall/attendance") fun putRollcallAttendancelist(@Body data: PersonalAPIStandardRequest): Call<PersonalAPIStandardResponse>
    @GET("token") fun getTokenTokenizer(@Query("data") data: String): Call<PersonalAPIStandardResponse>
    @POST("token") fun postTokenizerToken(@Body data: PersonalAPIStandardRequest): Call<PersonalAPIStandardResponse>
    @POST("token/pin") fun postTokenizerPin(@Body data: PersonalAPIStandardRequest): Call<PersonalAPIStandardResponse>
    @DELETE("token/pin") fun deleteTokenizerPin(@Query("data") data: String): Call<PersonalAPIStandardResponse>
    @GET("token/pin") fun getTokenPin(@Query("data") data: String): Call<PersonalAPIStandardResponse>
    @POST("token/reset") fun postResetToken(@Body data: PersonalAPIStandardRequest): Call<PersonalAPIStandardResponse>
    /**
     * Has no argument and no per-call header; only the client's token, if there is one, is sent.
     */
    @GET("privacy-policy") fun getPrivacyPolicy(): Call<PersonalAPIStandardResponse>

    // CALENDAR_SERVER
    @GET("calendars/{calendarId}/events")
    fun getCalendarInfo(@Path("calendarId") calendarId: String, @Query("timeMax") endDate: String,
                        @Query("timeMin") startDate: String, @Query("key") key: String): Call<CalendarResponse>

    // NOTIFICATIONS_SERVER
    @POST("auth") fun authApi(@Body body: NotificationAuthenticationRequestStructure): Call<NotificationAuthenticationResponseStructure>
    /**
     * The body is sent as Gson serializes the request object, not wrapped in
     * PersonalAPIStandardRequest as the API_SERVER calls are.
     */
    @POST("list") fun getNotifications(@Body body: NotificationRequestStructure): Call<NotificationsResponse>
    /**
     * Works like getNotifications; the reply maps to its own type rather than to the standard
     * envelope.
     */
    @POST("device-token") fun postToken(@Body body: NotificationTokenFilterRequestStructure): Call<NotificationTokenResponseStructure>
}
