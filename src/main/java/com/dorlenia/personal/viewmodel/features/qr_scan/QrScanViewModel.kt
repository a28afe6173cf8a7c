/*
 * Drives the QR scan screen for event staff: it lists the signed-in user's events and sends
 * check-ins. EventsRepository and EventsCheckInRepository each report back to this class through
 * their callback interfaces. Every network request first checks connectivity and calls
 * builder.noInternet when offline; otherwise it shows the loader via messenger and then calls the
 * repository. The callbacks hide the loader and route results to builder, or messages to
 * messenger. events is the database-backed list set once in init, and messenger and builder are
 * lateinit, so the view must set them first.
 */
package com.dorlenia.personal.viewmodel.features.qr_scan

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData

import com.dorlenia.personal.model.base.CurrentSessionHelper
import com.dorlenia.personal.model.entities.events.EventStaff
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.implementation.CheckinResponse
import com.dorlenia.personal.model.repository.implementation.qr_code.EventCheckinModelCallBack
import com.dorlenia.personal.model.repository.implementation.qr_code.EventStaffModelCallBack
import com.dorlenia.personal.model.repository.implementation.qr_code.EventsCheckInRepository
import com.dorlenia.personal.model.repository.implementation.qr_code.EventsRepository
import com.dorlenia.personal.view.base.DORLENIABaseUI
import com.dorlenia.personal.view.features.qr_scan.EventsInteface
import com.dorlenia.personal.viewmodel.base.BaseViewModel
import com.dorlenia.personal.viewmodel.utils.ConnectivityUtils

class QrScanViewModel(context: Application) : BaseViewModel(context), EventStaffModelCallBack, EventCheckinModelCallBack {
    private val eventsRepository: EventsRepository
    private val eventsCheckinRepository: EventsCheckInRepository
    private val tag = this.javaClass.simpleName
    private val context: Context = context
    lateinit var messenger: DORLENIABaseUI
    /**
     * This is read once from the session when the view model is built. getEvents converts it with
     * toInt() for the service call, while checkin uses its own personId argument, which shadows
     * this property.
     */
    val personId = CurrentSessionHelper.getInstance(context).userId
    var events:LiveData<List<EventStaff>>
    lateinit var builder: EventsInteface


    init {
        eventsRepository = EventsRepository(context, this)
        eventsCheckinRepository = EventsCheckInRepository(context, this)
        events = eventsRepository.getEventsFromDB()
    }

    // Distinct JVM name so it does not clash with the getter of the events property
    @JvmName("getEvents_2")
    fun getEvents(){
        if (!ConnectivityUtils.isOnline(context)) {
            builder.noInternet()
        } else {
            messenger.showLoader()
            eventsRepository.getEventsService(personId.toInt())
        }
    }

    /**
     * The annotation declares Exception for Java callers. The body itself throws nothing beyond
     * what the repository call may raise.
     */
    @Throws(Exception::class)
    fun checkin(personId: Int, eventId: Int, activityId: Int, userType: Int, passId: String){
        if (!ConnectivityUtils.isOnline(context)) {
            builder.noInternet()
        } else {
            messenger.showLoader()
            eventsCheckinRepository.checkinEventService(personId,eventId,activityId,userType,passId)
        }
    }

    override fun listEventsAnswerBack(events: List<EventStaff>, status: APIStatusCode) {

        messenger.hideLoader()

        // Any list is passed straight to constructView here with no emptiness check. The empty
        // state is reached only through noEventsAnswerBack.
        builder.constructView(events)

    }

    override fun noEventsAnswerBack(mensaje: String) {
        messenger.hideLoader()

        // The mensaje text is not shown; only the empty-state view is built.
        builder.noItems()
    }

    override fun successAnswerBack(statusCode: CheckinResponse, status: APIStatusCode) {
        messenger.hideLoader()
        // Each successful check-in response is forwarded with false as the second argument to
        // finishCheckIn.
        builder.finishCheckIn(statusCode, false)
    }

    override fun errorAnswerBack(mensaje: String) {
        messenger.hideLoader()


        // mensaje is forwarded as the first argument to sendMessage.
        messenger.sendMessage(mensaje,"")


    }




}
