// Stand-in for the Kotlin Android Extensions synthetic view properties of layout
// item_upress_category_head (the plugin can't be had at this Kotlin version): only the
// properties the code uses, each a findViewById.
package kotlinx.android.synthetic.main.item_upress_category_head.view

import android.view.View
import android.widget.TextView
import com.dorlenia.personal.R

val View.gospelTitle: TextView get() = findViewById(R.id.gospelTitle)
