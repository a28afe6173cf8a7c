/*
 * Shows one benefit's details and lets the user rate it with one to five stars and a written
 * comment. onViewCreated sets up the shared navigation bar, creates the view model and registers
 * this fragment as its messenger and builder, applies the current theme, reads serviceId from the
 * navigation arguments, requests that benefit and then observes the view model's benefits
 * LiveData. Each non-null emission reaches constructView, which stores the benefit in the binding
 * and renders its HTML fields. califica keeps the chosen star count in rating. sendComments checks
 * rating and the comment text, then either submits them through the view model or reports
 * errorMessage.
 */
package com.dorlenia.personal.view.features.benefits

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.FragmentBenefitDetailBinding
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.model.entities.benefits.BenefitDetail
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.view.themes.Themes
import com.dorlenia.personal.viewmodel.features.benefits.BenefitsDetailViewModel

class BenefitDetailFragment : DORLENIABaseFragment(), BenefitDetailInteface {

    /**
     * Stays null until onCreateView runs. Every method here dereferences it with !!, so none of
     * them may be called before the view is inflated.
     */
    var binding: FragmentBenefitDetailBinding? = null
    /**
     * Stays 0 when the fragment is opened without arguments, and that 0 is still passed to
     * getBenefitsByCategory.
     */
    var serviceId: Int = 0
    var viewModel: BenefitsDetailViewModel? = null
    /**
     * 0 means no star has been chosen yet, and validaForm rejects it. califica overwrites it with
     * whatever value it receives.
     */
    var rating = 0
    /**
     * Written by validaForm on failure and read by sendComments. It is not reset on success, so it
     * only has meaning right after a failed validation.
     */
    var errorMessage: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_benefit_detail, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setNavigationBarComponents(binding!!.privacyNavBar.findViewById(R.id.btnBack),
            binding!!.privacyNavBar.findViewById(R.id.tvTitle),
            binding!!.privacyNavBar.findViewById(R.id.btnMenu),
            binding!!.privacyNavBar.findViewById(R.id.btnNotification),
            false)
        initNavigationBar(true, getString(R.string.menu_benefits), true)
        initNavigationBackAction(R.id.action_benefits_detail_to_category)

        this.initNavigationMenuAction(R.id.action_benefits_by_cat_to_menu, Features.BENEFITS)
        // The header inside the included navigation bar is hidden for this screen only after the
        // base class has been given its views.
        binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.header).visibility = View.GONE

        // Scoped to this fragment, so the same view model instance survives configuration changes.
        viewModel = ViewModelProviders.of(this)[BenefitsDetailViewModel::class.java]
        viewModel!!.messenger = this
        viewModel!!.builder = this
        // Must run after onCreateView, because applyTheme writes to binding. context!! throws if
        // the fragment is not attached.
        applyTheme(viewModel!!.getCurretTheme(context!!))

        arguments?.let { serviceId = BenefitDetailFragmentArgs.fromBundle(it).serviceId }

        // The request is issued before the observer is registered. LiveData still hands the latest
        // value to a newly added observer, so a fast response is not lost.
        viewModel!!.getBenefitsByCategory(serviceId)

        Log.d(tag, "******* serviceId " +serviceId)
        addObserver()

        // Exposes this fragment to the layout's binding expressions under the name presenter.
        binding!!.presenter = this
    }

    /**
     * Fills stars 1 through calificacion and empties the rest. For example, califica(3) sets
     * calif1 to calif3 to ic_benefit_cal and calif4 and calif5 to empty. Values outside 1..5 are
     * still stored in rating but leave the star drawables unchanged.
     */
    fun califica(calificacion: Int){
        Log.d(tag, "******* calificacion $calificacion")
        rating = calificacion
        when(calificacion){
            1 -> {
                binding!!.calif1.setBackgroundResource(R.drawable.ic_benefit_cal)
                binding!!.calif2.setBackgroundResource(R.drawable.ic_benefit_star_empty)
                binding!!.calif3.setBackgroundResource(R.drawable.ic_benefit_star_empty)
                binding!!.calif4.setBackgroundResource(R.drawable.ic_benefit_star_empty)
                binding!!.calif5.setBackgroundResource(R.drawable.ic_benefit_star_empty)
            }
            2 -> {
                binding!!.calif1.setBackgroundResource(R.drawable.ic_benefit_cal)
                binding!!.calif2.setBackgroundResource(R.drawable.ic_benefit_cal)
                binding!!.calif3.setBackgroundResource(R.drawable.ic_benefit_star_empty)
                binding!!.calif4.setBackgroundResource(R.drawable.ic_benefit_star_empty)
                binding!!.calif5.setBackgroundResource(R.drawable.ic_benefit_star_empty)
            }
            3 -> {
                binding!!.calif1.setBackgroundResource(R.drawable.ic_benefit_cal)
                binding!!.calif2.setBackgroundResource(R.drawable.ic_benefit_cal)
                binding!!.calif3.setBackgroundResource(R.drawable.ic_benefit_cal)
                binding!!.calif4.setBackgroundResource(R.drawable.ic_benefit_star_empty)
                binding!!.calif5.setBackgroundResource(R.drawable.ic_benefit_star_empty)
            }
            4 -> {
                binding!!.calif1.setBackgroundResource(R.drawable.ic_benefit_cal)
                binding!!.calif2.setBackgroundResource(R.drawable.ic_benefit_cal)
                binding!!.calif3.setBackgroundResource(R.drawable.ic_benefit_cal)
                binding!!.calif4.setBackgroundResource(R.drawable.ic_benefit_cal)
                binding!!.calif5.setBackgroundResource(R.drawable.ic_benefit_star_empty)
            }
            5 -> {
                binding!!.calif1.setBackgroundResource(R.drawable.ic_benefit_cal)
                binding!!.calif2.setBackgroundResource(R.drawable.ic_benefit_cal)
                binding!!.calif3.setBackgroundResource(R.drawable.ic_benefit_cal)
                binding!!.calif4.setBackgroundResource(R.drawable.ic_benefit_cal)
                binding!!.calif5.setBackgroundResource(R.drawable.ic_benefit_cal)
            }
        }
    }

    fun sendComments() {
        Log.d(tag, "******* sendComents ${binding!!.benefit}")

        // If validation passes but no benefit has been bound yet, nothing is sent and no message
        // is shown. A null companyId or benefitId throws at the !!.
        if(validaForm())
            binding!!.benefit?.let {
                viewModel!!.sendQualification(
                    it.companyId!!,
                    it.benefitId!!,
                    rating,
                    binding!!.coments.text.toString()
                )
            }
        else
            sendMessage("Error", errorMessage)

    }

    /**
     * Builds errorMessage step by step. With no rating and a blank comment, it becomes "Necesitas
     * dar una evaluación " followed by "y también darnos tus comentarios ". With only the comment
     * missing, it becomes "Necesitamos tus comentarios ". isBlank already covers the empty-string
     * checks.
     */
    private fun validaForm(): Boolean{
        var bool = true

        if(rating == 0){
            errorMessage = "Necesitas dar una evaluación "
            bool = false
        }


        val coments = binding!!.coments.text.toString()
        if(coments.isBlank() || coments.isEmpty() || coments == ""){
            if(bool) {
                errorMessage = "Necesitamos tus comentarios "
            }else{
                errorMessage += "y también darnos tus comentarios "
            }
            bool = false
        }


        return bool
    }

    private fun addObserver() {
        val benefitObserver = Observer<BenefitDetail> {
            // A null emission is ignored, so the last rendered benefit stays on screen.
            it?.let {
                constructView(it)
            } }

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // does not touch a stale binding.
        viewModel!!.benefits.observe(this.viewLifecycleOwner, benefitObserver)
    }

    override fun constructView(benefit: BenefitDetail) {
        Log.i(tag, "******* constructView " + benefit.toString())
        binding!!.benefit = benefit
        // API 24 and above use the framework parser in compact mode. Older versions use HtmlCompat
        // with flag 0, and there a null description or address throws at the !!.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding!!.tvDiscount.text = Html.fromHtml(benefit.discountDescription, Html.FROM_HTML_MODE_COMPACT)
            binding!!.tvAddres.text = Html.fromHtml(benefit.addres, Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding!!.tvDiscount.text = HtmlCompat.fromHtml(
                benefit.discountDescription!!,
                0
            )
            binding!!.tvAddres.text = HtmlCompat.fromHtml(
                benefit.addres!!,
                0
            )
        }
    }

    private fun navigateBenefit(benefit: BenefitDetail) {
        // Only logs the benefit's name.
        Log.i(tag, "******* Tapping " + benefit.name)
    }

    override fun applyTheme(theme: Theme?) {
        super.applyTheme(theme)
        // theme and textColor are forced non-null. The same resolved color goes to the binding's
        // color variable and to each listed text view.
        binding!!.color = ContextCompat.getColor(context!!,theme!!.textColor!!)
        binding!!.tvCategoryName.setTextColor(ContextCompat.getColor(context!!,theme.textColor!!))
        binding!!.tvName.setTextColor(ContextCompat.getColor(context!!,theme.textColor!!))
        binding!!.tvDiscount.setTextColor(ContextCompat.getColor(context!!,theme.textColor!!))
        binding!!.tvManager.setTextColor(ContextCompat.getColor(context!!,theme.textColor!!))
        binding!!.tvAddres.setTextColor(ContextCompat.getColor(context!!,theme.textColor!!))
        binding!!.tvPhone.setTextColor(ContextCompat.getColor(context!!,theme.textColor!!))
        binding!!.tvMail.setTextColor(ContextCompat.getColor(context!!,theme.textColor!!))
        binding!!.tvCalif.setTextColor(ContextCompat.getColor(context!!,theme.textColor!!))

        // Only the DARK theme swaps the rounded container and button backgrounds. Every other
        // theme keeps the layout's defaults.
        when(theme.id){
            Themes.DARK -> {
                binding!!.contenContainer.setBackgroundResource(R.drawable.layout_bg_round_dark)
                binding!!.llContent.setBackgroundResource(R.drawable.layout_bg_round_dark)
                binding!!.sendComment.setBackgroundResource(R.drawable.benefit_button_dark)
            }
            else -> {}
        }
    }

    override fun noItems() {
        // Shows the message panel with whatever icon and text it currently holds, and hides the
        // benefit content.
        binding!!.contenNoItems.visibility = View.VISIBLE
        binding!!.contenContainer.visibility = View.GONE
    }

    override fun noInternet() {
        // The icon and text are replaced before the same visibility swap that noItems performs.
        binding!!.iconMessage.setBackgroundResource(R.drawable.ic_sin_conexion)
        binding!!.textMessage.text = getString(R.string.no_internet_)

        binding!!.contenNoItems.visibility = View.VISIBLE
        binding!!.contenContainer.visibility = View.GONE
    }
}
