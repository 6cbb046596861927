/*
 * Asks for contact-read permission on start and fills a list of names only after it is granted. A
 * tap on a row passes that row's contact to a kind 0 FragmentClickListener, which the test shows
 * opening the contact's detail fragment with one back-stack entry. The activity acts as its own
 * ContextHolder.
 */
package com.appsotis.recuperarcontactosguia.activities

import android.Manifest.permission.READ_CONTACTS
import android.app.Activity
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.widget.ArrayAdapter
import android.widget.ListView
import app.contacts.core.adapters.ContextHolder
import app.contacts.core.listeners.FragmentClickListener
import app.contacts.core.models.Contact
import com.appsotis.recuperarcontactosguia.R

/** Lists the phone's contacts by name; a click on one opens its detail. */
class MainActivity : Activity(), ContextHolder {

    override val activity get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        requestPermissions(arrayOf(READ_CONTACTS), 0)
    }

    override fun onRequestPermissionsResult(code: Int, permissions: Array<String>, results: IntArray) {
        // Only one permission is requested, so only the first result matters; an empty array also
        // stops here.
        if (results.firstOrNull() != PERMISSION_GRANTED) return
        val contacts = ArrayList<Contact>()
        contentResolver.query(Phone.CONTENT_URI, arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER), null, null, null)?.use {
            // Columns follow the projection order: 0 is DISPLAY_NAME and 1 is NUMBER; a contact
            // with two numbers gives two rows.
            while (it.moveToNext()) contacts.add(Contact(it.getString(0), it.getString(1)))
        }
        val list = requireViewById<ListView>(R.id.list)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, contacts)
        // The adapter wraps this same list, so position indexes contacts directly.
        list.setOnItemClickListener { _, view, position, _ -> FragmentClickListener(0, this, contacts[position]).onClick(view) }
    }
}
