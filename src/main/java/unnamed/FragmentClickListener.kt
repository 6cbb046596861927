package unnamed

import android.view.View
import com.appsotis.recuperarcontactosguia.R
import com.appsotis.recuperarcontactosguia.activities.MainActivity
import app.contacts.core.fragments.ContactDetailFragment
import app.contacts.core.adapters.ActivityHolder
import app.contacts.core.models.Contact
import app.contacts.core.utils.ContactActions
import g.n.a.a_2
import g.n.a.k_2

/**
 * Click handler whose action is chosen by kind; item must be a Contact and host an ActivityHolder,
 * or onClick throws ClassCastException.
 */
class FragmentClickListener(
    val kind: Int,
    val host: Any,
    val item: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Kinds 0 and 3 open the contact detail, and 1 and 2 hand the contact to ContactActions;
        // any other kind throws NullPointerException.
        when (kind) {
            0 -> {
                val contact = item as Contact
                val fragment = ContactDetailFragment.newInstance(contact)
                // The holder's activity must be a MainActivity or this cast fails.
                val activity = (host as ActivityHolder).activity as MainActivity
                val fm = activity.t() as k_2
                val transaction = a_2(fm)
                // The tag is the fragment's simple class name, the same string passed to c below.
                transaction.g(R.id.container_fragment, fragment, ContactDetailFragment::class.java.getSimpleName())
                // fade transition
                transaction.f = 4099
                transaction.c(ContactDetailFragment::class.java.getSimpleName())
                transaction.d()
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
                val activity = (host as ActivityHolder).activity as MainActivity
                val fm = activity.t() as k_2
                val transaction = a_2(fm)
                transaction.g(R.id.container_fragment, fragment, ContactDetailFragment::class.java.getSimpleName())
                // fade transition
                transaction.f = 4099
                transaction.c(ContactDetailFragment::class.java.getSimpleName())
                transaction.d()
            }
            else -> throw NullPointerException()
        }
    }
}
