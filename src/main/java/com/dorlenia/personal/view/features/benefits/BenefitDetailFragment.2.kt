/*
 * Shows one benefit's detail: on view creation it asks BenefitDetailViewModel for the benefit
 * named by the navigation argument idBenefit, then observes the view model's detail and
 * network-error LiveData. A non-null detail fills the title, description, theme-dependent image,
 * URL, phone, schedule, day and terms. A null detail or a network error only hides the loading
 * indicator. The loading view is found before the request is made, and LiveData only delivers once
 * the fragment is started, so loadingView is set before any callback reads it.
 */
package com.dorlenia.personal.view.features.benefits

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.dorlenia.personal.R
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.model.entities.benefits.BenefitDetail
import com.dorlenia.personal.view.base.BaseViewFragment
import kotlinx.android.synthetic.main.fragment_benefit_detail.view.*

class BenefitDetailFragment : BaseViewFragment(), BenefitDetailInteface {

    private var param1: String? = null
    private var param2: String? = null
    private lateinit var viewModel: BenefitDetailViewModel
    private lateinit var loadingView: View

    private val args: BenefitDetailFragmentArgs by navArgs()


    override fun setScreenModifications() {}
    override fun noInternet() {
        loadingView.visibility = View.GONE
    }

    override fun noItems() {
        loadingView.visibility = View.GONE
    }

    // Image choice: DARK loads img_dark_link, while LIGTH and any other theme id load img_link;
    // with no current theme, no image is loaded at all.
    override fun constructView(benefitDetail: BenefitDetail) {
        loadingView.visibility = View.GONE
        view!!.offersTitle.text = benefitDetail.name
        view!!.offersDescriptionTxt.text = benefitDetail.description
        val current = activity!!
        // Returns early when no context is attached, before Glide needs one; the title and
        // description have already been set by then.
        if (context == null)
            return
        if (personalPreferencesSingleton!!.currentTheme !=null){
            when(personalPreferencesSingleton!!.currentTheme!!.id){
                com.dorlenia.personal.view.themes.Themes.LIGTH->{
                    Glide
                        .with(context!!)
                    .load(benefitDetail.img_link!!)
                    .into(view!!.offerImage)}
                com.dorlenia.personal.view.themes.Themes.DARK->{
                Glide
                    .with(context!!)
                    .load(benefitDetail.img_dark_link!!)
                    .into(view!!.offerImage)
                }
                else ->{Glide
                    .with(context!!)
                    .load(benefitDetail.img_link!!)
                    .into(view!!.offerImage) }
            }
        }
        // Type "UPA" hides the URL row; any other type shows it with benefitDetail.url as its
        // text.
        if(benefitDetail.type =="UPA"){
            view!!.offersUrlTxt.visibility = View.GONE
        }else{
            view!!.offersUrlTxt.visibility = View.VISIBLE
            view!!.offersUrlTxt.text = benefitDetail.url
        }
        // The underline depends only on url being non-null, not on type, so a hidden UPA row can
        // still get the underline flag.
        if (benefitDetail.url != null)
            view!!.offersUrlTxt.paintFlags =view!!.offersUrlTxt.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The phone row is only ever made visible here, never hidden, and its text is set even
        // when phone is null.
        if (benefitDetail.phone != null)
            view!!.offersPhoneTxt.visibility =View.VISIBLE
        view!!.offersPhoneTxt.text = benefitDetail.phone
        view!!.offersSchedule.text = benefitDetail.horaryExplanation
        // days must be non-null and convertible with toInt(), otherwise this line throws.
        view!!.offersDay.text =getStringForDay(benefitDetail.days!!.toInt())
        view!!.offersTerminos.text = benefitDetail.termsExplanation

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gruopLbl = "BENEFITS"
        if (arguments != null) {
            param1 = arguments!!.getString(ARG_PARAM1)
            param2 = arguments!!.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view: View? =
            inflater.inflate(R.layout.fragment_benefit_detail, container, false)
        val current = activity!!
        this.setScreenHeight(current.windowManager.defaultDisplay)
        viewModel = ViewModelProvider(this@BenefitDetailFragment)[BenefitDetailViewModel::class.java]
        // A null detail is routed to noItems instead of constructView.
        viewModel.benefitDetailResponse.observe(
            this@BenefitDetailFragment,
            androidx.lifecycle.Observer<BenefitDetail>{ benefitDetail ->
                if (benefitDetail != null) {
                    constructView(benefitDetail)
                } else
                    noItems()
            })
        // Only a true value reacts; false or null leaves the screen unchanged.
        viewModel.isNetworkError.observe(this@BenefitDetailFragment, androidx.lifecycle.Observer<Boolean>{ isNetworkError ->
            if (isNetworkError == true) {
                noInternet()
            }
        })
        loadingView = view!!.findViewById(R.id.activityIndicator)
        if (args!=null) {
            // The request carries the stored user id, the idBenefit navigation argument, a context
            // and the current theme id; its results arrive through the two observers above.
            viewModel.getBenefitDetail(personalPreferencesSingleton!!.userIdEntity, args!!.idBenefit, this.context!!, currentTheme!!.id)
        }
        // In dark mode the root layout gets the darkBackground colour; otherwise the layout keeps
        // its own background.
        if(personalPreferencesSingleton!!.currentTheme!!.mode==Theme.DARK_MODE)
            view!!.mainLayoutBenefitDetail!!.setBackgroundColor((ContextCompat.getColor(context!!, R.color.darkBackground)))
        return view
    }

    companion object{
        /**
         * Stores param1 and param2 under the keys declared below, which onCreate reads back into
         * the fields.
         */
        fun newInstance(param1: String, param2: String): BenefitDetailFragment {
            val fragment =
                BenefitDetailFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
