/*
 * Builds a form inside a RecyclerView, one row per MailboxTopicForm, by creating Android views in
 * code according to each item's componentType. On each bind the row's container is emptied. It is
 * then filled with text inputs, radio groups, check boxes, a spinner, a label or buttons, all
 * colored with the text color of the current theme read from PersonalPreferencesSingleton.
 * Answer-bearing views are also appended to lists on the adapter, which every holder shares, so
 * they can be reached outside a single row. Buttons either open a PersonalDialogMedia whose
 * replies come back to the holder, or call the sendSurveyFragment lambda supplied by the host.
 */
package com.dorlenia.personal.view.features.mailbox

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputLayout
import com.dorlenia.personal.R
import com.dorlenia.personal.model.entities.mailbox.MailboxTopicForm
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.dialogs.PersonalDialogMedia
import com.dorlenia.personal.view.themes.Themes

@Suppress("DEPRECATION")
class MailboxFormAdapter(
    val benefits: List<MailboxTopicForm>,
    val context: Context,
    val fragmentManager: FragmentManager,
    val sendSurveyFragment: () -> Unit,
    val optionOneResponseDialog: (MailboxTopicForm) -> Unit,
    val optionTwoResponseDialog: (MailboxTopicForm) -> Unit
) : RecyclerView.Adapter<MailboxFormAdapter.ViewHolder>(),
    AdapterView.OnItemSelectedListener {

    /**
     * Log tag taken from the runtime class name.
     */
    val tag: String = javaClass.simpleName
    /**
     * Every TextInputLayout built by createTextInput (componentType 1 and 11) is appended here in
     * bind order, across all rows.
     */
    var inputItemsValues: MutableList<TextInputLayout> = ArrayList()
    /**
     * One RadioGroup per componentType 2 row, each with its id set to the form item's itemId.
     */
    var radioGroups: MutableList<RadioGroup> = ArrayList()
    /**
     * The first radio button of each componentType 2 row that has children. Rows with no children
     * add nothing.
     */
    var lastRadioButtons: MutableList<RadioButton> = ArrayList()
    /**
     * Only componentType 4 boxes whose item is required land here. Optional boxes and the
     * componentType 3 children are not tracked.
     */
    var checkBoxs: MutableList<CheckBox> = ArrayList()
    /**
     * One entry per spinner, keyed by the form item's itemId and added when the spinner is built.
     */
    var selectedItems: MutableList<SelectedItemSpinner> = ArrayList()

    var checkPosition: Int = 0


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. The layout must
        // contain ll_container, since every builder below adds into it.
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_mailbox_form, parent, false)
        return ViewHolder(v)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Passes the adapter's context, so theme lookups and every view created in bindItems use
        // that same context.
        holder.bindItems(benefits[position], context)


    }


    override fun getItemCount(): Int {
        return benefits.size
    }


    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {


    }


    /**
     * Declared inner so the builders can reach context, fragmentManager, the shared lists and
     * sendSurveyFragment. It is also the callback target for the media dialog.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        PersonalDialogMedia.Callback {
        val tag: String = javaClass.simpleName
        /**
         * Serves as both the dialog's fragment tag and its request code, so replies can be matched
         * to the dialog opened in openDialog.
         */
        private val TAG_ACTION_IMAGE_PROFILE = "TAG_ACTION_IMAGE_PROFILE"
        /**
         * The item most recently bound to this holder. The componentType 8 click listener reads it
         * at click time, so after a rebind it sends the new item.
         */
        lateinit var itemId: MailboxTopicForm

        fun bindItems(item: MailboxTopicForm, context: Context) {
            this.itemId = item
            // A recycled holder still shows the views of its previous item. Clearing first stops a
            // reused row from showing two forms stacked together.
            itemView.findViewById<RelativeLayout?>(R.id.ll_container).removeAllViews()

            Log.i(tag, "******* constructViewForm ")
            Log.i(tag, item.toString())


            // Both !! below throw if no theme or no text color is stored, so a theme must exist
            // before the list binds.
            val currentTheme =
                PersonalPreferencesSingleton.getInstance(context).getCurrentTheme()!!

            val textColor = currentTheme.textColor!!
            // textColor holds a color resource id; this resolves it to an ARGB int for the views.
            val color: Int = ContextCompat.getColor(context, textColor)


            // A single empty state set matches every state, so this list yields color whatever
            // state the view is in.
            val states = arrayOf(intArrayOf())
            val colors = intArrayOf(color)
            val myListColor = ColorStateList(states, colors)



            // The widget is chosen by componentType, and a value with no branch leaves the
            // container empty. For example, 1 and 11 both call createTextInput, but 11 passes true
            // and gets a multi-line field.
            when (item.componentType) {
                1 -> {

                    createTextInput(item, myListColor, color, false)

                }
                2 -> {
                    createRadioButtons(item, color, myListColor)
                }
                3 -> {

                    createMultipleCheck(item, color, myListColor)
                }
                4 -> {

                    // Disabled and enabled both map to color, so the box tint does not change when
                    // the box is disabled.
                    val alphaColors = ColorStateList(
                        arrayOf(
                            intArrayOf(-android.R.attr.state_enabled),
                            intArrayOf(android.R.attr.state_enabled)
                        ),
                        intArrayOf(color, color)
                    )


                    val checkBox: CheckBox? = CheckBox(context)
                    checkBox?.text = item.title
                    checkBox?.setTextColor(color)
                    checkBox?.buttonTintList = alphaColors


                    // Throws if itemId is null. The box carries the item's id so it can be found
                    // by that id.
                    checkBox?.id = item.itemId!!
                    if (checkBox != null) {
                        itemView.findViewById<RelativeLayout>(R.id.ll_container).addView(checkBox)
                    }
                    // Only required boxes are tracked; the box is already in the container either
                    // way.
                    if (item.required) checkBoxs.add(checkBox!!)

                }

                5 -> {


                    setSpinner(item, color, myListColor)
                }

                6 -> {
                    //camera
                }

                7 -> {
                    //Media
                }

                // Button that opens the gallery or camera choice dialog for this row's item.
                8 -> {
                    val buttonSend: Button = Button(context)
                    // Two spaces on each side pad the title inside the button background.
                    buttonSend.text = "  " + item.title + "  "
                    buttonSend.id = item!!.itemId!!
                    buttonSend.setOnClickListener { openDialog(itemId) }
                    buttonSend.setTextColor(Color.WHITE)
                    buttonSend.setBackgroundResource(R.drawable.pfi_button_send)
                    itemView.findViewById<RelativeLayout>(R.id.ll_container)
                        .addView(buttonSend)


                }
                // Same send button as componentType 9, but wrapped in a full-size LinearLayout
                // whose CENTER gravity places the button in the middle of the row.
                12 -> {


                    val buttonSend: Button = Button(context)
                    buttonSend.text = item.title

                    buttonSend.id = item!!.itemId!!
                    buttonSend.setOnClickListener { sendSurvey() }


                    val linearParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // This gravity is read by the LinearLayout parent added below, which centers
                    // the button horizontally.
                    linearParams.gravity = Gravity.CENTER_HORIZONTAL
                    buttonSend.layoutParams = linearParams
                    buttonSend.setTextColor(Color.WHITE)
                    buttonSend.setBackgroundResource(R.drawable.pfi_button_send)


                    val layout = LinearLayout(context)
                    layout.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                    layout.gravity = Gravity.CENTER

                    layout.addView(buttonSend)

                    itemView.findViewById<RelativeLayout>(R.id.ll_container)
                        .addView(layout)


                }
                // Send button added straight to the container, with no wrapper.
                9 -> {
                    val buttonSend: Button = Button(context)
                    buttonSend.text = item.title

                    buttonSend.id = item!!.itemId!!
                    buttonSend.setOnClickListener { sendSurvey() }


                    val linearParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    linearParams.gravity = Gravity.CENTER_HORIZONTAL
                    buttonSend.layoutParams = linearParams
                    buttonSend.setTextColor(Color.WHITE)
                    buttonSend.setBackgroundResource(R.drawable.pfi_button_send)


                    itemView.findViewById<RelativeLayout>(R.id.ll_container)
                        .addView(buttonSend)


                }
                // Plain label showing the item's title, with no input.
                10 -> {


                    val textView = TextView(context)
                    val linearParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    textView.layoutParams = linearParams
                    textView.gravity = Gravity.LEFT
                    textView.text = item.title

                    textView.setTextColor(color)

                    itemView.findViewById<RelativeLayout>(R.id.ll_container).addView(textView)
                }
                11 -> {

                    /**
                     * Input Text
                     */

                    createTextInput(item, myListColor, color, true)


                }
            }
        }

        /**
         * Stacks the item's indication text above a TextInputLayout whose floating hint is the
         * title, wraps both in a vertical LinearLayout and adds that to the row. The layout is
         * then recorded in inputItemsValues. With isTextArea true, single-line mode is turned off.
         */
        fun createTextInput(
            item: MailboxTopicForm,
            myListColor: ColorStateList,
            color: Int,
            isTextArea: Boolean
        ) {
            val inputLayout = TextInputLayout(context)
            val linearParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            val tvInputValue = TextView(context)
            val linearParams2 = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )


            tvInputValue.layoutParams = linearParams2
            tvInputValue.gravity = Gravity.LEFT
            tvInputValue.text = item.indication

            tvInputValue.setTextColor(color)


            inputLayout.layoutParams = linearParams
            val input = EditText(context)


            val linearParams3 = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            input.setTextColor(color)


            // The EditText goes inside the TextInputLayout so the hint can float above the typed
            // text.
            inputLayout.addView(input, linearParams3)
            inputLayout.hint = item.title


            if (isTextArea) {
                input.setSingleLine(false)
                input.imeOptions = 131072
            }

            // The id goes on the TextInputLayout, not the EditText, so a lookup by the item's id
            // returns the layout.
            inputLayout.id = item!!.itemId!!

            // Helper and hint text take the theme color in every state, through myListColor.
            inputLayout.setHelperTextColor(myListColor);
            inputLayout.setDefaultHintTextColor(myListColor);


            val linear = LinearLayout(context)
            val linearParamTemp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            linear.layoutParams = linearParamTemp
            linear.orientation = LinearLayout.VERTICAL

            // Passing linearParams here replaces linearParams2 set on the label earlier, so the
            // label spans the full width.
            linear.addView(tvInputValue, linearParams)
            linear.addView(inputLayout)

            itemView.findViewById<RelativeLayout>(R.id.ll_container)
                .addView(linear)

            // Recorded after it has been placed in the row's view tree.
            inputItemsValues.add(inputLayout)
        }

        /**
         * Builds a Spinner whose entries come from the item's childs through
         * MailboxSpinnerAdapter. It throws if childs or itemId is null.
         */
        fun setSpinner(radio: MailboxTopicForm, color: Int, myListColor: ColorStateList) {
            val spinner = Spinner(context)
            // Recorded before the adapter is set, giving one placeholder entry per spinner in bind
            // order.
            selectedItems.add(SelectedItemSpinner(radio.itemId!!, ""))
            spinner.adapter = MailboxSpinnerAdapter(context, radio.childs!!, radio.itemId!!)


            val currentTheme =
                PersonalPreferencesSingleton.getInstance(context).getCurrentTheme()!!.id


            // Only the dark theme draws white over the spinner's default background using
            // SRC_ATOP; every other theme leaves the background untouched.
            when (currentTheme) {
                Themes.DARK -> {
                    val overlay = Color.WHITE
                    spinner.background.setColorFilter(overlay, PorterDuff.Mode.SRC_ATOP)
                }

                else -> {

                }
            }



            spinner.id = radio.itemId!!

            // A full-width vertical wrapper puts the spinner on its own line in the container.
            val linear = LinearLayout(context)
            val linearParamTemp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            linear.layoutParams = linearParamTemp
            linear.orientation = LinearLayout.VERTICAL

            linear.addView(spinner)

            itemView.findViewById<RelativeLayout>(R.id.ll_container)
                .addView(linear)


        }

        /**
         * Builds one check box per child of the item, all with the same tint, in a vertical
         * LinearLayout. The whole block is added to the row once, after the loop.
         */
        fun createMultipleCheck(radio: MailboxTopicForm, color: Int, myListColor: ColorStateList) {
            val linearParamTxt = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )

            val tvQuestion = TextView(context)
            tvQuestion.layoutParams = linearParamTxt
            tvQuestion.gravity = Gravity.LEFT
            tvQuestion.text = radio.title
            tvQuestion.setTextColor(color)


            val tvEmptyLine = TextView(context)
            tvEmptyLine.layoutParams = linearParamTxt
            tvEmptyLine.gravity = Gravity.LEFT
            tvEmptyLine.text = ""



            // Same single-color tint as the standalone check box, for both enabled and disabled
            // states.
            val alphaColors = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(android.R.attr.state_enabled)
                ),
                intArrayOf(color, color)
            )


            val linear = LinearLayout(context)
            val linearParam = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            linear.layoutParams = linearParam
            linear.orientation = LinearLayout.VERTICAL

            // Child ids are offset by 100 to keep them apart from other view ids
            for (i in 0..radio.childs!!.size - 1) {
                // With an empty childs list the range 0..-1 is empty, and the wrapper is added
                // with no boxes. A null childs throws.
                val checkBox: CheckBox? = CheckBox(context)
                checkBox?.text = radio.childs!![i].title
                // Worked example: a child with itemId 7 gets view id 107.
                checkBox?.id = radio.childs!![i].itemId!! + 100
                checkBox?.setTextColor(color)
                checkBox?.buttonTintList = alphaColors
                linear.addView(checkBox)
            }
            itemView.findViewById<RelativeLayout?>(R.id.ll_container).addView(linear)


        }

        /**
         * Builds a RadioGroup holding a blank spacer line, the question text and then one button
         * per child, so only one child can be checked at a time. The group is recorded in
         * radioGroups and its first button in lastRadioButtons.
         */
        fun createRadioButtons(radio: MailboxTopicForm, color: Int, myListColor: ColorStateList) {
            val linearParamTxt = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )

            val tvQuestion = TextView(context)
            tvQuestion.layoutParams = linearParamTxt
            tvQuestion.gravity = Gravity.LEFT
            tvQuestion.text = radio.title
            tvQuestion.setTextColor(color)



            val tvEmptyLine = TextView(context)
            tvEmptyLine.layoutParams = linearParamTxt
            tvEmptyLine.gravity = Gravity.LEFT
            tvEmptyLine.text = ""


            // Sized to the child count and filled one slot per child in the loop below.
            val rdbtn: Array<RadioButton?> = arrayOfNulls(radio.childs!!.size)


            val rg: RadioGroup = RadioGroup(context)
            rg.orientation = RadioGroup.VERTICAL


            // The spacer is added first and the question second, so a blank line sits above the
            // question and the choices follow it.
            rg.addView(tvEmptyLine, linearParamTxt)
            rg.addView(tvQuestion, linearParamTxt)

            // The group uses the item's itemId, while each button uses its child's itemId
            // unchanged.
            rg.id = radio.itemId!!


            val states = arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_enabled)
            )

            val colors = intArrayOf(
                color, color
            )

            val myList = ColorStateList(states, colors)





            // Example: three childs fill indexes 0 to 2, and the group ends with five views:
            // spacer, question and three buttons.
            for (index in 0..radio.childs!!.size - 1) {

                rdbtn[index] = RadioButton(context)
                rdbtn[index]!!.text = radio.childs!![index].title


                rdbtn[index]!!.id = radio.childs!![index].itemId!!

                rdbtn[index]!!.setTextColor(color)
                rdbtn[index]!!.buttonTintList = myList
                rg.addView(rdbtn[index])

            }

            itemView.findViewById<RelativeLayout>(R.id.ll_container).addView(rg)


            // Guards the rdbtn[0] access, so a row with no children records nothing here.
            if (radio.childs!!.isNotEmpty())
                lastRadioButtons.add(rdbtn[0]!!)


            // Every group is recorded, including one with no buttons.
            radioGroups.add(rg)
        }

        /**
         * Opens PersonalDialogMedia with gallery and camera options. The form item is passed in so
         * it comes back with either reply.
         */
        fun openDialog(itemId: MailboxTopicForm) {
            val optionOne = context.getString(R.string.dialog_photo_choose_gallery)
            val optionTwo = context.getString(R.string.dialog_photo_choose_camera)
            val title = context.getString(R.string.dialog_photo_choose_title_gallery_camera)
            val dialog = PersonalDialogMedia(
                title,
                optionOne,
                optionTwo,
                true,
                TAG_ACTION_IMAGE_PROFILE,
                itemId
            )
            // Registering this holder sends both option replies to the overrides below, tagged
            // with TAG_ACTION_IMAGE_PROFILE.
            dialog!!.setCallback(this)
            dialog!!.show(fragmentManager, TAG_ACTION_IMAGE_PROFILE)
        }

        /**
         * Gallery reply: only logs the request code.
         */
        override fun onOptionOneResponseDialog(requestCode: String, itemId: MailboxTopicForm) {
            Log.i(tag, "******* GALLERY $requestCode")
        }

        /**
         * Camera reply: logs the request code.
         */
        override fun onOptionTwoResponseDialog(requestCode: String, itemId: MailboxTopicForm) {
            Log.i(tag, "******* CAMARA $requestCode")
            if (requestCode == TAG_ACTION_IMAGE_PROFILE) {

            }
        }

        /**
         * Hands off to the host's lambda. Both the componentType 9 and 12 buttons call this.
         */
        fun sendSurvey() {

            sendSurveyFragment()

        }
    }


}
