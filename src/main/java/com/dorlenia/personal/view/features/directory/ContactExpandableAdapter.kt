/*
 * Shows directory contacts as expandable rows. Each parent row binds a name and an arrow, and its
 * child rows bind the department, extension, phone and mail, hiding any of these rows whose value
 * is blank. Clicking a header rotates the arrow and expands or collapses the row through the
 * library's view holder. Child bindings receive this adapter as their presenter, so actions in the
 * layout reach the host through makePhoneCall, sendMail and onOpinionClicked and then
 * AdapterCallback. Each bind reads the text colour from the current theme in
 * PersonalPreferencesSingleton, and the context must be non-null because every bind force-unwraps
 * it.
 */
package com.dorlenia.personal.view.features.directory

import android.animation.Animator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem
import com.dorlenia.personal.R
import com.dorlenia.personal.databinding.ItemContactBinding
import com.dorlenia.personal.databinding.ItemContactChildBinding
import com.dorlenia.personal.model.entities.directory.DirectoryItem
import com.dorlenia.personal.model.repository.preferences.PersonalPreferencesSingleton
import com.dorlenia.personal.utils.AnimationUtilsApp
import com.dorlenia.personal.view.themes.Themes

/**
 * contacts goes to the library as the parent list, and each child item it exposes is also cast to
 * DirectoryItem when bound.
 */
class ContactExpandableAdapter(val context: Context?, val contacts: List<DirectoryItem>, val adapterCallback: AdapterCallback) : ExpandableRecyclerAdapter<ContactExpandableAdapter.ParentViewHolder, ContactExpandableAdapter.ChildViewHolder>(contacts) {
    /**
     * Built once in init from the constructor context and shared by both create methods.
     */
    var layoutInflater: LayoutInflater

    init {
        layoutInflater = LayoutInflater.from(context)
    }

    /**
     * Implemented by the host screen, which decides how to call, mail or open the opinion view.
     */
    interface AdapterCallback {
        fun onCall(phone: String?)
        fun sendMail(mail: String?)
        fun onOpinionClicked(id: Int)
    }

    /**
     * These wrappers exist so the child layout, which holds this adapter as presenter, can pass
     * values to the callback unchanged, nulls included.
     */
    fun makePhoneCall(phoneNumber: String?) {
        adapterCallback.onCall(phoneNumber)
    }

    fun sendMail(mail: String?) {
        adapterCallback.sendMail(mail)
    }

    fun onOpinionClicked(id: Int) {
        adapterCallback.onOpinionClicked(id)
    }

    override fun onCreateParentViewHolder(parentViewGroup: ViewGroup?): ParentViewHolder {
        // attachToParent is false because the RecyclerView adds the row view itself.
        return ParentViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.item_contact, parentViewGroup, false))
    }

    override fun onCreateChildViewHolder(childViewGroup: ViewGroup?): ChildViewHolder {
        return ChildViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.item_contact_child, childViewGroup, false))
    }

    override fun onBindParentViewHolder(parentViewHolder: ParentViewHolder, position: Int, parentListItem: ParentListItem?) {
        // position counts the expanded children too, so the row's own item is the one to show.
        val contact = parentListItem as DirectoryItem
        parentViewHolder.setIsRecyclable(true)

        parentViewHolder.binding.apply {
            // Resolves the theme's colour resource id to a colour int, and throws if the theme or
            // its textColor is null.
            color = ContextCompat.getColor(context!!, PersonalPreferencesSingleton.getInstance(context!!).currentTheme!!.textColor!!)
            name = contact.name
            contactHeader.setOnClickListener {
                // The holder's current state picks the direction: expanded rows rotate the arrow
                // from 90 to 0, collapsed rows from 0 to 90.
                if (parentViewHolder.isExpanded) {
                    val animator = AnimationUtilsApp.createRotateAnimator(arrowDown, 90F, 0F)
                    animator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animator: Animator) {
                        }

                        override fun onAnimationStart(animator: Animator) {
                            // At start the arrow is pinned at 90 so the collapse animation always
                            // begins from the expanded pose.
                            arrowDown.setImageResource(R.drawable.ic_flecha_roja)
                            arrowDown.rotation = 90F
                        }

                        override fun onAnimationCancel(animator: Animator) {
                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }

                    })
                    animator.start()
                    // The collapse runs right away and does not wait for the arrow animation to
                    // finish.
                    parentViewHolder.collapse()
                } else {
                    val animator = AnimationUtilsApp.createRotateAnimator(arrowDown, 0F, 90F)
                    animator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animator: Animator) {
                            // When the expand animation ends, the arrow is left at 90, the
                            // expanded pose.
                            arrowDown.setImageResource(R.drawable.ic_flecha_roja)
                            arrowDown.rotation = 90F
                        }

                        override fun onAnimationStart(animator: Animator) {
                        }

                        override fun onAnimationCancel(animator: Animator) {
                        }

                        override fun onAnimationRepeat(animator: Animator) {
                        }

                    })
                    animator.start()
                    parentViewHolder.expand()
                }
            }
        }
    }

    override fun onBindChildViewHolder(childViewHolder: ChildViewHolder, position: Int, childListItem: Any) {
        val contact = childListItem as DirectoryItem
        childViewHolder.setIsRecyclable(true)
        // The theme is read once here and used for both the colour and the background choice.
        val currentTheme = PersonalPreferencesSingleton.getInstance(context!!).currentTheme

        childViewHolder.binding.apply {
            color = ContextCompat.getColor(context!!, currentTheme!!.textColor!!)
            // Only the DARK theme swaps the container background, and other themes keep the
            // layout's background.
            when (currentTheme.id){
                Themes.DARK -> {
                    llContainer.setBackgroundResource(R.drawable.layout_bg_round_dark)
                }
                else -> {}
            }
            departament = contact.departament
            ext = contact.text
            // For example, phone "5551234" and text "12" give "5551234 EXT 12".
            phoneComplete = contact.phone + " EXT " + contact.text
            phone = contact.phone
            mail = contact.mail
            presenter = this@ContactExpandableAdapter
            // Both branches set visibility because recycled holders keep the state from their last
            // bind.
            if (contact.mail.isNullOrBlank()){
                llMail.visibility = View.GONE
            } else llMail.visibility = View.VISIBLE
            if (contact.phone.isNullOrBlank()){
                llPhone.visibility = View.GONE
            } else llPhone.visibility = View.VISIBLE
            if (contact.departament.isNullOrBlank()){
                llLocation.visibility = View.GONE
            } else llLocation.visibility = View.VISIBLE
        }
    }

    class ParentViewHolder(val binding: ItemContactBinding) : com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder(binding.root) {
        /**
         * Wrap the library's expandView and collapseView so the header click listener can call
         * them on this holder.
         */
        fun expand() {
            expandView()
        }

        fun collapse() {
            collapseView()
        }

    }

    class ChildViewHolder(val binding: ItemContactChildBinding) : com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder(binding.root)

}
