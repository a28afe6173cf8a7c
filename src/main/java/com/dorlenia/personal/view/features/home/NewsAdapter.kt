/*
 * Adapts HomeRelevantNews items to RecyclerView rows inflated from item_home_new, following the
 * same shape as the feature menu adapter. Binding looks up the current theme, swaps in a dark
 * rounded background when its id is Themes.DARK, then colors and sets the title. It also
 * Base64-decodes and HTML-parses introtext, choosing the decoder by API level. Clicks pass the
 * bound item to tappListener.
 */
package com.dorlenia.personal.view.features.home

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorlenia.personal.R
import com.dorlenia.personal.model.entities.home.HomeRelevantNews
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.base.ScreenHeigths
import com.dorlenia.personal.view.themes.Themes

import java.util.Base64

import kotlin.text.Charsets

class NewsAdapter(
    val features: List<HomeRelevantNews>,
    val screenHeight: ScreenHeigths,
    val context: Context,
    val tappListener: (HomeRelevantNews) -> Unit
) :
    RecyclerView.Adapter<NewsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_new, parent, false)
        setScreenModifications()
        return ViewHolder(view)
    }

    /**
     * The click closure captures the position of this bind, e.g. a row bound at 4 reports
     * features[4].
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(features[position], screenHeight, context)
        holder.itemView?.setOnClickListener {
            tappListener(features[position])
        }
    }

    override fun getItemCount(): Int {
        return features.size
    }

    /**
     * Set screen modifications
     */
    fun setScreenModifications() {
        //TODO: Set Screen modifications
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(item: HomeRelevantNews, screenHeight: ScreenHeigths, context: Context) {
            // A missing theme or theme text color throws NullPointerException before anything in
            // the row is changed.
            val currentTheme = PersonalPreferencesSingleton.getInstance(context).currentTheme
                ?: throw NullPointerException()

            // Only Themes.DARK sets a background; other theme ids leave the row's current
            // background, which on a reused row is whatever an earlier bind set.
            when (currentTheme.id) {
                Themes.DARK -> {
                    itemView.setBackgroundResource(R.drawable.layout_bg_round_dark)
                }
                else -> {
                }
            }


            (itemView.findViewById(R.id.tv_title) as TextView).setTextColor(
                ContextCompat.getColor(
                    context,
                    currentTheme.textColor ?: throw NullPointerException()
                )
            )

            // The decoded intro text is parsed but not shown
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On API 26 and up, the java.util.Base64 basic decoder is used, which throws
                // IllegalArgumentException on characters outside the Base64 alphabet, such as line
                // breaks; FROM_HTML_MODE_COMPACT separates block elements with single line breaks.
                Html.fromHtml(
                    String(Base64.getDecoder().decode(item.introtext), Charsets.UTF_8),
                    Html.FROM_HTML_MODE_COMPACT
                ).toString()
            } else {
                // Below API 26, the platform android.util.Base64 decoder with DEFAULT flags is
                // used instead, and HtmlCompat parses in legacy mode, which puts blank lines
                // between block elements.
                val decodedBytes = android.util.Base64.decode(item.introtext, android.util.Base64.DEFAULT)
                HtmlCompat.fromHtml(
                    String(decodedBytes, Charsets.UTF_8),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                ).toString()
            }

            (itemView.findViewById(R.id.tv_title) as TextView).text =
                item.title
        }

    }
}
