// Stand-in for the Kotlin Android Extensions synthetic view properties of layout
// item_events_staff (the plugin can't be had at this Kotlin version): only the properties the
// code uses, each a findViewById.
package kotlinx.android.synthetic.main.item_events_staff.view

import android.view.View
import android.widget.TextView
import com.dorlenia.personal.R

val View.eventTitle: TextView get() = findViewById(R.id.eventTitle)
val View.eventActivityName: TextView get() = findViewById(R.id.eventActivityName)
val View.eventDate: TextView get() = findViewById(R.id.eventDate)
