package app.contacts.core.listeners

import android.app.FragmentTransaction
import android.view.View
import com.appsotis.recuperarcontactosguia.R
import app.contacts.core.fragments.ContactDetailFragment
import app.contacts.core.adapters.ContextHolder
import app.contacts.core.models.Contact
import app.contacts.core.utils.ContactActions

/**
 * Escucha los clicks referentes al contacto con sus botones.
 */
class ContactActionListener(
    val kind: Int,
    val host: Any,
    val item: Any
) : View.OnClickListener {

    /**
     * Al hacer click se realiza la acción que pide el usuario con el botón
     * @param view referente a la vista.
     */
    override fun onClick(view: View) {
        // Kinds 0 and 1 both hand the contact to ContactActions, and kind 2 opens its detail;
        // other kinds throw NullPointerException.
        when (this.kind) {
            0 -> ContactActions.handleContact((host as ContextHolder).activity, item as Contact)
            1 -> ContactActions.handleContact((host as ContextHolder).activity, item as Contact)
            2 -> {
                val contact = item as Contact
                val fragment = ContactDetailFragment.newInstance(contact)
                val activity = (host as ContextHolder).activity
                val fm = activity.fragmentManager
                val transaction = fm.beginTransaction()
                // The tag is the fragment's simple class name, the same string passed to addToBackStack below.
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
