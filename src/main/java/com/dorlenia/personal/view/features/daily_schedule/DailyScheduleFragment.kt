/*
 * Shows the user's schedule for one weekday, chosen from a spinner that starts on today when a
 * schedule with that name exists. onViewCreated wires the navigation bar and theme, registers this
 * fragment with the view model, requests the schedules and observes them. Each delivered list goes
 * through constructView, which fills the spinner, selects today and builds the subject list; later
 * spinner selections rebuild that list through onItemSelected. A shared message area replaces the
 * content when the device is offline or when no schedule has any subjects.
 */
package com.dorlenia.personal.view.features.daily_schedule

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
import com.dorlenia.personal.databinding.FragmentDailyScheduleBinding
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.model.entities.daily_schedule.DailySchedule
import com.dorlenia.personal.model.entities.daily_schedule.DailyScheduleSubject
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.viewmodel.features.daily_schedule.DailyScheduleViewModel
import com.dorlenia.personal.viewmodel.utils.ConnectivityUtils
import java.text.Normalizer
import java.util.Calendar

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class DailyScheduleFragment : DORLENIABaseFragment(), DailyScheduleInteface, AdapterView.OnItemSelectedListener  {

    var binding: FragmentDailyScheduleBinding? = null
    var viewModel: DailyScheduleViewModel? = null
    lateinit var scheduleCalendar: DailySchedule

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_daily_schedule, container, false)
        return binding!!.root
    }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inicializate nav bar
        val btnBack = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnBack)
        val tvTitle = binding!!.privacyNavBar.findViewById<TextView>(R.id.tvTitle)
        val btnMenu = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnMenu)
        val btnNotification = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnNotification)
        super.setNavigationBarComponents(btnBack, tvTitle, btnMenu, btnNotification, false)
        super.initNavigationBar(true, getString(R.string.menu_daily_schedule), true)
        super.initNavigationBackAction(R.id.action_daily_schedule_to_home)
        super.initNavigationMenuAction(R.id.action_daily_schedule_to_menu, Features.DAILY_SCHEDULE )
        binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.header).visibility = View.GONE

        // Initialize viewModel
        viewModel = ViewModelProviders.of(this).get(DailyScheduleViewModel::class.java)
        applyTheme(viewModel!!.getCurretTheme(context!!))

        // Set up to viewModel (call controller)
        viewModel!!.messenger = this
        // Both references are set before getDailySchedules, so the view model can call back into
        // this fragment as soon as it answers.
        viewModel!!.builder = this

        // Get daily schedules
        viewModel!!.getDailySchedules()

        // Call Observer & binding
        addObserver()
        // The binding gets this fragment as presenter, and the spinner reports its selections to
        // onItemSelected.
        binding!!.presenter = this
        binding!!.sScheduleDay.onItemSelectedListener = this
    }

    override fun applyTheme(theme: Theme?) {
        super.applyTheme(theme)
        binding!!.color = ContextCompat.getColor(context!!, theme!!.textColor!!)
    }

    // Observer (if data change)
    private fun addObserver() {
        // Tied to the view lifecycle; each non-null list rebuilds the whole screen.
        viewModel!!.schedules.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                constructView(it)
            }
        })
    }

    override fun constructView(dailySchadules: List<DailySchedule>){

        // Connectivity is checked first: when offline, the no-internet message replaces the
        // content even if schedules were delivered.
        if (!ConnectivityUtils.isOnline(context!!)) {
            noInternet()
        } else {
            // An empty list while online changes no visibility and leaves the spinner as it was.
            if (dailySchadules.isNotEmpty()){
                binding!!.contenNoItems.visibility = View.GONE
                binding!!.contentPrincipal.visibility = View.VISIBLE

                // Get day week
                val cal = Calendar.getInstance()
                // Day names are compared ignoring case and accents: a schedule named "SABADO"
                // matches "SÁBADO", and "MIÉRCOLES" matches "MIERCOLES".
                val week = when (cal.get(Calendar.DAY_OF_WEEK)) {
                    Calendar.MONDAY -> "LUNES"
                    Calendar.TUESDAY -> "MARTES"
                    Calendar.WEDNESDAY -> "MIERCOLES"
                    Calendar.THURSDAY -> "JUEVES"
                    Calendar.FRIDAY -> "VIERNES"
                    Calendar.SATURDAY -> "SÁBADO"
                    Calendar.SUNDAY -> "DOMINGO"
                    else -> ""
                }

                // Seek today's schedule
                Log.d(this.tag, "******* search : $week " )
                // The first schedule whose name matches today wins; a null name never matches.
                val find = dailySchadules.find{
                    stripAccents(it.name).equals(stripAccents(week), true)
                }


                // Change recicleview - spinner
                val adapter = DailyScheduleSpinnerAdapter(context, dailySchadules)
                Log.d(this.tag, "******* dailySchadules : $dailySchadules " )
                binding!!.sScheduleDay.adapter = adapter

                // If week find
                if (find != null){
                    Log.d(this.tag, "******* find : $find " )
                    val posiToWeek =  dailySchadules.indexOf(find)
                    scheduleCalendar = find
                    constructSubjects(find.subjectsSchedules!!)
                    binding!!.sScheduleDay.setSelection(posiToWeek)
                }

                // When every schedule has an empty subject list, for example 5 of 5, the no-items
                // message replaces the filled spinner.
                var schedulesWithoutSubject = 0
                for (schedules in dailySchadules) {
                   if (schedules.subjectsSchedules!!.isEmpty()){
                       schedulesWithoutSubject++
                   }
                }
                if (schedulesWithoutSubject == dailySchadules.size){
                    noItems()
                }

            }
        }
    }

    /**
     * NFD splits each accented letter into a base letter and a combining mark, and \p{Mn} removes
     * the marks, so "SÁBADO" becomes "SABADO"; null input returns null.
     */
    private fun stripAccents(s: String?): String? =
        s?.let { Normalizer.normalize(it, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "") }

    // Construction recicleview
    fun constructSubjects(subjects: List<DailyScheduleSubject>){
        // Taps on a subject are passed to clickOnSubjects.
        val instance = DailyScheduleSubjectAdapter(subjects, context!!){
            clickOnSubjects(it)
        }
        // The RecyclerView is found through the nav_host_fragment's view rather than this binding,
        // so this screen must be hosted there with an rv_subjects view present.
        val recyclerView = fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!.view!!.findViewById<RecyclerView>(R.id.rv_subjects)
        recyclerView.layoutManager = LinearLayoutManager(context)
        fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!.view!!.findViewById<RecyclerView>(R.id.rv_subjects).adapter = instance
    }

    fun clickOnSubjects(subject: DailyScheduleSubject){

    }

    // Spinner onNothingSelected
    override fun onNothingSelected(parent: AdapterView<*>?) {
        Log.d(this.tag, "******* onDateSelected " )
    }

    // Spinner onItemSelected
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The selected spinner item is cast to DailySchedule and becomes both scheduleCalendar and
        // the source of the subject list.
        val select = parent?.getSelectedItem() as DailySchedule
        scheduleCalendar = select
        constructSubjects(select.subjectsSchedules!!)
    }


    override fun noItems(){
        binding!!.contenNoItems.visibility = View.VISIBLE
        binding!!.contentPrincipal.visibility = View.GONE
    }

    override fun noInternet(){
        // The icon and text of the message area switch to their offline versions; noItems only
        // toggles visibility and shows whatever those views already hold.
        binding!!.iconMessage.setBackgroundResource(R.drawable.ic_sin_conexion)
        binding!!.textMessage.text = getString(R.string.no_internet_)
        binding!!.contenNoItems.visibility = View.VISIBLE
        binding!!.contentPrincipal.visibility = View.GONE
    }

}
