/*
 * Routes a click on a contact view to one of two actions, chosen by the integer kind. Kinds 0 and
 * 3 show a ContactDetailFragment for the contact in R.id.container_fragment, and kinds 1 and 2
 * pass the contact and the host's activity to ContactActions.handleContact. host must be an
 * ActivityHolder and item a Contact, or the casts throw ClassCastException when clicked. Any other
 * kind throws NullPointerException.
 */
package app.contacts.core.listeners

import android.app.FragmentTransaction
import android.view.View
import com.appsotis.recuperarcontactosguia.R
import app.contacts.core.fragments.ContactDetailFragment
import app.contacts.core.adapters.ActivityHolder
import app.contacts.core.models.Contact
import app.contacts.core.utils.ContactActions

class FragmentClickListener(
    val kind: Int,
    val host: Any,
    val item: Any
) : View.OnClickListener {

    /**
     * kind, host and item are read only when a click arrives, so each click repeats the same
     * action.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val contact = item as Contact
                val fragment = ContactDetailFragment.newInstance(contact)
                val activity = (host as ActivityHolder).activity
                val fm = activity.fragmentManager
                val transaction = fm.beginTransaction()
                // The tag is the fragment's simple class name, the same string passed to addToBackStack below.
                transaction.replace(R.id.container_fragment, fragment, ContactDetailFragment::class.java.simpleName)
                // fade transition
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                // Putting the transaction on the back stack lets Back pop the detail fragment and
                // restore the replaced one.
                transaction.addToBackStack(ContactDetailFragment::class.java.simpleName)
                // commit schedules the transaction to run later on the main thread rather than
                // applying it at once.
                transaction.commit()
            }
            1 -> {
                val contact = item as Contact
                ContactActions.handleContact((host as ActivityHolder).activity, contact)
            }
            2 -> {
                val contact = item as Contact
                ContactActions.handleContact((host as ActivityHolder).activity, contact)
            }
            3 -> {
                val contact = item as Contact
                val fragment = ContactDetailFragment.newInstance(contact)
                val activity = (host as ActivityHolder).activity
                val fm = activity.fragmentManager
                val transaction = fm.beginTransaction()
                transaction.replace(R.id.container_fragment, fragment, ContactDetailFragment::class.java.simpleName)
                // fade transition
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                transaction.addToBackStack(ContactDetailFragment::class.java.simpleName)
                transaction.commit()
            }
            else -> throw NullPointerException()
        }
    }
}
