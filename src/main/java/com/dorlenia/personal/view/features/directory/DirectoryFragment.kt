/*
 * Wires the directory screen to DirectoryViewModel. The view model reports through this fragment
 * as messenger and builder: results arrive in constructView, failures in noInternet. A search
 * comes from an editor action, a pull-to-refresh or the magnifier, and always passes through
 * search(). Only storedContacts is shared between the flows: it is detached before each search,
 * and reattached at start-up or when the search fails. The view model must be wired in
 * onViewCreated before any of these can run.
 */
package com.dorlenia.personal.view.features.directory

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.FragmentDirectoryBinding
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.model.entities.directory.DirectoryItem
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.viewmodel.features.directory.DirectoryViewModel

/**
 * Staff directory: searches contacts by text, shows each as an expandable row, and dials or mails
 * the one picked. The stored contacts are shown until a search is sent, and again, filtered, when
 * the search fails.
 */
class DirectoryFragment : DORLENIABaseFragment(), DirectoryInteface, ContactExpandableAdapter.AdapterCallback {

    /**
     * Set in onCreateView; every other member dereferences it with !!, so each assumes the view
     * exists.
     */
    var binding: FragmentDirectoryBinding? = null
    /**
     * Set in onViewCreated; searches and stored contacts both go through it.
     */
    var viewModel: DirectoryViewModel? = null
    /**
     * The LiveData currently observed, kept so that search() can detach it and
     * observeStoredContacts() can replace it; null before the first observe.
     */
    private var storedContacts: LiveData<List<DirectoryItem>>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment returns the root and the container attaches
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_directory, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val btnBack = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnBack)
        val tvTitle = binding!!.privacyNavBar.findViewById<TextView>(R.id.tvTitle)
        val btnMenu = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnMenu)
        val btnNotification = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnNotification)
        // The base class gets the bar's views first; the init calls after it set the title and the
        // back and menu destinations.
        super.setNavigationBarComponents(btnBack, tvTitle, btnMenu, btnNotification, false)
        super.initNavigationBar(true, getString(R.string.menu_directory), true)
        super.initNavigationBackAction(R.id.action_directory_to_home)
        super.initNavigationMenuAction(R.id.action_directory_to_menu, Features.DIRECTORY)
        binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.header).visibility = View.GONE

        viewModel = ViewModelProviders.of(this).get(DirectoryViewModel::class.java)
        // Both point at this fragment; they must be set before any view-model call, so the search
        // listeners are attached only after them.
        viewModel!!.messenger = this
        viewModel!!.builder = this
        // Also sets binding.color, through applyTheme below.
        applyTheme(viewModel!!.getCurretTheme(context!!))
        binding!!.presenter = this

        binding!!.rvDirectory.layoutManager = LinearLayoutManager(context)
        // Hidden until enableSearch shows it.
        binding!!.llSearch.visibility = View.GONE
        // Any editor action sends the search, whatever its action id, and returning true consumes
        // it.
        binding!!.edtSearch.setOnEditorActionListener { _, _, _ ->
            search()
            true
        }
        // Pull-to-refresh resends the current text; constructView or noInternet stops the spinner.
        binding!!.swlDirectory.setOnRefreshListener { search() }
        // Shows the stored contacts before any search is sent.
        observeStoredContacts()
    }

    override fun applyTheme(theme: Theme?) {
        super.applyTheme(theme)
        // textColor is a color resource id, turned into a color int here; a null theme or
        // textColor throws.
        binding!!.color = ContextCompat.getColor(context!!, theme!!.textColor!!)
    }

    /**
     * The magnifier shows the search field; with text in it, it also sends the search.
     */
    fun enableSearch() {
        binding!!.llSearch.visibility = View.VISIBLE
        binding!!.edtSearch.requestFocus()
        if (binding!!.edtSearch.text.isNotBlank()) {
            search()
        }
    }

    fun disableSearch() {
        // Clearing the text first means the next enableSearch only shows the field and does not
        // send a search.
        binding!!.edtSearch.setText("")
        binding!!.llSearch.visibility = View.GONE
        val inputManager = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is closed through the search field's window token.
        inputManager.hideSoftInputFromWindow(binding!!.edtSearch.windowToken, 0)
    }

    private fun search() {
        // The server's answer replaces the stored rows on screen, so they stop being observed.
        storedContacts?.removeObservers(viewLifecycleOwner)
        // Trimmed, so "  ana " is sent as "ana"; blank text is sent as "".
        viewModel!!.getDirectoryItems(binding!!.edtSearch.text.toString().trim())
    }

    private fun observeStoredContacts() {
        // Dropping the earlier observer keeps repeated calls from noInternet from stacking
        // observers on the same LiveData.
        storedContacts?.removeObservers(viewLifecycleOwner)
        storedContacts = viewModel!!.contacts
        // Tied to the view lifecycle; a new observer gets the latest stored value at once if one
        // is set, and null lists are ignored.
        storedContacts!!.observe(viewLifecycleOwner, Observer { contacts: List<DirectoryItem>? ->
            contacts?.let { constructView(it) }
        })
    }

    override fun constructView(contacts: List<DirectoryItem>) {
        // Called for every result, so the refresh spinner stops whether or not rows came back.
        binding!!.swlDirectory.isRefreshing = false
        if (contacts.isEmpty()) {
            binding!!.contenNoItems.visibility = View.VISIBLE
            binding!!.swlDirectory.visibility = View.GONE
        } else {
            binding!!.contenNoItems.visibility = View.GONE
            binding!!.swlDirectory.visibility = View.VISIBLE
            // A new adapter for each result; rows call back into onCall, sendMail and
            // onOpinionClicked.
            binding!!.rvDirectory.adapter = ContactExpandableAdapter(context, contacts, this)
        }
    }

    /**
     * The search did not reach the server: the stored contacts that match it are shown instead.
     */
    override fun noInternet() {
        binding!!.swlDirectory.isRefreshing = false
        binding!!.iconMessage.setBackgroundResource(R.drawable.ic_sin_conexion)
        binding!!.textMessage.text = getString(R.string.no_internet_)
        // If the stored rows that arrive next are not empty, constructView hides this panel again.
        binding!!.contenNoItems.visibility = View.VISIBLE
        observeStoredContacts()
    }

    override fun onCall(phone: String?) {
        // ACTION_DIAL opens the dialer with the number filled in; the user still places the call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    override fun sendMail(mail: String?) {
        // ACTION_SENDTO with a mailto: URI is handled only by apps that send mail.
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$mail")))
    }

    /**
     * Opinion taps from the adapter do nothing on this screen.
     */
    override fun onOpinionClicked(id: Int) {
    }
}
