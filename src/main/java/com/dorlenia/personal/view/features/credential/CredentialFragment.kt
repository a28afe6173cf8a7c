package com.dorlenia.personal.view.features.credential

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.FragmentCredentialBinding
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.model.entities.pushNotifications.PushNotificationFilter
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.viewmodel.features.credential.CredentialViewModel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class CredentialFragment : DORLENIABaseFragment(), CredentialInterface {

    lateinit var binding: FragmentCredentialBinding

    var infoUser: PushNotificationFilter? = null
    private var infoUser_: ArrayList<PushNotificationFilter> = ArrayList()

    private lateinit var viewModel: CredentialViewModel

    lateinit var mlayoutManager: RecyclerView.LayoutManager

    private fun setUserAvatar(url: String?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_credential, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        val btnBack = binding.privacyNavBar.findViewById<LinearLayout>(R.id.btnBack)
        val tvTitle = binding.privacyNavBar.findViewById<TextView>(R.id.tvTitle)
        val btnMenu = binding.privacyNavBar.findViewById<LinearLayout>(R.id.btnMenu)
        val btnNotification = binding.privacyNavBar.findViewById<LinearLayout>(R.id.btnNotification)
        super.setNavigationBarComponents(btnBack, tvTitle, btnMenu, btnNotification, false)
        // capitalize() only upper-cases the first character of the string resource.
        super.initNavigationBar(true, getString(R.string.menu_credential).capitalize(), true)
        super.initNavigationBackAction(R.id.action_credential_to_home)
        super.initNavigationMenuAction(R.id.action_credential_to_menu, Features.CREDENTIAL)

        // The view model has to exist before applyTheme, because the theme is read from it.
        // context!! throws if the fragment is already detached.
        viewModel = ViewModelProviders.of(this).get(CredentialViewModel::class.java)
        applyTheme(viewModel.getCurretTheme(context!!))
        viewModel.apply {
            // The label is required: inside apply, a bare this is the view model, not the
            // fragment.
            setMessenger(this@CredentialFragment)
            // getImageProfile resolves on the view model here, not on the fragment.
            setUserAvatar(getImageProfile())
        }

        binding.presenter = this
    }

    override fun applyTheme(theme: Theme?) {
        super.applyTheme(theme)
    }

    override fun noInfo() {
        Log.d("***** filter CredentialFragment ******** No info -> ", "${infoUser_ ?: "null"} ")
    }

    /**
     * Callers must pass an ArrayList; any other List implementation makes the cast throw
     * ClassCastException.
     */
    override fun haveInfo(filter: List<PushNotificationFilter>) {
        infoUser_ = filter as ArrayList<PushNotificationFilter>
        rand(1, 5)
    }

    /**
     * Returns a value from start to end, both inclusive; rand(1, 5) gives 1, 2, 3, 4 or 5. If end
     * < start the range is empty and random() throws NoSuchElementException.
     */
    fun rand(start: Int, end: Int): Int {
        val r = end-start
        val range = start..(start+r)
        val result = range.random()
        Log.d("***** filter CredentialFragment ******** result rand -> ", "$result ")
        return result
    }
}
