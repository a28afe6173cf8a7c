package com.dorlenia.personal.model.repository.api.retrofit

import android.content.Context
import androidx.core.content.ContextCompat
import com.dorlenia.personal.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit client of a server. The base URLs are the string resources of
 * res/values/servers.xml; the token, when there is one, goes in the Authorization header.
 */
class RetrofitBuilderSingleton {

    /**
     * baseUrl is a string resource id, not a URL; it is resolved through the Context at build
     * time.
     */
    enum class ServerType(val baseUrl: Int) {
        API_SERVER(R.string.server_api_url),
        CALENDAR_SERVER(R.string.server_calendar_url),
        NOTIFICATIONS_SERVER(R.string.server_notifications_url)
    }

    fun getApiInterfaceInstanceNotification(token: String, context: Context, serverType: ServerType): PersonalAPIInterface =
        build(token, context, serverType)

    /** withoutAuth: the notifications log-in call, which is made before there is a token. */
    fun getApiInterfaceInstanceNotificationApi(token: String, context: Context, serverType: ServerType, withoutAuth: Boolean): PersonalAPIInterface =
        build(if (withoutAuth) "" else token, context, serverType)

    /**
     * Every call builds a new OkHttpClient and Retrofit instance; nothing is kept between calls.
     */
    private fun build(token: String, context: Context, serverType: ServerType): PersonalAPIInterface {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            // With an empty token the request goes out unchanged; otherwise header() replaces any
            // Authorization already set.
            chain.proceed(if (token.isEmpty()) request else request.newBuilder().header("Authorization", token).build())
        }.build()
        // Retrofit requires the base URL to end in /, and the relative paths resolve against it.
        return Retrofit.Builder()
            .baseUrl(context.getString(serverType.baseUrl))
            .client(client)
            // callbacks on the main thread, as Retrofit does on Android (the views are updated from them)
            .callbackExecutor(ContextCompat.getMainExecutor(context))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(PersonalAPIInterface::class.java)
    }
}
