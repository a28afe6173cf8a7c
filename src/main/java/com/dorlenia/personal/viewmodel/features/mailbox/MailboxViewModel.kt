/*
 * Mediates the mailbox screens between the view and several repositories. Public methods check
 * connectivity or show a loader, then start a repository request. Each repository gets this view
 * model as its callback target at construction, so results come back through the AnswerBack
 * overrides, which push data to the view via builder and messenger. Topics and form items are also
 * exposed as LiveData read from local storage. builder and messenger are lateinit and must be
 * assigned before any request is made or any callback arrives, otherwise the first access throws.
 */
package com.dorlenia.personal.viewmodel.features.mailbox

import android.app.Application
import android.content.Context
import android.os.Build
import android.text.Html

import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData

import com.dorlenia.personal.model.entities.mailbox.MailboxSurvey
import com.dorlenia.personal.model.entities.mailbox.MailboxTopic
import com.dorlenia.personal.model.entities.mailbox.MailboxTopicForm
import com.dorlenia.personal.model.repository.api.APIStatusCode
import com.dorlenia.personal.model.repository.api.implementation.SurveyResponse
import com.dorlenia.personal.model.repository.implementation.maibox.MailboxFormsModelCallBack
import com.dorlenia.personal.model.repository.implementation.maibox.MailboxFormsRepository
import com.dorlenia.personal.model.repository.implementation.maibox.MailboxSeguimientoModelCallBack
import com.dorlenia.personal.model.repository.implementation.maibox.MailboxSeguimientoRepository
import com.dorlenia.personal.model.repository.implementation.maibox.MailboxSendSurveysModelCallBack
import com.dorlenia.personal.model.repository.implementation.maibox.MailboxSendSurveysRepository
import com.dorlenia.personal.model.repository.implementation.maibox.MailboxSendSurveysSatisfactionModelCallBack
import com.dorlenia.personal.model.repository.implementation.maibox.MailboxSendSurveysSatisfactionRepository
import com.dorlenia.personal.model.repository.implementation.maibox.MailboxSurveysModelCallBack
import com.dorlenia.personal.model.repository.implementation.maibox.MailboxSurveysRepository
import com.dorlenia.personal.model.repository.implementation.maibox.MailboxTopicsModelCallBack
import com.dorlenia.personal.model.repository.implementation.maibox.MailboxTopicsRepository
import com.dorlenia.personal.view.base.DORLENIABaseUI
import com.dorlenia.personal.view.features.mailbox.MailboxInteface
import com.dorlenia.personal.view.features.mailbox.SurveysResponsesViewStructure
import com.dorlenia.personal.viewmodel.base.BaseViewModel
import com.dorlenia.personal.viewmodel.utils.ConnectivityUtils

class  MailboxViewModel (context: Application) :    BaseViewModel(context), MailboxTopicsModelCallBack,
    MailboxFormsModelCallBack,  MailboxSendSurveysModelCallBack,
    MailboxSeguimientoModelCallBack,
    MailboxSurveysModelCallBack, MailboxSendSurveysSatisfactionModelCallBack {

    private val tag: String = javaClass.simpleName
    private val context: Context = context
    lateinit var builder: MailboxInteface
    lateinit var messenger: DORLENIABaseUI
    private val mailboxTopicRepository = MailboxTopicsRepository(this.context, this)
    private val mailboxFormRepository = MailboxFormsRepository(this.context, this)
    private val mailboxSendSurveyRepository = MailboxSendSurveysRepository(this.context, this)
    private val satisfactionRepository = MailboxSendSurveysSatisfactionRepository(context, this)


    private val mailboxSeguimientoRepository = MailboxSeguimientoRepository(this.context, this)
    private val mailboxSurveysRepository = MailboxSurveysRepository(context, this)

    /**
     * Declared var because topicsAnswerBack replaces it with a fresh query, so observers must
     * attach to the current instance.
     */
    var topics: LiveData<List<MailboxTopic>> = mailboxTopicRepository.getMailboxTopicFromDB()
    var form: LiveData<List<MailboxTopicForm>> = mailboxFormRepository.getFormItemsFromDB()

    override fun topicsAnswerBack(features: List<MailboxTopic>, status: APIStatusCode) {
        messenger.hideLoader()
        // The list passed in is ignored. Topics are re-read from the local database instead.
        topics = mailboxTopicRepository.getMailboxTopicFromDB()

    }
    /**
     * The list and status are both ignored: the loader is hidden and noItems is called on every
     * outcome.
     */
    override fun formsAnswerBack(features: List<MailboxTopicForm>, status: APIStatusCode) {
        messenger.hideLoader()
        builder.noItems()
    }

    override fun sendSurveyAnswerBack(features: SurveyResponse, status: APIStatusCode) {
        messenger.hideLoader()
        builder.clearItems()
        // Only SERVICE_ERROR is treated as failure, and the server's message is appended to the
        // error text. Every other status takes the success path.
        if (status == APIStatusCode.SERVICE_ERROR)
            messenger.sendMessage("Error", "Ocurrió un error al envíar el formulario "+features.message)
        else {
            // Both message and folio must be non-null here, or the !! operator throws. The
            // placeholder match ignores case. For example, "Tu folio es <<folio>>" with folio
            // "A12" becomes "Tu folio es A12".
            val html = if(features.message!!.contains("<<folio>>")) {
                features.message!!.replace("<<folio>>", features.folio!!, true)
            } else {
                features.message!!
            }
            // Html.fromHtml with a flags argument needs API 24 (N), so older devices fall back to
            // HtmlCompat. toString keeps only the text and drops the markup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val final = (Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)).toString()
                messenger.sendMessage("Envío exitoso", final)
            } else {
                val final = (HtmlCompat.fromHtml(html,HtmlCompat.FROM_HTML_MODE_LEGACY)).toString()
                messenger.sendMessage("Envío exitoso", final)
            }
        }
    }

    override fun sendSatisfactionAnswerBack(features: SurveyResponse, status: APIStatusCode) {
        messenger.hideLoader()
        // No branch on status here: answerSatisfaction runs for any outcome.
        builder.answerSatisfaction()
    }


    /**
     * Unlike the other callbacks, this one and surveyAnswerBack never hide the loader.
     */
    override fun seguimientoAnswerBack(features: List<MailboxTopic>, status: APIStatusCode) {
        builder.constructViewSeguimiento(features)

    }

    override fun surveyAnswerBack(features: List<MailboxSurvey>, status: APIStatusCode) {
        builder.constructViewSeguimientoList(features)
    }


    fun getTopics() {
        // When offline, only noInternet is called, so no loader is shown and no request is sent.
        if (!ConnectivityUtils.isOnline(context)) builder.noInternet() else {
            messenger.showLoader()
            mailboxTopicRepository.getMailboxTopicsFromService()
        }
    }

    fun getForm(topicId : Int, frontendType : Int){
        if (!ConnectivityUtils.isOnline(context)) builder.noInternet() else {
            // A topicId of 0 sends a follow-up (seguimiento) request, so the reply arrives in
            // seguimientoAnswerBack instead of formsAnswerBack. Neither branch shows a loader.
            if(topicId == 0) {
                mailboxSeguimientoRepository.getMailboxSeguimientoFromService(topicId,frontendType)
            }else {
                mailboxFormRepository.getMailboxFormFromService(topicId,frontendType)
            }
        }
    }

    /**
     * No connectivity check is made before sending. The reply is handled in sendSurveyAnswerBack,
     * which hides the loader shown here.
     */
    fun sendSurvey(idUser:Int, topicId: Int, anonymous: Boolean, mail: String, name: String?, responses: List<SurveysResponsesViewStructure>?){
        messenger.showLoader()
        mailboxSendSurveyRepository.sendSurveyService(idUser,topicId,anonymous, mail, name,responses)
    }

    /**
     * Same flow as sendSurvey, with parentSurveyId passed through. The reply arrives in
     * sendSatisfactionAnswerBack.
     */
    fun sendSatisfaction(parentSurveyId: String, idUser:Int, topicId: Int, anonymous: Boolean, mail: String, name: String?, responses: List<SurveysResponsesViewStructure>?){
        messenger.showLoader()
        satisfactionRepository.sendSurveyService(parentSurveyId, idUser,topicId, anonymous, mail, name,responses)
    }

    fun findSurveys(isAnonimous: Boolean, topicId: Int, userId: Int?, folio:String?) {
        // userId and folio must be non-null, even when isAnonimous is true, or !! throws. The
        // results are delivered to surveyAnswerBack.
        mailboxSurveysRepository.getSurveyFromService(isAnonimous, topicId, userId!!, folio!!)
    }



}
