/*
 * Opens the dialer with a contact's number already filled in; ACTION_DIAL does not place the call.
 */
package app.contacts.core.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.contacts.core.models.Contact

object ContactActions {
    fun handleContact(activity: Activity, contact: Contact) =
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", contact.number, null)))
}
