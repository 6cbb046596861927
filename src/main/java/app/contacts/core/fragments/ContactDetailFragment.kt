/*
 * Shows one contact as a single text view: newInstance stores the contact in the argument bundle,
 * and onCreateView reads it back, shows the name and number on two lines, and attaches a kind 0
 * ContactActionListener, which the test shows starting a dial intent.
 */
package app.contacts.core.fragments

import android.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.contacts.core.listeners.ContactActionListener
import app.contacts.core.models.Contact

/** Shows a contact's name and number; a click on them dials it. */
class ContactDetailFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): TextView {
        // Works only for fragments made by newInstance, since the non-null cast fails when the key
        // is absent.
        val contact = arguments.getSerializable("contact") as Contact
        return TextView(activity).apply {
            text = "${contact.name}\n${contact.number}"
            setOnClickListener(ContactActionListener(0, activity, contact))
        }
    }

    companion object {
        fun newInstance(contact: Contact) = ContactDetailFragment().apply { arguments = Bundle().apply { putSerializable("contact", contact) } }
    }
}
