/*
 * A screen that lists the user's borrowed library books and lets them request a renewal.
 * onCreateView inflates the data-binding layout, and every later step dereferences binding!!.
 * onViewCreated sets up the navigation bar and gets the view model. It registers the fragment as
 * the view model's messenger and builder, applies the theme, asks for the books and then observes
 * the LiveData. Each non-null list builds a fresh BorrowedBooksAdapter, and a renew tap goes to
 * viewModel.renewLoan. noItems and noInternet swap the list for a message panel.
 */
package com.dorlenia.personal.view.features.library

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.FragmentLibraryBorrowedBooksBinding
import com.dorlenia.personal.model.entities.app.Theme
import com.dorlenia.personal.model.entities.library.BorrowedBook
import com.dorlenia.personal.view.Features
import com.dorlenia.personal.view.base.DORLENIABaseFragment
import com.dorlenia.personal.viewmodel.features.library.LibraryBorrowedBooksViewModel

class LibraryBorrowedBooksFragment : DORLENIABaseFragment(), LibraryBorrowedInteface {
    var viewModel: LibraryBorrowedBooksViewModel? = null
    var binding: FragmentLibraryBorrowedBooksBinding? = null

    /**
     * The binding is stored in a field because onViewCreated, applyTheme, noItems and noInternet
     * all read it with binding!!.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate<FragmentLibraryBorrowedBooksBinding>(inflater, R.layout.fragment_library_borrowed_books, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The nav bar views live inside the included privacyNavBar layout. They are handed to the
        // base fragment before the initNavigation calls that act on them.
        val btnBack = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnBack)
        val tvTitle = binding!!.privacyNavBar.findViewById<TextView>(R.id.tvTitle)
        val btnMenu = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnMenu)
        val btnNotification = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.btnNotification)
        super.setNavigationBarComponents(btnBack, tvTitle, btnMenu, btnNotification, false)
        super.initNavigationBar(true, getString(R.string.menu_library), true)
        super.initNavigationBackAction(R.id.action_library_bb_to_library)
        super.initNavigationMenuAction(R.id.action_library_to_menu, Features.LIBRARY)

        // navigation bar
        val header = binding!!.privacyNavBar.findViewById<LinearLayout>(R.id.header)
        // This hides the header section of the included nav bar layout.
        header.visibility = View.GONE

        // The presenter is set to this so the layout's bindings can call back into the fragment.
        binding!!.setPresenter(this)
        viewModel = ViewModelProviders.of(this).get<LibraryBorrowedBooksViewModel>(LibraryBorrowedBooksViewModel::class.java!!)
        // messenger and builder are assigned before getBorrowedBooks runs, so the view model
        // already has the fragment when loading starts.
        viewModel!!.messenger = this
        viewModel!!.builder = this
        applyTheme(viewModel!!.getCurretTheme(context!!))
        viewModel!!.getBorrowedBooks()
        // The observer is attached after the request, but LiveData hands its latest value to a
        // newly active observer, so an earlier result still reaches constructView.
        addObserver()
    }

    private fun addObserver() {
        // Null emissions are skipped. Each non-null list rebuilds the adapter from scratch.
        val benefitsObserver = Observer<List<BorrowedBook>> {
            if (it != null) {
                constructView(it!!)
            }
        }

        // Using viewLifecycleOwner ties the observation to the fragment's view, so updates stop
        // once that view is destroyed.
        viewModel!!.borrowedBooks.observe(viewLifecycleOwner, benefitsObserver)
    }

    override fun applyTheme(theme: Theme?) {
        super.applyTheme(theme)

        // theme!! throws on a null theme. setColor passes the resolved colour int to the layout's
        // color variable.
        binding!!.setColor(ContextCompat.getColor(context!!, theme!!.textColor!!))

        binding!!.description.setTextColor(ContextCompat.getColor(context!!, theme.textColor!!))

        binding!!.description2.setTextColor(ContextCompat.getColor(context!!, theme.textColor!!))
    }

    override fun constructView(borrowedBooks: List<BorrowedBook>) {
        val adapter = BorrowedBooksAdapter(borrowedBooks, context!!, { navigateBenefit(it!!) })
        // The RecyclerView is found through the view of the fragment currently in
        // nav_host_fragment, not through binding. The lookup therefore depends on that hosted view
        // containing rv_borrowed_books.
        val rvBenefits = fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!.getView()!!.findViewById<RecyclerView>(R.id.rv_borrowed_books)
        rvBenefits.layoutManager = LinearLayoutManager(context)
        fragmentManager!!.findFragmentById(R.id.nav_host_fragment)!!.getView()!!.findViewById<RecyclerView>(R.id.rv_borrowed_books).setAdapter(adapter)
    }

    /**
     * Called with the tapped row's book; the renewal itself is delegated to the view model.
     */
    private fun navigateBenefit(item: BorrowedBook) {

        Log.d(tag, "******* Tapping " + item.title)
        viewModel!!.renewLoan(item)
    }

    /**
     * The message panel is shown and the list container is hidden.
     */
    override fun noItems() {
        binding!!.contenNoItems.visibility = View.VISIBLE
        binding!!.contenContainer.visibility = View.GONE
    }

    /**
     * This reuses the same panel as noItems but first swaps its icon and text for the no-internet
     * message.
     */
    override fun noInternet() {
        binding!!.iconMessage.setBackgroundResource(R.drawable.ic_sin_conexion)
        binding!!.textMessage.text = getString(R.string.no_internet_)
        binding!!.contenNoItems.visibility = View.VISIBLE
        binding!!.contenContainer.visibility = View.GONE
    }
}
