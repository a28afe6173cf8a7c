package com.dorlenia.personal.view.features.mailbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputLayout
import com.dorlenia.personal.BuildConfig
import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.FragmentMailboxBinding
import com.dorlenia.personal.model.base.CurrentSessionHelper
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.model.entities.mailbox.MailboxSurvey
import com.dorlenia.personal.model.entities.mailbox.MailboxTopic
import com.dorlenia.personal.model.entities.mailbox.MailboxTopicForm
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.viewmodel.features.mailbox.MailboxViewModel

/**
 * The mailbox: a tab per topic shows the topic's form, which is sent named or anonymous; the
 * follow-up tab (topic id 0) finds the user's cases, or an anonymous case by its folio, and a
 * closed case opens the satisfaction survey's form, sent with the case as its parent.
 */
class MailboxFragment : DORLENIABaseFragment(), MailboxInteface {

    var binding: FragmentMailboxBinding? = null
    var viewModel: MailboxViewModel? = null
    var topics: List<MailboxTopic> = emptyList()
    /** The topic whose form is shown: a tab's, or the satisfaction survey's while answering a case. */
    var formTopic: MailboxTopic? = null
    /** The closed case whose satisfaction survey is being answered; null for a plain form. */
    var parentSurvey: MailboxSurvey? = null
    var formItems: List<MailboxTopicForm> = emptyList()
    var formAdapter: MailboxFormAdapter? = null
    /** Set when the shown topic's form came back: only the rows stored after that are shown. */
    var formAnswered = false
    var anonymousOption: RadioButton? = null
    /**
     * Built here, not by the server. Its id 0 switches showForm to the follow-up panel, and
     * getForm is still called with 0.
     */
    private val followUpTab = MailboxTopic(topicId = 0, name = "Seguimiento")
    /**
     * Parsed when the fragment is created; a non-numeric value throws NumberFormatException there.
     */
    private val frontendType = BuildConfig.MAILBOX_FRONTEND_TYPE.toInt()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mailbox, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navBar = binding!!.privacyNavBar
        super.setNavigationBarComponents(navBar.findViewById(R.id.btnBack), navBar.findViewById<TextView>(R.id.tvTitle),
            navBar.findViewById(R.id.btnMenu), navBar.findViewById(R.id.btnNotification), false)
        super.initNavigationBar(true, "Buzón", true)
        super.initNavigationBackAction(R.id.action_mailbox_to_home)
        super.initNavigationMenuAction(R.id.action_mailbox_to_menu, Features.MAILBOX)
        navBar.findViewById<LinearLayout>(R.id.header).visibility = View.GONE

        viewModel = ViewModelProviders.of(this).get(MailboxViewModel::class.java)
        viewModel!!.messenger = this
        viewModel!!.builder = this
        binding!!.presenter = this
        applyTheme(viewModel!!.getCurretTheme(context!!))
        binding!!.rvTopics.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding!!.rvSurveys.layoutManager = LinearLayoutManager(context)
        viewModel!!.getTopics()
        // LiveData hands its latest value to a new observer, so observing after getTopics loses no
        // answer.
        viewModel!!.topics.observe(viewLifecycleOwner, Observer { it?.let { constructView(it) } })
        viewModel!!.form.observe(viewLifecycleOwner, Observer { it?.let { constructViewForm(it) } })
    }

    fun constructView(topics: List<MailboxTopic>) {
        this.topics = topics
        // The satisfaction survey is answered from a closed case, not from a tab.
        val tabs = topics.filter { it.isSatisfactionSurvey != true }
        // With no tabs, the previous adapter and form stay as they were.
        if (tabs.isEmpty()) return
        // The follow-up tab is always last.
        binding!!.rvTopics.adapter = MailboxTopicAdapter(tabs + followUpTab, context!!) { selectTopic(it) }
        // Only the first list opens a form; later lists keep the form being filled in.
        if (formTopic == null) showForm(tabs[0], null)
    }

    private fun selectTopic(topic: MailboxTopic) {
        // The adapter redraws only the row that loses the selection.
        binding!!.rvTopics.adapter?.notifyDataSetChanged()
        showForm(topic, null)
    }

    private fun showForm(topic: MailboxTopic, parent: MailboxSurvey?) {
        formTopic = topic
        parentSurvey = parent
        // Reset so rows Room already holds for this topic wait until noItems marks the new answer.
        formAnswered = false
        val followUp = topic.topicId == 0
        binding!!.contenNoItems.visibility = View.GONE
        binding!!.contenSeguimiento.visibility = if (followUp) View.VISIBLE else View.GONE
        binding!!.contenForm.visibility = if (followUp) View.GONE else View.VISIBLE
        // The old form's rows go at once, before the new ones arrive.
        binding!!.rvForm.removeAllViews()
        viewModel!!.getForm(topic.topicId!!, frontendType)
    }

    /**
     * The form rows of the shown topic, as Room stores the answer. Room may hand the same rows
     * again: the form being filled in stays.
     */
    fun constructViewForm(all: List<MailboxTopicForm>) {
        // The table holds rows of other topics; only the shown topic's rows, in their order, are
        // kept.
        val items = all.filter { it.topicId == formTopic?.topicId }.sortedBy { it.order }
        if (!formAnswered || items.isEmpty()) return
        binding!!.contenNoItems.visibility = View.GONE
        binding!!.contenForm.visibility = View.VISIBLE
        // Lists are compared by equality: the same rows with a form already built keep the user's
        // answers.
        if (items == formItems && binding!!.rvForm.childCount > 0) return
        formItems = items
        clearItems()
    }

    /** Builds the form empty. rv_form is a plain layout in a scroll view: each row the adapter builds is added to it. */
    override fun clearItems() {
        val items = formItems
        // The send button calls sendSurvey; the other two callbacks do nothing here.
        val adapter = MailboxFormAdapter(items, context!!, childFragmentManager, { sendSurvey() }, {}, {})
        binding!!.rvForm.removeAllViews()
        for (position in items.indices) {
            // Each row gets its own holder and nothing is recycled, so collectResponses can find
            // every field in rvForm by its item id.
            val holder = adapter.onCreateViewHolder(binding!!.rvForm, 0)
            adapter.onBindViewHolder(holder, position)
            binding!!.rvForm.addView(holder.itemView)
        }
        formAdapter = adapter
    }

    /**
     * The form's send button. The topic's anonymous pivot is the option or check box that makes
     * the form anonymous: then neither the user's id, name nor mail is sent.
     */
    fun sendSurvey() {
        val topic = formTopic ?: return
        val responses = collectResponses() ?: return
        val pivot = topic.anonymousPivotItemId?.toIntOrNull()
        // The pivot is a view id inside the form. A missing view, or one that is not a check box
        // or option, counts as a named form.
        val anonymous = pivot != null && (binding!!.rvForm.findViewById<View>(pivot) as? CompoundButton)?.isChecked == true
        val session = CurrentSessionHelper.getInstance(context!!)
        val idUser = if (anonymous) 0 else session.userId.toInt()
        // A user with no stored mail is sent an empty string.
        val mail = if (anonymous) "" else PersonalPreferencesSingleton.getInstance(context!!).getUserMail() ?: ""
        val name = if (anonymous) null else session.name
        val parent = parentSurvey
        // A parent case means this is the satisfaction survey, sent with the case's id.
        if (parent == null) viewModel!!.sendSurvey(idUser, topic.topicId!!, anonymous, mail, name, responses)
        else viewModel!!.sendSatisfaction(parent.id, idUser, topic.topicId!!, anonymous, mail, name, responses)
    }

    /**
     * The answers of the form's fields, or null when a required one is left empty: the field then
     * shows the error and nothing is sent.
     */
    private fun collectResponses(): List<SurveysResponsesViewStructure>? {
        val adapter = formAdapter ?: return null
        val required = formItems.filter { it.required }.map { it.itemId }
        // Every field is checked without stopping at the first gap, so all errors show at once.
        var complete = true
        adapter.inputItemsValues.forEach { input ->
            val empty = input.id in required && input.editText!!.text.isNullOrBlank()
            input.error = if (empty) "Campo obligatorio" else null
            complete = complete && !empty
        }
        adapter.radioGroups.forEach { group ->
            val empty = group.id in required && group.checkedRadioButtonId == -1
            // The error for a group is shown on its last option.
            adapter.lastRadioButtons.firstOrNull { it.parent == group }?.error = if (empty) "Elige una opción" else null
            complete = complete && !empty
        }
        // Only the required check boxes are listed.
        adapter.checkBoxs.forEach { box ->
            box.error = if (box.isChecked) null else "Campo obligatorio"
            complete = complete && box.isChecked
        }
        if (!complete) return null
        val form = binding!!.rvForm
        // Only types 1–5 and 11 carry answers; rows of any other type are not sent.
        return formItems.filter { it.componentType in listOf(1, 2, 3, 4, 5, 11) }.map { item ->
            val value = when (item.componentType) {
                // The answer is the checked option's view id as text, or "" when none is checked.
                2 -> form.findViewById<RadioGroup>(item.itemId!!).checkedRadioButtonId.takeIf { it != -1 }?.toString() ?: ""
                // Child boxes have id itemId + 100. Children 7 and 9 checked give "7,9"; none
                // checked gives "".
                3 -> item.childs.filter { form.findViewById<CheckBox>(it.itemId!! + 100).isChecked }.joinToString(",") { it.itemId.toString() }
                // Sent as "true" or "false".
                4 -> form.findViewById<CheckBox>(item.itemId!!).isChecked.toString()
                5 -> (form.findViewById<Spinner>(item.itemId!!).selectedItem as? MailboxTopicForm)?.itemId?.toString() ?: ""
                else -> form.findViewById<TextInputLayout>(item.itemId!!).editText!!.text.toString()
            }
            SurveysResponsesViewStructure(item.itemId, item.componentType, value, item.required)
        }
    }

    /** The topic's form came back; its rows show once Room has stored them. */
    override fun noItems() {
        // Room's next delivery of this topic's rows is shown; until then the no-items panel stays.
        formAnswered = true
        binding!!.contenForm.visibility = View.GONE
        binding!!.contenNoItems.visibility = View.VISIBLE
    }

    override fun noInternet() {
        binding!!.iconMessage.setBackgroundResource(R.drawable.ic_sin_conexion)
        binding!!.textMessage.text = getString(R.string.no_internet_)
        binding!!.contenNoItems.visibility = View.VISIBLE
        binding!!.contenForm.visibility = View.GONE
        binding!!.contenSeguimiento.visibility = View.GONE
    }

    /** The follow-up topics; a topic that takes anonymous forms can also be searched by folio. */
    override fun constructViewSeguimiento(features: List<MailboxTopic>) {
        // The named/anonymous choice is built once; later calls only refresh the topic list.
        if (anonymousOption == null) {
            val group = RadioGroup(context)
            val named = RadioButton(context).apply { id = View.generateViewId(); text = "Mis casos" }
            val anonymous = RadioButton(context).apply { id = View.generateViewId(); text = "Caso anónimo (por folio)" }
            listOf(named, anonymous).forEach { it.setTextColor(binding!!.color); group.addView(it) }
            group.check(named.id)
            group.setOnCheckedChangeListener { _, checked ->
                binding!!.folioSurveyError.visibility = if (checked == anonymous.id) View.VISIBLE else View.GONE
            }
            binding!!.radioGruopItems.addView(group)
            binding!!.folioSurveyError.visibility = View.GONE
            anonymousOption = anonymous
        }
        binding!!.sSurveys.adapter = MailboxSeguimientoSpinnerAdapter(context, features)
        binding!!.sSurveys.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A topic whose pivot is null or empty cannot be searched by folio.
                val anonymousAllowed = !features[position].anonymousPivotItemId.isNullOrEmpty()
                binding!!.anonimousInfo.visibility = if (anonymousAllowed) View.VISIBLE else View.GONE
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /** The follow-up's search button: the user's own cases of the topic, or an anonymous case by its folio. */
    fun searchSurveys() {
        val topic = binding!!.sSurveys.selectedItem as? MailboxTopic ?: return
        // A checked anonymous option is ignored while the topic does not allow it.
        val anonymous = binding!!.anonimousInfo.visibility == View.VISIBLE && anonymousOption?.isChecked == true
        val folio = binding!!.folioSurvey.text.toString().trim()
        binding!!.folioSurveyError.error = if (anonymous && folio.isEmpty()) "Escribe el folio de tu caso" else null
        if (anonymous && folio.isEmpty()) return
        // Anonymous searches send user 0 and the folio; named ones send an empty folio.
        val userId = if (anonymous) 0 else CurrentSessionHelper.getInstance(context!!).userId.toInt()
        viewModel!!.findSurveys(anonymous, topic.topicId!!, userId, if (anonymous) folio else "")
    }

    override fun constructViewSeguimientoList(features: List<MailboxSurvey>) {
        binding!!.contenNoItems.visibility = if (features.isEmpty()) View.VISIBLE else View.GONE
        // lateinit lets the tap callback refer to the adapter being built; it runs only after the
        // assignment.
        lateinit var adapter: MailboxSurveisAdapter
        // A tap opens the case's row; the adapter redraws only the row it closes.
        adapter = MailboxSurveisAdapter(features, context!!, { adapter.notifyDataSetChanged() }, { answerSatisfactionSurvey(it) })
        binding!!.rvSurveys.adapter = adapter
    }

    private fun answerSatisfactionSurvey(survey: MailboxSurvey) {
        // With no satisfaction topic in the list, the tap does nothing.
        topics.firstOrNull { it.isSatisfactionSurvey == true }?.let { showForm(it, survey) }
    }

    /** The satisfaction survey was sent: back to the follow-up, whose cases are searched again. */
    override fun answerSatisfaction() {
        sendMessage("Encuesta de satisfacción", "Gracias por responder la encuesta.")
        // The follow-up id makes constructViewForm drop later rows of the survey's topic.
        formTopic = followUpTab
        parentSurvey = null
        binding!!.contenForm.visibility = View.GONE
        binding!!.contenSeguimiento.visibility = View.VISIBLE
        // Searches again with the topic and folio still selected.
        searchSurveys()
    }

    override fun applyTheme(theme: Theme?) {
        super.applyTheme(theme)
        binding!!.color = ContextCompat.getColor(context!!, theme!!.textColor!!)
    }
}
