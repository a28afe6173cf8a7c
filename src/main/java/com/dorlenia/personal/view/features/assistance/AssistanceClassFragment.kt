/*
 * Shows the roll-call screen for one course. Navigation arguments supply the course and external
 * ids, and the view model loads the course; its dates fill a spinner, and each selected date loads
 * that date's attendance. The course and courseAttendance observers call constructViewCourse and
 * constructView, which bind the detail and build the student list. Taps in the student adapter
 * return through navigateItem to updateStudentInfo, which changes the tapped student's absence
 * hours and icon path, then recounts the absent, present and partial totals. sendList posts every
 * student's record, and checkForReload fetches the list again for the selected date.
 */
package com.dorlenia.personal.view.features.assistance

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.FragmentAssistanceClassBinding
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.model.entities.rollcall.RollcallAttendance
import com.dorlenia.personal.model.entities.rollcall.RollcallAttendanceDetail
import com.dorlenia.personal.model.entities.rollcall.RollcallCourses
import com.dorlenia.personal.model.entities.rollcall.RollcallCutoffdate
import com.dorlenia.personal.model.entities.rollcall.RollcallDate
import com.dorlenia.personal.model.entities.rollcall.RollcallStudent
import com.dorlenia.personal.model.repository.api.implementation.Students
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.view.themes.Themes
import com.dorlenia.personal.viewmodel.features.assistance.AssistanceClassViewModel

class AssistanceClassFragment: DORLENIABaseFragment(), AssistanceClassInteface,
    AdapterView.OnItemSelectedListener {
    /**
     * Assigned in onCreateView; every later access uses !!, so the other methods must run only
     * after the view is inflated.
     */
    var binding: FragmentAssistanceClassBinding? = null
    var viewModel: AssistanceClassViewModel? = null

    /**
     * These stay empty unless navigation arguments are present, in which case getCourse is still
     * called, with an empty id.
     */
    var courseId: String = ""
    var externalId: String = ""
    var dateStr = ""

    /**
     * The adapter receives this same list, so changes made to a student here appear once
     * notifyDataSetChanged is called.
     */
    var students = listOf<RollcallStudent>()
    /**
     * Set by navigateItem on each tap; updateStudentInfo returns early if no tap has happened yet.
     */
    lateinit var student: RollcallStudent
    private var studentExpandableAdapter: AssistanceStudentAdapter? = null
    /**
     * Set by constructView before the student adapter exists, so it is always initialized by the
     * time a tap updates its counts.
     */
    lateinit var detail: RollcallAttendanceDetail
    /**
     * Holds the first course date when the course loads and is replaced on each spinner selection;
     * reloads use its date.
     */
    lateinit var scheduleCalendar: RollcallDate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate<FragmentAssistanceClassBinding>(inflater, R.layout.fragment_assistance_class, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            val btnBack = privacyNavBar.findViewById<LinearLayout>(R.id.btnBack)
            val tvTitle = privacyNavBar.findViewById<TextView>(R.id.tvTitle)
            val btnMenu = privacyNavBar.findViewById<LinearLayout>(R.id.btnMenu)
            val btnNotification = privacyNavBar.findViewById<LinearLayout>(R.id.btnNotification)
            // The nav bar views are handed to the base class before the init calls set the title,
            // the back action and the menu action.
            super.setNavigationBarComponents(btnBack, tvTitle, btnMenu, btnNotification, false)
            super.initNavigationBar(true, getString(R.string.menu_assistance),true)
            super.initNavigationBackAction(btnBackActionId = R.id.action_assistance_to_courses)
            super.initNavigationMenuAction(btnMenuActionId = R.id.action_assistance_to_menu, Features.ASSISTANCE)
            val header = privacyNavBar.findViewById<LinearLayout>(R.id.header)
            // The nav bar's header section is hidden on this screen.
            header.visibility = View.GONE
            setPresenter(this@AssistanceClassFragment)
        }

        //Instantiate your View Model
        viewModel = ViewModelProviders.of(this).get(AssistanceClassViewModel::class.java)
        // Both callbacks point at this fragment, so the view model can call back into it.
        viewModel!!.messenger = this
        viewModel!!.builder = this
        applyTheme(viewModel!!.getCurretTheme(context!!))

        if(arguments != null) {
            val bundle = AssistanceClassFragmentArgs.fromBundle(arguments!!)
            courseId = bundle.courseId
            externalId = bundle.externalId
            dateStr = bundle.date
        }

        //Get Course
        viewModel!!.getCourse(courseId)

        //Dates Spinner
        binding!!.apply {
            // Selecting a date loads its attendance. This includes the initial selection a Spinner
            // reports after constructViewCourse sets its adapter.
            sSchedule.onItemSelectedListener = this@AssistanceClassFragment
        }

        //Observers
        addObserver()
        observerCourse()
    }

    override fun applyTheme(theme: Theme?) {
        super.applyTheme(theme)
        binding!!.apply {
            // The theme must be non-null with a text color. Only DARK swaps the container
            // background; other themes keep the layout default.
            color = ContextCompat.getColor(context!!, theme!!.textColor!!)
            when (theme.id) {
                Themes.DARK -> {
                    contenContainer.setBackgroundResource(R.drawable.layout_bg_round_dark)
                }
                else -> {}
            }
        }
    }

    private fun addObserver() {
        // Null emissions are ignored, so the view is rebuilt only from a real attendance result.
        viewModel!!.courseAttendance.observe(viewLifecycleOwner, Observer            {
                if (it != null) constructView(it)
        })
    }

    private fun observerCourse() {
        viewModel!!.course.observe(viewLifecycleOwner, Observer            {
            if (it != null) constructViewCourse(it)
        })
    }

    /**
     * Opens the date dropdown as if the user had tapped the spinner.
     */
    fun openSpinner() {
        binding!!.apply {
            sSchedule.performClick()
        }
    }

    fun constructViewCourse(course: RollcallCourses) {
        Log.d(tag, "******* loading $course")
        binding!!.apply {
            setCourse(course)
            // If the course has dates, the first one is preselected and the spinner is filled. If
            // it has none, the cutoff date is requested instead and no attendance loads. A null
            // dates list throws through !!.
            if(course.dates!!.size > 0) {
                scheduleCalendar = course.dates!![0]
                val adapter = AssistanceClassSpinnerAdapter(context, course.dates!!)
                sSchedule.adapter = adapter
            } else {
                viewModel!!.getCutoffDate(courseId, externalId)
            }
        }
    }

    fun constructViewStudents(students: List<RollcallStudent>) {
        this.students = students

        this.students.sortedBy { it.id }
        // Each tap in the adapter is forwarded to navigateItem with the student, the attendance
        // type, the plus/minus flag and the row position.
        studentExpandableAdapter = AssistanceStudentAdapter(this.students, context!!, {attendance: RollcallStudent, typeAssistance: Int, update: Boolean, position: Int -> navigateItem(attendance, typeAssistance, update, position)})
        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        binding!!.apply {
            rvStudents.layoutManager = manager
            rvStudents.adapter = studentExpandableAdapter

            // Judged from the first student: a one-hour class only toggles between 0 and 1 absence
            // hours in updateStudentInfo, so it never has a partial state and the yellow counter
            // icon is hidden.
            if(this@AssistanceClassFragment.students.isNotEmpty() && this@AssistanceClassFragment.students[0].courseHours!!.toInt() == 1) {
                llAssitanceIconY.visibility = View.GONE
            }
        }
    }

    override fun constructView(attendanceClass: RollcallAttendance) {
        Log.d(tag, "******* loading $attendanceClass")

        // Both the detail and the student list must be non-null, otherwise !! throws.
        this.detail = attendanceClass.attendancesDetail!!
        binding!!.apply {
            setDetail(this@AssistanceClassFragment.detail)
        }
        constructViewStudents(attendanceClass.students!!)
    }

    override fun constructCutOffDate(cutOffdate: RollcallCutoffdate) {
        Log.d(tag, "******* constructCutOffDate:$cutOffdate")

        // Only the first two characters of externalId choose the message, so an id shorter than
        // two characters throws. "01" picks a message keyed by the cutOffDate text; any other
        // prefix shows the no-dates message.
        val successAvailableDay = cutOffdate.externalId!!.substring(0, 2)
        if(successAvailableDay == "01") {
            if(cutOffdate.cutOffDate.equals("Inicio de Semestre", ignoreCase = true)) {
                super.sendMessage("", "Los horarios estar\u00e1n disponibles hasta el d\u00eda de la primera sesi\u00f3n")
            } else if(cutOffdate.cutOffDate.equals("Periodo", ignoreCase = true)) {
                super.sendMessage("", "Los horarios estar\u00e1n disponibles hasta tu siguiente clase")
            } else {
                super.sendMessage("", "Error contacta al administrador")
            }
        } else {
            super.sendMessage("", "Sin fechas registradas.\nPara pasar lista configura tu horario en blackboard")
        }
    }

    fun navigateItem(student: RollcallStudent, typeAssistance: Int?, update: Boolean, position: Int) {
        Log.d(tag, "******* typeAssistance:$typeAssistance, attendance $student ")
        this.student = student
        // A null typeAssistance throws here.
        updateStudentInfo(typeAssistance!!, update, position)
    }

    /**
     * How the tapped student's state changes depends on courseHours. Above 2 hours, plus/minus
     * steps absenceHours. At exactly 2, typeAssistance picks the state. Otherwise the hours toggle
     * between 0 and 1. The last segment of attendIcon is then set to the matching color image.
     */
    fun updateStudentInfo(typeAssistance: Int, plus: Boolean, position: Int) {
        if (!this::student.isInitialized) return

        var positionFromEnd = 1
        val dataIco = this@AssistanceClassFragment.student.attendIcon!!.split("/").toMutableList()
        // Yellow is the default, and it remains whenever no branch below picks another color.
        var stringColor = "asist_amarillo.png"
        if (student.courseHours!!.toInt() > 2) {
            // The step is clamped to 0..courseHours. For example, with courseHours 3: 1 plus gives
            // 2 (yellow), plus again gives 3 (red), and minus at 0 stays 0 (green).
            val hours = if (plus) { if (this.student.absenceHours!! < student.courseHours!!.toInt()) {this.student.absenceHours!! + 1} else this.student.absenceHours!!}
                else { if (this.student.absenceHours!! > 0) {this.student.absenceHours!! - 1} else this.student.absenceHours!!}
            when (hours) {
                0 -> stringColor = "asist_verde.png"
                student.courseHours!!.toInt() -> stringColor = "asist_falta.png"
            }
            this@AssistanceClassFragment.student!!.absenceHours = hours
        } else if (student.courseHours!!.toInt() == 2) {
            when {
                // typeAssistance 0 or below blanks the icon segment and leaves the hours as they
                // were. 1 sets 2 hours (red), 2 sets 0 (green), and any other value sets 1
                // (yellow).
                typeAssistance <= 0 -> stringColor = ""
                typeAssistance == 1 -> {
                    stringColor = "asist_falta.png"
                    this@AssistanceClassFragment.student!!.absenceHours = 2
                }
                typeAssistance != 2 -> {
                    this@AssistanceClassFragment.student!!.absenceHours = 1
                }
                else -> {
                    stringColor = "asist_verde.png"
                    this@AssistanceClassFragment.student!!.absenceHours = 0
                }
            }
        } else {
            // Any nonzero absence becomes 0 (green), and 0 becomes 1 (red).
            if (student.absenceHours == 0) {
                stringColor = "asist_falta.png"
                this@AssistanceClassFragment.student!!.absenceHours = 1
            } else {
                stringColor = "asist_verde.png"
                this@AssistanceClassFragment.student!!.absenceHours = 0
            }
        }
        // Only the final path segment is replaced, e.g. "x/y/asist_verde.png" becomes
        // "x/y/asist_falta.png". A path with no "/" is replaced entirely.
        dataIco.set(dataIco.size - positionFromEnd, stringColor)
        this@AssistanceClassFragment.student!!.attendIcon = dataIco.joinToString("/")
        Log.d(tag, "******* typeAssistance:$students")

        studentExpandableAdapter!!.notifyDataSetChanged()

        // Totals are recomputed over the whole list, not adjusted by one. Red means absence equals
        // courseHours, green means zero, and the rest are partial. For example, 10 students with 3
        // red and 5 green give 2 partial.
        val listRedAttendance = students.filter { r -> r.absenceHours == r.courseHours!!.toInt() }
        val listGreenAttendance = students.filter { r -> r.absenceHours == 0 }
        val countYellowAttendance = students.size - listRedAttendance.size - listGreenAttendance.size
        detail.absences = listRedAttendance.size
        detail.attendance = listGreenAttendance.size
        detail.partial = countYellowAttendance

        binding!!.apply {
            nameR.text = listRedAttendance.size.toString()
            nameG.text = listGreenAttendance.size.toString()
            nameY.text = countYellowAttendance.toString()
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The chosen date is remembered for later reloads, and that date's attendance is
        // requested.
        scheduleCalendar = parent?.selectedItem as RollcallDate
        viewModel!!.getAttendanceList(courseId, scheduleCalendar!!.date!!)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    fun sendList() {
        // Each student becomes one Students record with its ids, date and absence hours converted
        // via toLong. A null field throws before anything is posted, and the whole list goes out
        // in a single call.
        val list: ArrayList<Students> = arrayListOf()
        for (student in students) {
            list.add(Students(student.id!!.toLong(), student.attendanceId!!.toLong(), student.dateRecord!!.toLong(), student.absenceHours!!))
        }
        Log.d(tag, "******* typeAssistance:$list")
        Log.d(tag, "******* sendList")
        viewModel!!.postAttendanceList(list)
    }

    override fun checkForReload() {

        // A reload happens only when the list is non-empty and the first student's attendanceId is
        // the string "0". scheduleCalendar is already set here, because lists arrive only after a
        // date has been selected.
        if(students.isNotEmpty() && students[0].attendanceId == "0") {
            viewModel!!.getAttendanceList(courseId, scheduleCalendar!!.date!!)
        }

    }
}
